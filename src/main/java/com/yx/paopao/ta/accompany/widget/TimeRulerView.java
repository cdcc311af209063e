/*
 * Draws a scrolling time scale along the bottom edge: a baseline, a tick every ruling space, a
 * long tick each second and an mm:ss label beside it. The tick count is four per second of
 * maxSeconds plus one, with a default of 60 s, and setMaxSeconds recomputes it. locateTo turns
 * progress in milliseconds into a left shift of the whole scale, at the same 250 ms per ruling
 * space that TimeIndicatorView uses.
 */
package com.yx.paopao.ta.accompany.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.yx.framework.common.utils.ScreenUtil;
import com.yx.paopao.R;

/**
 * 通告时间刻度view
 */
public class TimeRulerView extends BaseTimeRulerView {

    float mTextSize;  //时间文本字体大小
    float mPathWidth; //path宽度
    float mLongRulingPath; //长刻度高度
    float mShortRulingPath;  //短刻度高度
    float mLineNumHSpace;    //时间文本和刻度px横向间距
    float mLineNumVSpace;    //时间文本和刻度px纵向间距
    float mRuleCount;        //刻度线数量
    float maxSeconds;      //通告秒

    Paint mPathPaint;
    Paint mNumberPaint;

    public TimeRulerView(Context context) {
        super(context);
    }

    public TimeRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeRulerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private float mTimeRule;

    @Override
    public void init(Context context) {
        super.init(context);

        mTextSize = ScreenUtil.dip2px(context, 10);
        mPathWidth = ScreenUtil.dip2px(context, 0.5f);
        mLongRulingPath = ScreenUtil.dip2px(context, 17f);
        mShortRulingPath = ScreenUtil.dip2px(context, 3f);
        mLineNumHSpace = ScreenUtil.dip2px(context, 3);
        mLineNumVSpace = ScreenUtil.dip2px(context, 12);
        maxSeconds = 60;
        // 60 seconds give 241 ticks, the extra one closing the last second.
        mRuleCount = (float) (maxSeconds * 4 + 1);

        mPathPaint = new Paint();
        mPathPaint.setColor(context.getResources().getColor(R.color.color_dcdcdd));
        mPathPaint.setStyle(Paint.Style.STROKE);
        mPathPaint.setStrokeWidth(mPathWidth);
        mPathPaint.setAntiAlias(true);

        mNumberPaint = new Paint();
        mNumberPaint.setColor(context.getResources().getColor(R.color.color_a9a8a5));
        mNumberPaint.setAntiAlias(true);

        mNumberPaint.setTextSize(mTextSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The origin moves to the bottom edge, shifted left by the scroll offset, so ticks are
        // drawn upward with negative y.
        canvas.translate(-mTimeRule, getMeasuredHeight());
        mPathPaint.setColor(getContext().getResources().getColor(R.color.color_cca9a8a4));
        canvas.drawLine(0, 0, mRulingSpace * mRuleCount, 0, mPathPaint);
        mPathPaint.setColor(getContext().getResources().getColor(R.color.color_99a9a8a4));
        // Each pass steps one ruling space right, so tick i sits at i * mRulingSpace from the
        // scrolled origin.
        for (int i = 1; i <= mRuleCount; i++) {
            canvas.translate(mRulingSpace, 0);
            // 每4个刻度(1s)画一个时间文本
            if (i % 4 == 2) {
                // i/4 除数为整数，result也为整数
                String numM = (i / 4) / 60 + "";
                // Labels fall on i = 2, 6, 10 and so on, and are drawn back at tick i - 1, the
                // long one; so i = 6 labels tick 5 as 00:01, and with 241 ticks the last label is
                // 00:59 at i = 238.
                String numS = (i / 4) % 60 + "";
                if (numM.length() == 1) numM = "0" + numM;
                if (numS.length() == 1) numS = "0" + numS;
                // x点向前偏移一个mRulingSpace，再加上mLineNumHSpace
                canvas.drawText(numM + ":" + numS, -mRulingSpace + mLineNumHSpace, -mLineNumVSpace, mNumberPaint);
            }
            // Ticks 1, 5, 9 and so on are long and mark whole seconds; all other ticks are short.
            if (i % 4 == 1) {
                canvas.drawLine(0, 0, 0, -mLongRulingPath, mPathPaint);
            } else {
                canvas.drawLine(0, 0, 0, -mShortRulingPath, mPathPaint);
            }
        }
        canvas.translate(mTimeRule, 0);
    }

    @Override
    public void locateTo(float progress) {
        super.locateTo(progress);
        // 每个刻度间距对应250ms
        mTimeRule = progress / 250.0f * mRulingSpace;
        invalidate();
    }

    public float getMaxSeconds() {
        return maxSeconds;
    }

    /**
     * With 90 s there are 361 ticks, and the labels run up to 01:29.
     */
    public void setMaxSeconds(int maxSeconds) {
        this.maxSeconds = maxSeconds;
        mRuleCount = (float) (this.maxSeconds * 4 + 1);
        invalidate();
    }

}
