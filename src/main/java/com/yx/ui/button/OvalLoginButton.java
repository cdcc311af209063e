/*
 * Button variant with the login oval background selector and the login round-corner text colour
 * list. Its constructors pass straight to BaseButton, and styling is done in doInit.
 */
package com.yx.ui.button;

import android.content.Context;
import android.util.AttributeSet;

import com.yx.ui.R;
import com.yx.ui.base.BaseButton;

/**
 * 椭圆黄色按钮
 */
public class OvalLoginButton extends BaseButton {

    public OvalLoginButton(Context context) {
        super(context);
    }

    public OvalLoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OvalLoginButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void doInit() {
        // Both the background and the text colour come from state-based resources.
        setBackgroundResource(R.drawable.ui_login_selector_button_oval);
        setTextColor(getResources().getColorStateList(R.color.ui_color_login_button_round_corner_text));
    }
}
