/*
 * Clips the image drawing to a rounded rectangle while mRoundCorner is positive; otherwise the
 * image draws unclipped.
 */
package com.yx.paopao.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image clipped to rounded corners (radius in px).
 */
public class CornerImageView extends ImageView {
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private int mRoundCorner;

    public CornerImageView(Context context) {
        super(context);
    }

    public CornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Radius in pixels; zero or a negative value turns the clipping off.
     */
    public void setRoundCorner(int roundCorner) {
        mRoundCorner = roundCorner;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mRoundCorner > 0) {
            // The path is rebuilt on every draw from the current size, so a resized view stays
            // correctly clipped.
            mPath.reset();
            mRect.set(0, 0, getWidth(), getHeight());
            mPath.addRoundRect(mRect, mRoundCorner, mRoundCorner, Path.Direction.CW);
            // save and restore keep the clip limited to the image drawing, so nothing drawn later
            // on this canvas is clipped.
            canvas.save();
            canvas.clipPath(mPath);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
