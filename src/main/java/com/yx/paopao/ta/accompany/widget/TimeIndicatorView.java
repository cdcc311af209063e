/*
 * Draws a vertical marker, a line capped by a ball at the top and the bottom, that slides
 * horizontally as playback progress changes. init sets the paint, the ball size and a start
 * position one ruling space in. locateTo turns progress in milliseconds into an x offset and
 * invalidates, and onDraw translates to that offset before drawing.
 */
package com.yx.paopao.ta.accompany.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.yx.framework.common.utils.ScreenUtil;
import com.yx.paopao.R;

/**
 * 通告时间指示view
 */
public class TimeIndicatorView extends BaseTimeRulerView {

    Paint mPaint;
    /**
     * 球的宽度
     */
    float mBallWidth;
    float mStartPoint;
    float mCurrentPoint;

    public TimeIndicatorView(Context context) {
        super(context);
    }

    public TimeIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void init(Context context) {
        super.init(context);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setColor(context.getResources().getColor(R.color.color_ffe131));
        mBallWidth = ScreenUtil.dip2px(context, 6.5f);
        mStartPoint = mRulingSpace;
        mCurrentPoint = mStartPoint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Shifting the canvas lets the marker be drawn at x = 0.
        canvas.translate(mCurrentPoint, 0);

        float circleX = 0;
        float circleY = mBallWidth / 2;

        float endX = 0;
        // Inset by half a ball at both ends so each circle fits inside the view height.
        float endY = getMeasuredHeight() - mBallWidth / 2;
        canvas.drawCircle(circleX, circleY, mBallWidth / 2, mPaint);
        canvas.drawLine(circleX, circleY, endX, endY, mPaint);
        canvas.drawCircle(endX, endY, mBallWidth / 2, mPaint);
    }

    @Override
    public void locateTo(float progress) {
        super.locateTo(progress);
        // 每个刻度间距对应250ms
        mCurrentPoint = mStartPoint + mRulingSpace * progress / 250.0f;
        invalidate();
    }
}
