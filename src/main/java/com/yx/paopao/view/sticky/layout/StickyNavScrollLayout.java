/*
 * A LinearLayout that always stacks its children vertically and adds no scrolling or sticking of
 * its own.
 */
package com.yx.paopao.view.sticky.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Vertical container of the profile page: header, sticky tab bar and pager.
 */
public class StickyNavScrollLayout extends LinearLayout {
    public StickyNavScrollLayout(Context context) {
        this(context, null);
    }

    public StickyNavScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both constructors end here, so the orientation is always vertical; an orientation
        // attribute in layout XML is overridden by this call.
        setOrientation(VERTICAL);
    }
}
