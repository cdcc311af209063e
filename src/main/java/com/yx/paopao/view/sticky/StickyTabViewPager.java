/*
 * A ViewPager that adds no behaviour of its own and keeps only the two standard view constructors,
 * so it can be built from code or from layout XML.
 */
package com.yx.paopao.view.sticky;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Pager under the sticky tab bar of the profile page.
 */
public class StickyTabViewPager extends ViewPager {

    public StickyTabViewPager(Context context) {
        super(context);
    }

    public StickyTabViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
