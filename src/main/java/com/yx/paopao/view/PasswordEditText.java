/*
 * An EditText subclass that adds nothing; both constructors only forward to EditText, so input,
 * filtering and drawing are all EditText's own.
 */
package com.yx.paopao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Pay password input (six digits, typed into the dialog's field).
 */
public class PasswordEditText extends EditText {

    public PasswordEditText(Context context) {
        super(context);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
