/*
 * EditText subclass with no added behaviour; both constructors only pass through to EditText.
 */
package com.yx.paopao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Multi-line message input of the chat and live input bars.
 */
public class MessageEditText extends EditText {

    public MessageEditText(Context context) {
        super(context);
    }

    public MessageEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
