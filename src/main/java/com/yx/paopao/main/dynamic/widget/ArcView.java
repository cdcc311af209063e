/*
 * Draws a horizontal line across the bottom of the view with a curved bump in its middle.
 * Attributes set the colors, line width, the bump's width (mArcDistance) and a scale that controls
 * its default height. onMeasure sizes the view from those attributes, and onDraw uses the measured
 * size to draw four paths in order: left line, arc fill, arc stroke and right line.
 */
package com.yx.paopao.main.dynamic.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.yx.paopao.R;

/**
 * 自定义UI 自绘带一个圆弧的直线
 */
public class ArcView extends View {

    private int mColor;
    private float mLineWidth;
    /**
     * Horizontal span of the arc in pixels, centred in the view; the attribute default of 140 is
     * used as raw pixels.
     */
    private float mArcDistance;
    private int mArcFillColor;
    /**
     * Divisor for the wrap-content height: the larger it is, the flatter the default arc.
     */
    private float mArcScale;
    private float mArcLineWidth;

    private Paint mLinePaint;
    private Paint mArcPaint;
    private Paint mArcFillPaint;
    private Path mPath;

    private int viewWidth = 0;
    private int viewHeight = 0;


    public ArcView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        parseAttrs(context, attrs);
        init();
    }

    public ArcView(Context context) {
        this(context, null);
    }

    public ArcView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void parseAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ArcView);
        mArcDistance = ta.getDimension(R.styleable.ArcView_arc_distance, 140f);
        mColor = ta.getColor(R.styleable.ArcView_arc_color, Color.RED);
        mArcFillColor = ta.getColor(R.styleable.ArcView_arc_fill_color, 0);
        mLineWidth = ta.getDimension(R.styleable.ArcView_arc_line_width, 3f);
        // The arc stroke is always half as wide as the straight lines, e.g. a 3 px line gives a
        // 1.5 px arc.
        mArcLineWidth = mLineWidth * 0.5f;
        mArcScale = ta.getFloat(R.styleable.ArcView_arc_scale, 3);
        ta.recycle();
    }

    private void init() {
        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setColor(mColor);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(mLineWidth);


        mArcPaint = new Paint();
        mArcPaint.setAntiAlias(true);
        mArcPaint.setColor(mColor);
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(mArcLineWidth);//画弧的线宽为一半

        mArcFillPaint = new Paint();
        mArcFillPaint.setAntiAlias(true);
        mArcFillPaint.setColor(mArcFillColor);
        mArcFillPaint.setStyle(Paint.Style.FILL);

        mPath = new Path();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        viewWidth = measureWidth(widthMeasureSpec);
        viewHeight = measureHeight(heightMeasureSpec);
        setMeasuredDimension(viewWidth, viewHeight);
    }

    private int measureWidth(int widthMeasureSpec) {
        // EXACTLY and AT_MOST both take the full spec size; only an UNSPECIFIED spec falls back to
        // the arc width.
        int resultWidth = (int) mArcDistance;
        int specMode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            resultWidth = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            resultWidth = specSize;
        }
        return resultWidth;
    }

    private int measureHeight(int heightMeasureSpec) {
        int resultHeight = 0;
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            resultHeight = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            // For wrap content the height is arc distance / 2 / scale, e.g. 140 / 2 / 3 = 23.33,
            // truncated to 23 px; an UNSPECIFIED spec leaves 0.
            resultHeight = (int) (mArcDistance / 2f / mArcScale);
        }
        return resultHeight;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Integer division, so an odd width puts the centre half a pixel to the left.
        float arcTopX = viewWidth / 2;
        // The quadratic control point lies above the view; the curve peaks halfway between
        // baseline and control point, at y = (height - (height - arcWidth)) / 2 = arcWidth / 2, so
        // the half-width arc stroke just touches the top edge.
        float arcTopY = -(viewHeight - mArcLineWidth);

        float arcLeftX = arcTopX - mArcDistance / 2;
        float arcLeftY = viewHeight;

        float arcRightX = arcTopX + mArcDistance / 2;
        float arcRightY = viewHeight;

        //画左边的直线
        mPath.reset();
        mPath.moveTo(0, viewHeight);
        // The line runs half an arc stroke past the arc's start so the two strokes overlap without
        // a gap.
        mPath.lineTo(arcLeftX + mArcLineWidth * 0.5f, arcLeftY);
        canvas.drawPath(mPath, mLinePaint);

        //填充弧内的区域
        mPath.reset();
        mPath.moveTo(arcLeftX, arcLeftY);
        mPath.quadTo(arcTopX, arcTopY, arcRightX, arcRightY);
        // The fill runs one line width below the baseline, so it also covers the straight line
        // beneath the arc; it is drawn before the arc stroke so the stroke stays on top.
        mPath.lineTo(arcRightX, arcRightY + mLineWidth);
        mPath.lineTo(arcLeftX, arcLeftY + mLineWidth);
        mPath.lineTo(arcLeftX, arcLeftY);
        mPath.close();
        canvas.drawPath(mPath, mArcFillPaint);


        //画弧
        mPath.reset();
        mPath.moveTo(arcLeftX, arcLeftY);
        mPath.quadTo(arcTopX, arcTopY, arcRightX, arcRightY);
        canvas.drawPath(mPath, mArcPaint);

        //画右边的直线
        mPath.reset();
        // Starts half an arc stroke inside the arc end so the right line overlaps it, mirroring
        // the left side.
        mPath.moveTo(arcRightX - mArcLineWidth * 0.5f, arcRightY);
        mPath.lineTo(viewWidth, viewHeight);
        canvas.drawPath(mPath, mLinePaint);

    }
}
