/*
 * SingleLineItem variant that runs the base doInit, then removes the right-hand button with GONE
 * so it takes no space in the row.
 */
package com.yx.ui.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SingleIconTextItem extends SingleLineItem {

    public SingleIconTextItem(Context context) {
        super(context);
    }

    public SingleIconTextItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleIconTextItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void doInit() {
        super.doInit();
        getButton().setVisibility(View.GONE);
    }
}
