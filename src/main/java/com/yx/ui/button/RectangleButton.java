/*
 * Gives a BaseButton its rectangle look. doInit sets the rectangle selector drawable as background
 * and a text colour list from resources; the three constructors only pass their arguments to
 * BaseButton.
 */
package com.yx.ui.button;

import android.content.Context;
import android.util.AttributeSet;

import com.yx.ui.R;
import com.yx.ui.base.BaseButton;

/**
 * 矩形按钮 (rectangle button)
 */
public class RectangleButton extends BaseButton {

    public RectangleButton(Context context) {
        super(context);
    }

    public RectangleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RectangleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void doInit() {
        setBackgroundResource(R.drawable.ui_selector_button_rectangle);
        // A ColorStateList, not a single colour, so the text colour changes with the button's
        // state (pressed, disabled) as the resource defines.
        setTextColor(getResources().getColorStateList(R.color.ui_color_button_round_square_text));
    }
}
