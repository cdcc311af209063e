/*
 * EditText styled like the oval stroke buttons. Every constructor runs initView, which makes the
 * field clickable and focusable, centres its text and sets padding. initView then calls doInit,
 * which applies the background and the text colour.
 */
package com.yx.ui.button;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;

import com.yx.ui.R;

/**
 * 椭圆注册按钮
 */
public class OvalLoginStrokeEditText extends EditText {
    public OvalLoginStrokeEditText(Context context) {
        super(context);
        initView();
    }

    public OvalLoginStrokeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OvalLoginStrokeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setClickable(true);
        setFocusable(true);
        setGravity(Gravity.CENTER);
        int defaultPadding = getResources().getDimensionPixelSize(R.dimen.ui_button_padding_default);
        // Side padding is twice the top and bottom padding. For example, a
        // ui_button_padding_default of 10px gives 20px left and right and 10px top and bottom.
        setPadding(defaultPadding * 2, defaultPadding, defaultPadding * 2, defaultPadding);
        doInit();
    }

    /**
     * This method is public and not final, so a subclass override runs from initView during
     * construction, before that subclass's fields are set.
     */
    public void doInit() {
        setBackgroundResource(R.drawable.ui_login_selector_button_oval_stroke);
        setTextColor(getResources().getColorStateList(R.color.ui_login_color_button_oval_stroke));
    }

}
