/*
 * Both constructors only forward to EditText and nothing is overridden, so this field behaves
 * exactly like the platform EditText it extends.
 */
package com.yx.paopao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Text field of the app's forms (login, settings, wallet); a plain EditText in the app style.
 */
public class ReinforceEditText extends EditText {

    public ReinforceEditText(Context context) {
        super(context);
    }

    public ReinforceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
