/*
 * Replaces the solid text colour with a vertical linear gradient set on the view's paint.
 */
package com.yx.paopao.view;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text filled with a top-to-bottom gold gradient (the amounts of the invitation page).
 */
public class GradientTextView extends TextView {
    private static final int START_COLOR = 0xFFFFF3B0;
    private static final int END_COLOR = 0xFFFFB300;

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Rebuilt on each size change so the gradient spans the full current height. CLAMP repeats
        // the end colours beyond it.
        getPaint().setShader(new LinearGradient(0, 0, 0, h, START_COLOR, END_COLOR, Shader.TileMode.CLAMP));
    }
}
