/*
 * Button variant with the oval stroke background selector and the oval stroke text colour list.
 * Its constructors pass straight to BaseButton, and styling is done in doInit.
 */
package com.yx.ui.button;

import android.content.Context;
import android.util.AttributeSet;

import com.yx.ui.R;
import com.yx.ui.base.BaseButton;

/**
 * 椭圆灰色描边按钮
 */
public class OvalStrokeButton extends BaseButton {

    public OvalStrokeButton(Context context) {
        super(context);
    }

    public OvalStrokeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OvalStrokeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void doInit() {
        // The background and the text colour both come from state-based resources.
        setBackgroundResource(R.drawable.ui_selector_button_oval_stroke);
        setTextColor(getResources().getColorStateList(R.color.ui_color_button_oval_stroke));
    }
}
