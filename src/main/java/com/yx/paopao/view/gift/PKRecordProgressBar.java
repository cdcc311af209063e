/*
 * Draws a flat two-color score bar. The boundary divides the span between two label-sized margins
 * in proportion to the left score. The label widths are measured and reserved, but no text is
 * drawn. The score setters store a value and invalidate, and onDraw recomputes everything from the
 * fields.
 */
package com.yx.paopao.view.gift;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;

public class PKRecordProgressBar extends View {
    /**
     * Threshold for getAdaptNumber; here it only affects how much width the reserved label margins
     * take.
     */
    public static final int CRITICAL_VALUE = 99999;

    private int mLeftColor;
    private int mRightColor;
    private int mLeftScore = 0;
    private int mRightScore = 0;
    private Paint mPaint;

    public PKRecordProgressBar(Context context) {
        this(context, null);
    }

    public PKRecordProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PKRecordProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint();
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        mLeftColor = ContextCompat.getColor(context, R.color.color_f7e650);
        mRightColor = ContextCompat.getColor(context, R.color.color_00dfb8);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        //左边文字
        String leftScoreStr = getAdaptNumber(mLeftScore);
        // The reserved width is the score string's measured width plus 20dp, so larger scores
        // shrink the shared span.
        int leftTextWidth = (int) (mPaint.measureText(leftScoreStr) + dip2px(20));
        //右边文字
        String rightScoreStr = getAdaptNumber(mRightScore);
        int rightTextWidth = (int) (mPaint.measureText(rightScoreStr) + dip2px(20));
        //进度条总宽度
        int totalProgressWidth = width - rightTextWidth - leftTextWidth;
        int leftProgressWidth = leftTextWidth;
        //根据分数获取左边进度条的宽度
        if (mLeftScore == 0 && mRightScore == 0) {//左右积分都为0 百分之50宽度
            leftProgressWidth += totalProgressWidth / 2;
        } else if (mRightScore == 0) {//右边积分为0 左边满宽度
            leftProgressWidth += totalProgressWidth;
        } else {
            // This also covers a zero left score with a nonzero right score: the fraction is 0, so
            // the boundary stays at leftTextWidth. Example: 280 shared, scores 1 and 3 give 70
            // added.
            leftProgressWidth += (totalProgressWidth * (mLeftScore * 1f / (mLeftScore + mRightScore)));
        }

        /***** 左边进度条 ****/
        mPaint.setColor(mLeftColor);
        // 绘制左边半圆
        RectF rectF = new RectF(0, 0, leftProgressWidth, height);
        // The corner radius is half the view height, giving a semicircular left end; the following
        // rectangle squares off the boundary side.
        canvas.drawRoundRect(rectF, height / 2, height / 2, mPaint);
        // 绘制左边矩形
        rectF = new RectF(height / 2, 0, leftProgressWidth, height);
        canvas.drawRect(rectF, mPaint);

        /***** 右边进度条 ****/
        mPaint.setColor(mRightColor);
        // 绘制右边半圆
        rectF = new RectF(leftProgressWidth, 0, width, height);
        // The rounded right end spans from the boundary to the full width; the following rectangle
        // then squares off its boundary side.
        canvas.drawRoundRect(rectF, height / 2, height / 2, mPaint);
        // 绘制右边矩形
        rectF = new RectF(leftProgressWidth, 0, width - height / 2, height);
        canvas.drawRect(rectF, mPaint);
    }

    private int dip2px(int dip) {
        // Converts dp to pixels with the display density, truncating toward zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, getResources().getDisplayMetrics());
    }

    /**
     * 设置左边分数
     */
    public void setLeftScore(int leftScore) {
        mLeftScore = leftScore;
        // Triggers a redraw, which recomputes the split from both stored scores.
        invalidate();
    }

    /**
     * 设置右边分数
     */
    public void setRightScore(int rightScore) {
        mRightScore = rightScore;
        invalidate();
    }

    /**
     * 显示更适合的值
     */
    private String getAdaptNumber(long number) {
        // At or above the threshold the label becomes a one-decimal count of ten-thousands plus a
        // localized suffix; for example, 250000 becomes "25.0".
        if (number < CRITICAL_VALUE) {
            return String.valueOf(number);
        } else {
            float tenThousandValue = number * 1.0f / 10000.0f;
            String data = StringUtils.getString(R.string.live_ten_thousand);
            return String.format("%.1f", tenThousandValue) + data;
        }
    }
}
