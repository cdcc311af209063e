/*
 * Circular progress view drawn as a ring. onDraw paints a full background disc, then a yellow
 * wedge proportional to progress that starts at twelve o'clock and runs clockwise. Last, it paints
 * a smaller background-coloured disc that covers the middle, so only a ring mProgressWidth thick
 * shows the wedge. setProgress and reset change mCurrentProgress and then call invalidate to
 * redraw.
 */
package com.yx.paopao.ta.accompany.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.yx.framework.common.utils.ScreenUtil;

/**
 * 文件描述：圆角进度view
 */
public class CircleProgressBarView extends View {

    private Context mContext;
    Paint mBackGroundPaint;
    Paint mProgressPaint;
    /**
     * Starts at 20, so the view shows a fifth of a ring until setProgress or reset is called.
     */
    public float mCurrentProgress = 20;
    public float mMaxProgress = 100;
    /**
     * The ring thickness, 3 dp converted to pixels.
     */
    public float mProgressWidth;


    public CircleProgressBarView(Context context) {
        super(context);
        init(context);
    }

    public CircleProgressBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CircleProgressBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        mBackGroundPaint = new Paint();
        mBackGroundPaint.setColor(Color.parseColor("#e9e6df"));
        mBackGroundPaint.setAntiAlias(true);
        mProgressPaint = new Paint();
        mProgressPaint.setColor(Color.parseColor("#FED636"));
        mProgressPaint.setAntiAlias(true);
        mProgressWidth = ScreenUtil.dip2px(context, 3);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);


        // Moves the origin to the centre of the view, so every circle and the arc below are drawn
        // around (0, 0).
        canvas.translate(getMeasuredWidth() / 2, getMeasuredHeight() / 2);
        float backgroundRadius = getMeasuredWidth() / 2;
        // One pixel wider than the background disc, so the wedge fully covers the background's
        // edge.
        float progressRadius = getMeasuredWidth() / 2 + 1;
        float frontRadius = (getMeasuredWidth() / 2) - mProgressWidth;
        // For progress 25 out of 100, the sweep is 25 * 360 / 100 = 90 degrees, a quarter ring.
        float sweepAngel = mCurrentProgress * 360 / mMaxProgress;
        canvas.drawCircle(0, 0, backgroundRadius, mBackGroundPaint);
        RectF rectF = new RectF(-progressRadius, -progressRadius, progressRadius, progressRadius);
        // Starts at -90 degrees (twelve o'clock). useCenter=true fills a pie wedge, and the next
        // circle hides its centre.
        canvas.drawArc(rectF, -90, sweepAngel, true, mProgressPaint);
        canvas.drawCircle(0, 0, frontRadius, mBackGroundPaint);

    }

    /**
     * Clamps the value to 0..100 no matter what mMaxProgress holds: -5 becomes 0 and 130 becomes
     * 100.
     */
    public void setProgress(float currentProgress) {
        currentProgress = currentProgress < 0 ? 0 : currentProgress;
        currentProgress = currentProgress > 100 ? 100 : currentProgress;
        mCurrentProgress = currentProgress;
        invalidate();
    }

    public void reset() {
        mCurrentProgress = 0;
        invalidate();
    }
}
