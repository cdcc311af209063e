/*
 * Button variant with the login oval stroke background and the oval stroke text colour list. Its
 * constructors pass straight to BaseButton, and styling is done in doInit.
 */
package com.yx.ui.button;

import android.content.Context;
import android.util.AttributeSet;

import com.yx.ui.R;
import com.yx.ui.base.BaseButton;

/**
 * 椭圆灰色描边按钮
 */
public class OvalLoginStrokeButton extends BaseButton {

    public OvalLoginStrokeButton(Context context) {
        super(context);
    }

    public OvalLoginStrokeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OvalLoginStrokeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void doInit() {
        // It shares its text colour list with OvalStrokeButton, but its background drawable is the
        // login one.
        setBackgroundResource(R.drawable.ui_login_selector_button_oval_stroke);
        setTextColor(getResources().getColorStateList(R.color.ui_color_button_oval_stroke));
    }
}
