/*
 * A TextView subclass with no behaviour of its own; both constructors only pass their arguments
 * on, so it lays out and draws as TextView does.
 */
package com.yx.paopao.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text view of the app's own styled buttons and labels.
 */
public class PaoPaoTextView extends TextView {

    public PaoPaoTextView(Context context) {
        super(context);
    }

    public PaoPaoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
