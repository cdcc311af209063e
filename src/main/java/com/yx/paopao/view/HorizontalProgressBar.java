/*
 * Draws a translucent rounded track and, over it, a rounded fill whose width follows progress
 * divided by max.
 */
package com.yx.paopao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Flat horizontal bar filled in proportion to progress / max (the voice recording progress).
 */
public class HorizontalProgressBar extends View {
    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Defaults to 100, so setProgress(30) alone fills 30 %.
     */
    private float mMax = 100;
    private float mProgress;

    public HorizontalProgressBar(Context context) {
        this(context, null);
    }

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBackgroundPaint.setColor(0x33000000);
        mProgressPaint.setColor(0xFFFFD014);
    }

    public void setMax(float max) {
        mMax = max;
        invalidate();
    }

    public void setProgressColor(int color) {
        mProgressPaint.setColor(color);
        invalidate();
    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        mRect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(mRect, radius, radius, mBackgroundPaint);
        // The ratio is clamped to 0–1, and a max of zero or less draws no fill. With width 300,
        // max 100 and progress 30, the fill ends at 90; progress 150 fills all 300.
        float ratio = mMax <= 0 ? 0 : Math.max(0, Math.min(1, mProgress / mMax));
        mRect.right = getWidth() * ratio;
        canvas.drawRoundRect(mRect, radius, radius, mProgressPaint);
    }
}
