/*
 * Draws a two-sided score bar. The width between two score labels is split by the left score's
 * share, so the boundary moves with the scores. Each side gets its own horizontal gradient and a
 * rounded outer end, the scores are drawn in white over the ends, and in style 1 a bitmap marker
 * is drawn on the boundary. The score setters store a value and call invalidate, and onDraw then
 * rebuilds the whole layout from the current fields. Style and text size are read once from XML
 * attributes in the constructor, and in style 1 onMeasure takes the view height from the bitmap.
 */
package com.yx.paopao.view.gift;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;

/**
 * 描述：PK进度条
 */
public class LivePKProgressBar extends View {

    /**
     * Scores below this are shown as plain digits; at or above it getAdaptNumber divides by 10000
     * and appends a localized suffix.
     */
    public static final int CRITICAL_VALUE = 99999;

    private int mLeftStartColor;
    private int mLeftEndColor;
    private int mRightStartColor;
    private int mRightEndColor;
    private Shader mLeftShader;
    private Shader mRightShader;
    private int mLeftScore = 0;
    private int mRightScore = 0;
    private Paint mPaint;
    /**
     * 样式样式Type
     */
    private int mStyle = 1;
    /**
     * 分数字体大小
     */
    private int mTextSize = 12;
    /**
     * Decoded once here; in style 1 its height sets the view height and its width moves the
     * boundary when one score is zero.
     */
    private Bitmap mFlameBitmap;

    public LivePKProgressBar(Context context) {
        this(context, null);
    }

    public LivePKProgressBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LivePKProgressBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.LivePKProgressBar);
        // Without the attributes the defaults stay at 1 and 12, and that 12 reaches setTextSize as
        // raw pixels.
        mStyle = array.getInt(R.styleable.LivePKProgressBar_progressStyle, mStyle);
        mTextSize = array.getDimensionPixelSize(R.styleable.LivePKProgressBar_textSize, mTextSize);
        array.recycle();
        mFlameBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_pk_ruler);
        mPaint = new Paint();
        mPaint.setDither(true);
        mPaint.setAntiAlias(true);
        mLeftStartColor = ContextCompat.getColor(context, R.color.color_1c92db);
        mLeftEndColor = ContextCompat.getColor(context, R.color.color_5cbefc);
        mRightStartColor = ContextCompat.getColor(context, R.color.color_f34698);
        mRightEndColor = ContextCompat.getColor(context, R.color.color_f04697);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super sets both dimensions first; style 1 then replaces the height with the bitmap
        // height and keeps the spec's width size whatever its mode.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mStyle == 1) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            setMeasuredDimension(width, mFlameBitmap.getHeight());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // Both labels share a baseline at three quarters of the view height.
        int baseLine = (int) (height * 0.75f);
        //左边文字
        String leftScoreStr = getAdaptNumber(mLeftScore);
        // Each label reserves its text width plus 20dp, matching the 10dp inset it is drawn at and
        // 10dp of space toward the bar.
        int leftTextWidth = (int) (mPaint.measureText(leftScoreStr) + dip2px(20));
        //右边文字
        String rightScoreStr = getAdaptNumber(mRightScore);
        int rightTextWidth = (int) (mPaint.measureText(rightScoreStr) + dip2px(20));
        //进度条总宽度
        int totalProgressWidth = width - rightTextWidth - leftTextWidth;
        // The boundary is measured from the left edge and starts past the left label, so the left
        // label area is always in the left color.
        int leftProgressWidth = leftTextWidth;
        //根据分数获取左边进度条的宽度
        if (mLeftScore == 0 && mRightScore == 0) {//左右积分都为0 百分之50宽度
            leftProgressWidth += totalProgressWidth / 2;
        } else if (mRightScore == 0) {//右边积分为0 左边满宽度
            leftProgressWidth += totalProgressWidth;
            if (mStyle == 1) {
                // In style 1, pulls the boundary, and the marker centered on it, a third of the
                // bitmap width back from the right label.
                leftProgressWidth -= mFlameBitmap.getWidth() / 3;
            }
        } else if (mLeftScore == 0) {//左 无宽度
            if (mStyle == 1) {
                // Mirrors the full-left case: pushes the boundary a third of the bitmap width past
                // the left label.
                leftProgressWidth += mFlameBitmap.getWidth() / 3;
            }
        } else {
            // Example: width 400 and labels of 60 each leave 280; scores 30 and 10 give 280 * 0.75
            // = 210, so the boundary is at 60 + 210 = 270.
            leftProgressWidth += (totalProgressWidth * (mLeftScore * 1f / (mLeftScore + mRightScore)));
        }

        /***** 左边进度条 ****/
        mLeftShader = new LinearGradient(0, 0, leftProgressWidth, 0, new int[]{mLeftStartColor, mLeftEndColor},
                new float[]{0, 1}, Shader.TileMode.CLAMP);
        mPaint.setShader(mLeftShader);

        int progressHeight = height;
        int top = 0;
        if (mStyle == 1) {
            // In style 1 the bar is 18.1/26.5 of the view height and sits three quarters of the
            // way down the spare space. For height 53 that gives a bar of 36 with top 12.
            progressHeight = (int) (height * 18.1f / 26.5f);
            top = (int) ((height - progressHeight) * 0.75f);
        }

        // 绘制左边半圆
        RectF rectF = new RectF(0, top, leftProgressWidth, top + progressHeight);
        // The round rect gives the rounded left end, and the rectangle drawn next repaints from
        // half the bar height onward so the boundary end is square.
        canvas.drawRoundRect(rectF, progressHeight / 2, progressHeight / 2, mPaint);
        // 绘制左边矩形
        RectF leftRectangle = new RectF(progressHeight / 2, top, leftProgressWidth, top + progressHeight);
        canvas.drawRect(leftRectangle, mPaint);

        /***** 右边进度条 ****/
        mRightShader = new LinearGradient(0, 0, (width - leftProgressWidth - progressHeight / 2), 0,
                new int[]{mRightStartColor, mRightEndColor}, new float[]{0, 1}, Shader.TileMode.CLAMP);
        mPaint.setShader(mRightShader);

        // 绘制右边半圆
        RectF rightRoundRect = new RectF(leftProgressWidth, top, width, top + progressHeight);
        // The round rect gives the rounded right end, and the following rectangle squares off its
        // left end at the boundary.
        canvas.drawRoundRect(rightRoundRect, progressHeight / 2, progressHeight / 2, mPaint);
        // 绘制右边矩形
        RectF rightRectangle = new RectF(leftProgressWidth, top, width - progressHeight / 2, top + progressHeight);
        canvas.drawRect(rightRectangle, mPaint);
        // Clears the gradient shader so the scores draw in plain white.
        mPaint.reset();

        /** 绘制文字 **/
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(mTextSize);
        // 绘制左边文字
        canvas.drawText(leftScoreStr, dip2px(10), baseLine, mPaint);
        // 绘制右边文字
        int rightEdgeTextWidth = (int) (mPaint.measureText(rightScoreStr) + dip2px(10));
        // Right-aligns the right score 10dp from the edge, measured with the text size just set.
        canvas.drawText(rightScoreStr, width - rightEdgeTextWidth, baseLine, mPaint);
        /**绘制标尺**/
        if (mStyle == 1) {
            // Centers the marker horizontally on the boundary, at the top of the view.
            canvas.drawBitmap(mFlameBitmap, leftProgressWidth - mFlameBitmap.getWidth() / 2, 0, null);
        }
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
        // Triggers a redraw, which recomputes the boundary from both stored scores.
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
        // Example: 123456 becomes "12.3" plus the suffix. 99999 itself takes this branch and
        // prints "10.0" plus the suffix. The digits follow the default locale of String.format.
        if (number < CRITICAL_VALUE) {
            return String.valueOf(number);
        } else {
            float tenThousandValue = number * 1.0f / 10000.0f;
            String data = StringUtils.getString(R.string.live_ten_thousand);
            return String.format("%.1f", tenThousandValue) + data;
        }
    }
}
