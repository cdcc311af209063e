/*
 * Frame layout that masks its children's drawing into rounded or notched shapes and can force a
 * fixed aspect ratio. Children are drawn into an offscreen layer. Corner shapes chosen by type are
 * then painted with a DST_OUT paint, which erases the layer wherever they fall before it is
 * composited back. Type 0 rounds the top corners, 2 rounds all four, and 1 cuts a curved strip
 * from the bottom edge. Any other type, or a radius of 0, leaves the drawing unchanged.
 */
package com.yx.paopao.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.yx.paopao.R;

public class CircleAngleLayout extends FrameLayout {
    protected float radius;
    protected int type;
    private float mWidthProportion;  //宽度比例
    private float mHeightProportion; //高度比例
    private Paint roundPaint;
    private Paint imagePaint;

    public CircleAngleLayout(Context context) {
        this(context, null);
    }

    public CircleAngleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleAngleLayout(Context context, AttributeSet attrs,
                             int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        if (null != attrs) {
            TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CircleAngleLayout);
            radius =  attributes.getDimension(R.styleable.CircleAngleLayout_angleRadius, 0);
            // Without the attribute, type is -1, which matches no branch in dispatchDraw, so
            // nothing is masked.
            type = attributes.getInt(R.styleable.CircleAngleLayout_angleType, -1);

            // Both ratios stay 0 when unset, which turns the aspect-ratio sizing off.
            mWidthProportion = attributes.getFloat(R.styleable.CircleAngleLayout_with_proportion, mWidthProportion);
            mHeightProportion = attributes.getFloat(R.styleable.CircleAngleLayout_height_proportion, mHeightProportion);
            attributes.recycle();
        }

        roundPaint = new Paint();
        roundPaint.setColor(Color.WHITE);
        roundPaint.setAntiAlias(true);
        roundPaint.setStyle(Paint.Style.FILL);
        // With DST_OUT only the paint's alpha counts: opaque areas erase what is under them in the
        // layer, so the white colour never shows.
        roundPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

        imagePaint = new Paint();
        imagePaint.setXfermode(null);
    }

    public void setType(int type) {
        this.type = type;
        invalidate();
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Height follows the width taken from the spec: width 1080 with ratios 16 and 9 gives
        // 1080*9/16 = 607.5, truncated to 607.
        if(mWidthProportion == 0 || mHeightProportion == 0)return;
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (width * mHeightProportion / mWidthProportion);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The offscreen layer keeps the DST_OUT erase inside this view's own drawing instead of
        // reaching pixels already drawn beneath it.
        canvas.saveLayer(new RectF(0, 0, canvas.getWidth(), canvas.getHeight()), imagePaint, Canvas.MATRIX_SAVE_FLAG
                | Canvas.CLIP_SAVE_FLAG
                | Canvas.HAS_ALPHA_LAYER_SAVE_FLAG
                | Canvas.FULL_COLOR_LAYER_SAVE_FLAG
                | Canvas.CLIP_TO_LAYER_SAVE_FLAG);

        super.dispatchDraw(canvas);
        if(type == 0){
            drawTopLeft(canvas);
            drawTopRight(canvas);
        }else if(type == 1) {
            drawBottomLeftIn(canvas);
            drawBottomCenterIn(canvas);
            drawBottomRightIn(canvas);
        }else if(type == 2){
            drawTopLeft(canvas);
            drawTopRight(canvas);
            drawBottomLeft(canvas);
            drawBottomRight(canvas);
        }
        canvas.restore();
    }

    /**
     * 左上角
     *
     * @param canvas
     */
    private void drawTopLeft(Canvas canvas) {
        if(radius > 0){
            // The shape runs from the corner along both edges to distance radius, then arcs back
            // on the circle in the box (0,0)-(2r,2r). With radius 20 it is a 20x20 square minus a
            // quarter disc.
            Path path = new Path();
            path.moveTo(0, radius);
            path.lineTo(0, 0);
            path.lineTo(radius, 0);
            path.arcTo(new RectF(0, 0,
                    radius * 2, radius * 2), -90, -90);
            path.close();
            canvas.drawPath(path, roundPaint);
        }
    }

    /**
     * 右上角
     *
     * @param canvas
     */
    private void drawTopRight(Canvas canvas) {
        if(radius > 0){
            int width = getWidth();
            // The same shape mirrored: the arc starts at the right edge (angle 0) and sweeps back
            // to the top edge.
            Path path = new Path();
            path.moveTo(width - radius, 0);
            path.lineTo(width, 0);
            path.lineTo(width, radius);
            path.arcTo(new RectF(width - radius * 2, 0,
                    width, radius * 2), 0, -90);
            path.close();
            canvas.drawPath(path, roundPaint);
        }
    }

    /**
     * 左下角
     *
     * @param canvas
     */
    private void drawBottomLeft(Canvas canvas) {
        if(radius > 0){
            int height = getHeight();
            // The arc sweeps from the bottom (90°) to the left edge (180°).
            Path path = new Path();
            path.moveTo(0, height - radius);
            path.lineTo(0, height);
            path.lineTo(radius, height);
            path.arcTo(new RectF(0, height - radius * 2,
                    radius * 2, height), 90, 90);
            path.close();
            canvas.drawPath(path, roundPaint);
        }
    }

    /**
     * 右下角
     *
     * @param canvas
     */
    private void drawBottomRight(Canvas canvas) {
        if(radius > 0){
            int height = getHeight();
            int width = getWidth();
            // The arc sweeps from the right edge (0°) to the bottom (90°).
            Path path = new Path();
            path.moveTo(width - radius, height);
            path.lineTo(width, height);
            path.lineTo(width, height - radius);
            path.arcTo(new RectF(width - radius * 2, height
                    - radius * 2, width, height), 0, 90);
            path.close();
            canvas.drawPath(path, roundPaint);
        }
    }

    /**
     * 底部左侧
     *
     * @param canvas
     */
    private void drawBottomLeftIn(Canvas canvas) {
        if(radius > 0){
            int height = getHeight();
            // This erases the quarter disc of radius r centred on the bottom edge at x = radius.
            // The content left beside it curves down from height radius to the bottom-left corner.
            Path path = new Path();
            path.moveTo(0, height);
            path.lineTo(radius, height);
            path.lineTo(radius, height - radius);
            path.arcTo(new RectF(0, height-radius,
                    radius * 2, height+radius), -90, -90);
            path.close();
            canvas.drawPath(path, roundPaint);
        }
    }

    /**
     * 底部中间
     *
     * @param canvas
     */
    private void drawBottomCenterIn(Canvas canvas) {
        if(radius > 0){
            int width = getWidth();
            int height = getHeight();

            // This fills the gap between the two quarter discs. Together the three shapes remove a
            // strip radius tall along the bottom that curves down into each corner.
            RectF rectF = new RectF(radius, height-radius, width-radius, height);
            canvas.drawRect(rectF,roundPaint);
        }
    }

    /**
     * 底部右侧
     *
     * @param canvas
     */
    private void drawBottomRightIn(Canvas canvas) {
        if(radius > 0) {
            int width = getWidth();
            int height = getHeight();
            // Mirror of the left piece: a quarter disc centred on the bottom edge at width -
            // radius, arcing from its top point to the right corner.
            Path path = new Path();
            path.moveTo(width, height);
            path.lineTo(width - radius, height);
            path.lineTo(width - radius, height - radius);
            path.arcTo(new RectF(width - radius * 2, height
                    - radius, width, height +radius), -90, 90);
            path.close();
            canvas.drawPath(path, roundPaint);
        }
    }

}
