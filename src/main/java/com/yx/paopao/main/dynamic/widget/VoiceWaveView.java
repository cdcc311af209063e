/*
 * Draws a row of rounded vertical bars with random heights to look like a voice waveform,
 * optionally across a horizontal center line. Heights are generated from a min–max range read from
 * XML. The run of bars stops at an end point that locateTo moves in proportion to a duration.
 * startAnim repeatedly regenerates the heights on a Handler every 200 ms until stopAnim is called.
 */
package com.yx.paopao.main.dynamic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;

import com.yx.framework.common.utils.ScreenUtil;
import com.yx.paopao.R;
import com.yx.paopao.ta.accompany.widget.BaseTimeRulerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class VoiceWaveView extends BaseTimeRulerView {

    /**
     * Bar height bounds in pixels; with the one-argument constructor no attributes are read, so
     * both stay 0.
     */
    private float maxHeight, minHeight;
    private float mWaveWidth, mWaveGap;
    /**
     * Horizontal drawing range: bars start after mStartPoint and stop once the next bar would pass
     * mEndPoint.
     */
    private float mStartPoint, mEndPoint;
    private float mLineWidth;
    private int mWaveColor;
    private Paint mLinePaint, mWavePaint;
    private Random mRandom;
    private List<Integer> mWaveList;
    private boolean haveCenterLine;
    /**
     * Checked by the delayed task so that a chain already queued ends after stopAnim.
     */
    private boolean isNeedStop = false;
    private Handler mHandler = new Handler();

    public VoiceWaveView(Context context) {
        super(context);
        init(context);
    }

    public VoiceWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getAttrs(context, attrs);
        init(context);
    }

    public VoiceWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getAttrs(context, attrs);
        init(context);
    }

    private void getAttrs(Context context, AttributeSet attrs) {

        TypedArray tab=context.obtainStyledAttributes(attrs, R.styleable.VoiceWaveView);
        // Each missing attribute falls back to a dp-based default: 2 dp for gap, width and minimum
        // height, and 28 dp for maximum height.
        if(tab==null) return;
        mWaveColor = tab.getColor(R.styleable.VoiceWaveView_voiceWaveColor, context.getResources().getColor(R.color.color_ffc426));
        mWaveGap = tab.getDimension(R.styleable.VoiceWaveView_voiceWaveGap, ScreenUtil.dip2px(context, 2));
        mWaveWidth = tab.getDimension(R.styleable.VoiceWaveView_voiceWaveWidth, ScreenUtil.dip2px(context, 2));
        minHeight = tab.getDimension(R.styleable.VoiceWaveView_voiceWaveMinHeight, ScreenUtil.dip2px(context, 2));
        maxHeight = tab.getDimension(R.styleable.VoiceWaveView_voiceWaveMaxHeight, ScreenUtil.dip2px(context, 28));
        tab.recycle();
    }

    @Override
    public void init(Context context) {
        this.mContext = context;
        mLinePaint = new Paint();
        // A color of 0 means no attribute was read, for example with the one-argument constructor,
        // so the default color is applied.
        if (mWaveColor == 0)
            mWaveColor = context.getResources().getColor(R.color.color_ffc426);
        mLinePaint.setColor(mWaveColor);
        mWavePaint = new Paint();
        mWavePaint.setColor(mWaveColor);
        mWavePaint.setAntiAlias(true);
        mLineWidth = ScreenUtil.dip2px(context, 1);
        mLinePaint.setStrokeWidth(mLineWidth);
        mWavePaint.setStrokeWidth(5);
        mStartPoint = mRulingSpace;
        // The initial end point allows about 250 dp before locateTo sets a duration-based value.
        mEndPoint = ScreenUtil.dip2px(context, 250);
        mRandom = new Random();

        generateRandomWave(context);
    }

    /**
     * 随机生成波谱图
     */
    private void generateRandomWave(Context context) {
        mWaveList = new ArrayList<>();
        for (int i = 0; i < 120; i++) {
            // Heights are uniform integers from minHeight to maxHeight inclusive. With min 2 and
            // max 28, nextInt(27) gives 0–26, which plus 2 gives 2–28. With both at 0, every
            // height is 0.
            mWaveList.add((int) (mRandom.nextInt((int) (maxHeight - minHeight + 1)) + minHeight));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The origin moves to the start point at mid-height, so each bar is drawn centered
        // vertically around y = 0.
        canvas.translate(mStartPoint, getMeasuredHeight() / 2);
        if (haveCenterLine)
            canvas.drawLine(-mStartPoint, 0, getMeasuredWidth(), 0, mLinePaint);
        RectF rect = new RectF(0, 0, 0, 0);
        for (int i = 0; i < mWaveList.size(); i++) {
            float height = mWaveList.get(i);
            // Each bar is preceded by one gap: with width 2 and gap 2, bar 0 starts at 2 and bar 1
            // at 6.
            float lStart = i * mWaveWidth + (i + 1) * mWaveGap;
            // Drawing stops at the first bar whose right edge plus a gap would pass the span
            // mEndPoint − mStartPoint, so later list entries are not drawn.
            if(lStart+mWaveWidth+mWaveGap>mEndPoint-mStartPoint)break;
            rect.set(lStart, -height / 2, mWaveWidth + lStart, height / 2);
            canvas.drawRoundRect(rect, mWaveWidth / 2, mWaveWidth / 2, mWavePaint);
        }

    }

    @Override
    public void locateTo(float duration) {
        super.locateTo(duration);
        // The end point grows by mRulingSpace for every 250 units of duration: a duration of 500
        // gives mStartPoint + 2 × mRulingSpace.
        mEndPoint = mStartPoint + duration / 250 * mRulingSpace;
        invalidate();

    }

    public void resetWave() {
        generateRandomWave(mContext);
        invalidate();
    }

    public void addVoiceWave(int size) {
        // Appends a height without invalidating, so it shows only on the next redraw and only if
        // it fits before the end point.
        mWaveList.add(size);
    }

    public void setmWaveGap(float mWaveGap) {
        this.mWaveGap = mWaveGap;
        invalidate();
    }

    public void setHaveCenterLine(boolean haveCenterLine) {
        this.haveCenterLine = haveCenterLine;
        invalidate();
    }

    public void setWaveColor(int color) {
        mWaveColor = color;
        mLinePaint.setColor(mWaveColor);
        mWavePaint.setColor(mWaveColor);
        // A color change also regenerates the bar heights, not just the paint.
        resetWave();
    }

    public void startAnim() {
        this.isNeedStop = false;
        resetWave();
        // Each run regenerates the bars and schedules the next run 200 ms later, so the chain
        // continues until isNeedStop is set or the callbacks are removed.
        mHandler.postDelayed(() -> {
            if (isNeedStop)
                return;
            startAnim();
        }, 200);
    }

    public void stopAnim() {
        this.isNeedStop = true;
        // Removing all callbacks and messages cancels any queued run, even one posted before
        // isNeedStop was set.
        mHandler.removeCallbacksAndMessages(null);
    }


}
