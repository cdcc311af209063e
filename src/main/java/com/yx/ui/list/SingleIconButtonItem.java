/*
 * SingleLineItem variant that keeps the right-hand button but hides the description after the base
 * setup. It offers two methods that switch the button between two oval background selectors.
 */
package com.yx.ui.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.yx.ui.R;

public class SingleIconButtonItem extends SingleLineItem {

    public SingleIconButtonItem(Context context) {
        super(context);
    }

    public SingleIconButtonItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SingleIconButtonItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void doInit() {
        super.doInit();
        getDesc().setVisibility(View.GONE);
    }

    /**
     * Each call replaces the whole background, so the two status methods can be called in any
     * order and any number of times; the last call wins.
     */
    public void setButtonPositionStatus() {
        getButton().setBackgroundResource(R.drawable.ui_selector_button_oval);
    }

    public void setButtonNegativeStatus() {
        getButton().setBackgroundResource(R.drawable.ui_selector_button_negative_oval);
    }

}
