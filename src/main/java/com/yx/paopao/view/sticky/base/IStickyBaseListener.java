/*
 * A single boolean query that implementers answer about nav stickiness.
 */
package com.yx.paopao.view.sticky.base;

public interface IStickyBaseListener {
    boolean isNavSticky();
}
