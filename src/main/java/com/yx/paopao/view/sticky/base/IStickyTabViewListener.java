/*
 * A single boolean query that implementers answer about being scrolled to the top.
 */
package com.yx.paopao.view.sticky.base;

public interface IStickyTabViewListener {

    boolean isScrollToTop();
}
