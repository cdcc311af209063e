/*
 * Draws a horizontal rounded track behind its child views, with a thinner filled segment for the
 * current sign-in progress. setCurrentProgress stores the value and requests a redraw.
 * dispatchDraw then paints the track, then the fill, then the children so they sit on top.
 */
package com.yx.paopao.main.sign.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.yx.paopao.R;

public class SignProgressBar extends LinearLayout {

    private Paint mPaint;
    /**
     * Both heights start in dp and are converted to pixels once in the constructor; at density 2
     * the track is 12 px and the fill 6 px.
     */
    private int mProgressBgHeight = 6;
    private int mProgressHeight = 3;
    private int mCurrentProgress = 0;
    private Context mContext;

    public SignProgressBar(Context context) {
        this(context, null);
    }

    public SignProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mProgressBgHeight = dip2px(mProgressBgHeight);
        mProgressHeight = dip2px(mProgressHeight);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
    }

    private int dip2px(int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, getResources()
                .getDisplayMetrics());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The track is inset 5 dp inside the padding on each side and centred vertically. For
        // example, with width 300 px, no padding and density 2, left is 10 and right is 290.
        int left =  getPaddingLeft() + dip2px(5);
        int paddingRight = getPaddingRight();
        int top = (getMeasuredHeight() - mProgressBgHeight) / 2;
        int bottom = top + mProgressBgHeight;
        int right = getMeasuredWidth() - paddingRight - dip2px(5);
        RectF bgRect = new RectF(left, top, right, bottom);
        mPaint.setColor(ContextCompat.getColor(mContext, R.color.color_9f6bfa));
        // The corner radius is half the height (integer division), giving pill-shaped ends.
        canvas.drawRoundRect(bgRect, mProgressBgHeight / 2, mProgressBgHeight / 2, mPaint);
        // Progress 1 ends a quarter of the way along the span, 2 ends at three quarters, and 3 or
        // more fills the whole track. With the numbers above, 1 ends at 80 and 2 at 220. Zero or
        // negative progress draws no fill.
        if (mCurrentProgress > 0) {
            if (mCurrentProgress == 1) {
                right = ((right - left) / 4) + left;
            } else if (mCurrentProgress == 2) {
                right = ((right - left) * 3 / 4) + left;
            }
            top = (getMeasuredHeight() - mProgressHeight) / 2;
            bottom = top + mProgressHeight;
            RectF pbRect = new RectF(left, top, right, bottom);
            mPaint.setColor(ContextCompat.getColor(mContext, R.color.color_ffd330));
            canvas.drawRoundRect(pbRect, mProgressHeight / 2, mProgressHeight / 2, mPaint);
        }
        super.dispatchDraw(canvas);
    }

    public void setCurrentProgress(int progress) {
        this.mCurrentProgress = progress;
        invalidate();
    }


}
