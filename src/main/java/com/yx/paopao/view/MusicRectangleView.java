/*
 * Draws four evenly spaced bars, each as high as its mLevels fraction of the view height.
 * startAnim posts mTick, which advances a frame counter, recomputes every level from a sine wave,
 * redraws, and reposts itself every 120 ms while mAnimating stays true. stopAnim and detaching
 * from the window clear the flag and drop the pending tick, so the bars keep their last heights.
 */
package com.yx.paopao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Small "music playing" mark: a few vertical bars that bounce while animating and rest at
 * different heights when stopped.
 */
public class MusicRectangleView extends View {
    private static final int BAR_COUNT = 4;
    private static final long FRAME_DELAY = 120;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Fractions of the view height, from 0 to 1; these starting values are what shows before the
     * first tick.
     */
    private final float[] mLevels = {0.4f, 0.8f, 0.6f, 1f};
    private boolean mAnimating;
    private int mFrame;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mFrame++;
            for (int i = 0; i < BAR_COUNT; i++) {
                // Each bar is two frames out of phase with the one before, so the bars move out of
                // step, and the result stays between 0.3 and 1. For frame 1 and bar 0, |sin(0.6)|
                // ≈ 0.565, which gives 0.3 + 0.7 × 0.565 ≈ 0.70.
                mLevels[i] = 0.3f + 0.7f * (float) Math.abs(Math.sin((mFrame + i * 2) * 0.6));
            }
            invalidate();
            if (mAnimating) {
                postDelayed(this, FRAME_DELAY);
            }
        }
    };

    public MusicRectangleView(Context context) {
        this(context, null);
    }

    public MusicRectangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(0xFFFFD014);
    }

    public void setLineColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }

    public void startAnim() {
        // The guard stops a second start from posting a second chain of ticks, which would double
        // the frame rate.
        if (!mAnimating) {
            mAnimating = true;
            post(mTick);
        }
    }

    public void stopAnim() {
        mAnimating = false;
        removeCallbacks(mTick);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnim();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Four bars plus three gaps of equal width make seven slots; a 70 px wide view gives 10 px
        // bars at x = 0, 20, 40 and 60.
        float barWidth = getWidth() / (BAR_COUNT * 2f - 1);
        for (int i = 0; i < BAR_COUNT; i++) {
            float left = i * 2 * barWidth;
            // Bars grow up from the bottom: a level of 0.7 in a 100 px tall view puts the top at
            // 30.
            float top = getHeight() * (1 - mLevels[i]);
            canvas.drawRect(left, top, left + barWidth, getHeight(), mPaint);
        }
    }
}
