/*
 * On every draw, renders its drawable into a bitmap the size of the view, then paints a circle
 * using that bitmap as a shader. Only the part of the drawable inside the largest centred circle
 * shows, and nothing is drawn until a drawable is set and the view has a size.
 */
package com.yx.paopao.view.banner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * One dot of a banner indicator: its drawable shown in a circle.
 */
public class DotIndicatorView extends View {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable mDrawable;

    public DotIndicatorView(Context context) {
        this(context, null);
    }

    public DotIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawable(Drawable drawable) {
        mDrawable = drawable;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mDrawable == null || getWidth() <= 0 || getHeight() <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(bitmap);
        mDrawable.setBounds(0, 0, getWidth(), getHeight());
        mDrawable.draw(bitmapCanvas);
        // The bitmap and the view share coordinates, so the shader needs no matrix; CLAMP only
        // matters outside the bitmap, which the circle never reaches.
        mPaint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // A 20 × 12 px view gives radius 6 at centre (10, 6), so the left and right sides of the
        // drawable are cut off.
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, radius, mPaint);
    }
}
