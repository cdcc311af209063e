/*
 * Button variant with the round-corner background selector and the round-corner text colour list.
 * Its constructors pass straight to BaseButton, and styling is done in doInit.
 */
package com.yx.ui.button;

import android.content.Context;
import android.util.AttributeSet;

import com.yx.ui.R;
import com.yx.ui.base.BaseButton;

/**
 * 黄色总按钮
 */
public class RoundCornerButton extends BaseButton {
    public RoundCornerButton(Context context) {
        super(context);
    }

    public RoundCornerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundCornerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void doInit() {
        // The background is a selector drawable and the text is a colour list, so both can change
        // with the button's state.
        setBackgroundResource(R.drawable.ui_selector_button_round_corner);
        setTextColor(getResources().getColorStateList(R.color.ui_color_button_round_corner_text));
    }
}
