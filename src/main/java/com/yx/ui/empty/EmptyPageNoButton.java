/*
 * EmptyPageLayout variant whose setup hides the button with INVISIBLE instead of GONE.
 */
package com.yx.ui.empty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class EmptyPageNoButton extends EmptyPageLayout {

    public EmptyPageNoButton(Context context) {
        super(context);
    }

    public EmptyPageNoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyPageNoButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void doInit() {
        // super.doInit is not called, so the button is never set to GONE; it stays invisible but
        // keeps its space.
        getButton().setVisibility(View.INVISIBLE);
    }
}
