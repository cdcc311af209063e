/*
 * The constructor reads the outline flag, colour and width from styled attributes. onDraw strokes
 * the laid-out text with the view's own TextPaint only when the flag is on and a layout exists,
 * then lets TextView fill it on top. getTextVerticalOffset keeps both passes at the same height.
 */
package com.yx.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.yx.ui.R;

/**
 * Text with an outline: when btv_is_need_border is set, the glyphs are first stroked in
 * btv_border_color (btv_border_width) and then filled in btv_text_color.
 */
public class BorderTextView extends TextView {
    private boolean mNeedBorder;
    private int mBorderColor;
    private float mBorderWidth;

    public BorderTextView(Context context) {
        this(context, null);
    }

    public BorderTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BorderTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BorderTextView);
        mNeedBorder = a.getBoolean(R.styleable.BorderTextView_btv_is_need_border, false);
        mBorderColor = a.getColor(R.styleable.BorderTextView_btv_border_color, Color.WHITE);
        // Without btv_border_width the outline is one dp: the density in pixels, e.g. 3.0 px on a
        // density-3 screen.
        mBorderWidth = a.getDimension(R.styleable.BorderTextView_btv_border_width,
                context.getResources().getDisplayMetrics().density);
        // Set only when given, so without btv_text_color the colour from android:textColor or the
        // style stays.
        if (a.hasValue(R.styleable.BorderTextView_btv_text_color)) {
            setTextColor(a.getColor(R.styleable.BorderTextView_btv_text_color, getCurrentTextColor()));
        }
        a.recycle();
    }

    /**
     * Fill colour of the outlined text.
     */
    public void setCustomTextColor(int color) {
        setTextColor(color);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        // getLayout is null before the first layout pass, and then only the normal fill is drawn.
        if (mNeedBorder && layout != null) {
            TextPaint paint = getPaint();
            Paint.Style style = paint.getStyle();
            float strokeWidth = paint.getStrokeWidth();
            int color = paint.getColor();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(mBorderWidth);
            paint.setColor(mBorderColor);
            canvas.save();
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop() + getTextVerticalOffset(layout));
            layout.draw(canvas);
            canvas.restore();
            // The paint is shared with super.onDraw. Its style and width are put back because,
            // left as a stroke, the fill pass would draw outlines too.
            paint.setStyle(style);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(color);
        }
        super.onDraw(canvas);
    }

    private int getTextVerticalOffset(Layout layout) {
        int gravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
        int boxHeight = getMeasuredHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom();
        int textHeight = layout.getHeight();
        // Example: height 100 with 10 px padding top and bottom gives an 80 px box. Text 40 high
        // is offset 40 for BOTTOM, 20 for any other non-TOP gravity, and 0 for TOP or when the
        // text fills the box.
        if (gravity == Gravity.TOP || textHeight >= boxHeight) {
            return 0;
        }
        return gravity == Gravity.BOTTOM ? boxHeight - textHeight : (boxHeight - textHeight) >> 1;
    }
}
