/*
 * Button variant with the negative oval background selector and the round-corner text colour list.
 * Its constructors pass straight to BaseButton.
 */
package com.yx.ui.button;

import android.content.Context;
import android.util.AttributeSet;

import com.yx.ui.R;
import com.yx.ui.base.BaseButton;

/**
 * 取消按钮
 */
public class NegativeOvalButton extends BaseButton {
    public NegativeOvalButton(Context context) {
        super(context);
    }

    public NegativeOvalButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NegativeOvalButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void doInit() {
        // Both background and text come from state-based resources, so their look follows the
        // view's state.
        setBackgroundResource(R.drawable.ui_selector_button_negative_oval);
        setTextColor(getResources().getColorStateList(R.color.ui_color_button_round_corner_text));
    }
}
