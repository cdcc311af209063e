/*
 * Draws a grey baseline and a row of rounded vertical bars, one per stored level, over the ruler
 * drawn by BaseTimeRulerView. Time maps to x at mRulingSpace pixels per 250 ms. locateTo sets
 * where the bars stop, moveLeftTo shifts the start left, and locateProgressAndEndTo marks playback
 * progress. The voice-level overloads append a bar only when the span has room for it, resetWave
 * fills the row with 80 random bars instead, and reset empties it through init.
 */
package com.yx.paopao.ta.accompany.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.yx.framework.common.utils.ScreenUtil;
import com.yx.paopao.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class RecordVoiceWaveView extends BaseTimeRulerView {

    private Paint mLinePaint;
    private float mLineWidth;
    private float mOriginalStart;
    private float mStartPoint;
    private float mEndPoint;
    private float mWaveWidth;
    private float mWaveGap;
    private Paint mWaveBgPaint;
    private Paint mWavePaint;
    private Random mRandom;
    private List<Integer> mWaveList;
    float mProgressPoint = Integer.MAX_VALUE;//播放时显示的进度,默认为一个很大的数，超过既认为是录制声音时画波形

    public RecordVoiceWaveView(Context context) {
        super(context);
        init(context);
    }

    public RecordVoiceWaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public RecordVoiceWaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    public void init(Context context) {
        super.init(context);
        this.mContext = context;
        mLinePaint = new Paint();
        mLinePaint.setColor(context.getResources().getColor(R.color.color_dcdcdd));
        mWaveBgPaint = new Paint();
        mWaveBgPaint.setColor(context.getResources().getColor(R.color.color_f8f8fa));
        mWaveBgPaint.setAntiAlias(true);
        mWavePaint = new Paint();
        mWavePaint.setColor(context.getResources().getColor(R.color.color_ffe131));
        mWavePaint.setAntiAlias(true);
        mLineWidth = ScreenUtil.dip2px(context, 0.4f);
        mLinePaint.setStrokeWidth(mLineWidth);
        mWavePaint.setStrokeWidth(5);
        mWaveWidth = ScreenUtil.dip2px(context, 2);
        mWaveGap = ScreenUtil.dip2px(context, 2);
        // Bars begin one ruling space from the left; mStartPoint later moves left from here while
        // mOriginalStart stays fixed.
        mOriginalStart = mRulingSpace;
        mStartPoint = mOriginalStart;
        mEndPoint = ScreenUtil.dip2px(context, 250);
        mProgressPoint = Integer.MAX_VALUE;
        mRandom = new Random();
        mWaveList = new ArrayList<>();
    }

    private void generateRandomWave(Context context) {
        mWaveList = new ArrayList<>();
        for (int x = 0; x < 80; x++) {
            // Heights range from 2dp up to just under 28dp, since nextInt(26dp) yields 0 to 26dp-1
            // pixels.
            mWaveList.add(mRandom.nextInt(ScreenUtil.dip2px(context, 26)) + ScreenUtil.dip2px(context, 2));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //将坐标系原点移至起始点，垂直居中
        canvas.translate(mStartPoint, getMeasuredHeight() / 2);
        //画底部线
        canvas.drawLine(-mOriginalStart, 0, getMeasuredWidth() - mStartPoint, 0, mLinePaint);
        //画波浪线块
        RectF rect = new RectF(0, 0, 0, 0);
        // Bar x starts x widths plus x+1 gaps from the origin; with width and gap both 4 px, bars
        // start at 4, 12 and 20. Drawing stops at the first bar past mEndPoint, measured from the
        // shifted origin.
        for (int x = 0; x < mWaveList.size(); x++) {
            //声音块长度
            float lenght = mWaveList.get(x);
            //波块绘制起始位置
            float startX = x * mWaveWidth + (x + 1) * (mWaveGap);
            if (startX > mEndPoint - mStartPoint) break;
            rect.set(startX, -lenght / 2, startX + mWaveWidth, lenght / 2);
            // Bars left of the progress point get the highlight paint and the rest the background
            // paint; the Integer.MAX_VALUE default highlights them all.
            if (startX < mProgressPoint - mStartPoint) {
                canvas.drawRoundRect(rect, mWaveWidth / 2, mWaveWidth / 2, mWavePaint);
            } else {
                canvas.drawRoundRect(rect, mWaveWidth / 2, mWaveWidth / 2, mWaveBgPaint);
            }
        }
    }

    /**
     * 根据时间坐标转换成point
     *
     * @param millisecond
     */
    @Override
    public void locateTo(float millisecond) {
        super.locateTo(millisecond);
        // Example: with mRulingSpace 40 px, 1000 ms puts the end 160 px right of the start.
        mEndPoint = mStartPoint + mRulingSpace * millisecond / 250f;
        invalidate();
    }

    /**
     * 定位播放进度
     *
     * @param progressMillisecond
     */
    public void locateProgressAndEndTo(float progressMillisecond, float maxMillisecond) {
        mProgressPoint = mStartPoint + mRulingSpace * progressMillisecond / 250f;
        locateTo(maxMillisecond);
    }

    public void locateTo(float millisecond, float voiceLevel) {
        this.mEndPoint = mStartPoint + mRulingSpace * millisecond / 250f;
        addVoice((int) voiceLevel);
    }

    /**
     * Adds at most one bar per call, and only when the span exceeds the room already used by more
     * than a bar width. With width and gap 4 px, 3 bars use 28 px, so a 40 px span adds a bar and
     * a 30 px span drops the level.
     */
    private void addVoice(int voiceLevel) {
        float allLength;
        float originWaveLength;
        int waveCount = mWaveList.size();
        allLength = mEndPoint - mStartPoint;
        originWaveLength = waveCount * mWaveWidth + (waveCount + 1) * mWaveGap;
        if (allLength - originWaveLength > mWaveWidth) {
            mWaveList.add(voiceLevel);
        }
        invalidate();
    }

    public void moveLeftTo(float millisecond, float voiceLevel) {
        // mEndPoint stays fixed while the start moves left, so the span that addVoice checks still
        // grows with time.
        mStartPoint = mOriginalStart - mRulingSpace * millisecond / 250f;
        addVoice((int) voiceLevel);
    }

    public void moveLeftTo(float millisecond) {
        mStartPoint = mOriginalStart - mRulingSpace * millisecond / 250f;
        invalidate();
    }

    public void resetStartEndPoint(float endMillisecond) {
        mStartPoint = mRulingSpace;
        mEndPoint = mStartPoint + mRulingSpace * endMillisecond / 250f;
        invalidate();
    }

    public void reset() {
        init(mContext);
        invalidate();
    }

    public void resetWave() {
        generateRandomWave(mContext);
        invalidate();
    }

    /**
     * No invalidate here, so the bar shows on the next redraw.
     */
    public void addVoiceWave(int voice) {
        mWaveList.add(voice);
    }

    /**
     * The gap affects both bar placement in onDraw and the room check in addVoice.
     */
    public void setmWaveGap(float mWaveGap) {
        this.mWaveGap = mWaveGap;
        invalidate();
    }
}
