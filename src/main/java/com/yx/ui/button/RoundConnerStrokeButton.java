/*
 * Button variant with the round-conner stroke background selector and the oval stroke text colour
 * list. Its constructors pass straight to BaseButton, and styling is done in doInit.
 */
package com.yx.ui.button;

import android.content.Context;
import android.util.AttributeSet;

import com.yx.ui.R;
import com.yx.ui.base.BaseButton;

/**
 * 圆角描边按钮
 */
public class RoundConnerStrokeButton extends BaseButton {
    public RoundConnerStrokeButton(Context context) {
        super(context);
    }

    public RoundConnerStrokeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundConnerStrokeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void doInit() {
        // It shares its text colour list with OvalStrokeButton, and only the background drawable
        // differs.
        setBackgroundResource(R.drawable.ui_selector_button_round_conner_stroke);
        setTextColor(getResources().getColorStateList(R.color.ui_color_button_oval_stroke));
    }
}
