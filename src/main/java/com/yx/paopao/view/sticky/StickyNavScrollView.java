/*
 * Vertical LinearLayout; both constructors end in the two-argument one, which forces vertical
 * orientation so children stack from top to bottom.
 */
package com.yx.paopao.view.sticky;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Vertical container of the order sheet page: header, sticky tab bar and pager.
 */
public class StickyNavScrollView extends LinearLayout {
    public StickyNavScrollView(Context context) {
        this(context, null);
    }

    public StickyNavScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
