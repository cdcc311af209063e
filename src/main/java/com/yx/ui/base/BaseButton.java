package com.yx.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.yx.ui.R;

/**
 * Text button of the UI kit: centred, clickable, with the kit's default padding; each style sets
 * its background and text colours in doInit.
 */
public abstract class BaseButton extends TextView {

    public BaseButton(Context context) {
        this(context, null);
    }

    public BaseButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        setClickable(true);
        setFocusable(true);
        setGravity(Gravity.CENTER);
        int defaultPadding = getResources().getDimensionPixelSize(R.dimen.ui_button_padding_default);
        setPadding(defaultPadding * 2, defaultPadding, defaultPadding * 2, defaultPadding);
        doInit();
    }

    /**
     * Applies the style's background and text colours; runs last in the constructor.
     */
    public abstract void doInit();
}
