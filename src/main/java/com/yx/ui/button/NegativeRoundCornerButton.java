/*
 * Button variant with the negative round-corner background selector and the round-corner text
 * colour list. Its constructors pass straight to BaseButton, and styling is done in doInit.
 */
package com.yx.ui.button;

import android.content.Context;
import android.util.AttributeSet;

import com.yx.ui.R;
import com.yx.ui.base.BaseButton;

/**
 * 灰色按钮
 */
public class NegativeRoundCornerButton extends BaseButton {
    public NegativeRoundCornerButton(Context context) {
        super(context);
    }

    public NegativeRoundCornerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NegativeRoundCornerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void doInit() {
        // The background is a selector drawable, so its look can change with the button's pressed
        // or enabled state.
        setBackgroundResource(R.drawable.ui_selector_button_negative_round_corner);
        setTextColor(getResources().getColorStateList(R.color.ui_color_button_round_corner_text));
    }
}
