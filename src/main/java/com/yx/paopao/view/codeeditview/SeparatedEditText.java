/*
 * A plain EditText subclass that adds no behaviour of its own; both constructors pass straight to
 * the EditText constructors.
 */
package com.yx.paopao.view.codeeditview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Password input of the teenager mode screen.
 */
public class SeparatedEditText extends EditText {

    public SeparatedEditText(Context context) {
        super(context);
    }

    public SeparatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
