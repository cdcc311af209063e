/*
 * Button variant with a transparent background and the oval stroke text colour list. Its
 * constructors pass straight to BaseButton, and styling is done in doInit.
 */
package com.yx.ui.button;

import android.content.Context;
import android.util.AttributeSet;

import com.yx.ui.R;
import com.yx.ui.base.BaseButton;

/**
 * 黄色文字按钮
 */
public class YellowTextButton extends BaseButton {
    public YellowTextButton(Context context) {
        super(context);
    }

    public YellowTextButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YellowTextButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void doInit() {
        // It differs from GrayTextButton only in its text colour list. Both use the
        // ui_color_transprant background.
        setBackgroundColor(getResources().getColor(R.color.ui_color_transprant));
        setTextColor(getResources().getColorStateList(R.color.ui_color_button_oval_stroke));
    }
}
