/*
 * SingleLineItem variant that runs the base doInit and then hides both the right-hand button and
 * the description with GONE. The other children of the shared single-line layout are left as the
 * layout sets them.
 */
package com.yx.ui.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class SingleInfoItem extends SingleLineItem {

    public SingleInfoItem(Context context) {
        super(context);
    }

    public SingleInfoItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleInfoItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void doInit() {
        super.doInit();
        getButton().setVisibility(View.GONE);
        getDesc().setVisibility(View.GONE);
    }

}
