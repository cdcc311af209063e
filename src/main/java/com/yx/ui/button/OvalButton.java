/*
 * Gives a BaseButton its oval look. doInit sets the oval selector drawable as background and a
 * text colour list from resources; the three constructors only pass their arguments to BaseButton.
 */
package com.yx.ui.button;

import android.content.Context;
import android.util.AttributeSet;

import com.yx.ui.R;
import com.yx.ui.base.BaseButton;

/**
 * 椭圆黄色按钮 (oval main button)
 */
public class OvalButton extends BaseButton {

    public OvalButton(Context context) {
        super(context);
    }

    public OvalButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OvalButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void doInit() {
        setBackgroundResource(R.drawable.ui_selector_button_oval);
        // A ColorStateList, not a single colour, so the text colour changes with the button's
        // state as the resource defines.
        setTextColor(getResources().getColorStateList(R.color.ui_color_button_round_corner_text));
    }
}
