/*
 * Turns any bitmap into a circular one. It crops the centred square, paints it through a shader as
 * a filled circle onto a pooled bitmap, then optionally strokes a border ring. equals, hashCode
 * and updateDiskCacheKey all derive from the border width and colour. Transforms with equal
 * settings therefore share memory and disk cache entries, while different settings keep separate
 * ones.
 */
package com.yx.framework.main.imageloader.glide.transformers;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Crops a picture to a circle, with an optional ring of borderWidth pixels in borderColor.
 */
public class GlideCircleTransform extends BitmapTransformation {
    /**
     * Fully qualified name mixed into both hashCode and the disk cache key, so these keys differ
     * from other transforms' keys.
     */
    private static final String ID = "com.yx.framework.main.imageloader.glide.transformers.GlideCircleTransform";

    private final int mBorderWidth;
    private final int mBorderColor;

    public GlideCircleTransform() {
        this(0, 0);
    }

    public GlideCircleTransform(int borderWidth, int borderColor) {
        // Negative widths are clamped to 0, which disables the border.
        this.mBorderWidth = Math.max(0, borderWidth);
        this.mBorderColor = borderColor;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The square side is the shorter edge, taken from the centre: a 300x200 bitmap gives size
        // 200, x 50, y 0. outWidth and outHeight are ignored, so the output is size by size.
        int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
        int x = (toTransform.getWidth() - size) / 2;
        int y = (toTransform.getHeight() - size) / 2;

        Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);
        Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP shading maps the squared bitmap 1:1 onto the canvas, so the circle shows its
        // pixels at the same coordinates.
        paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        if (mBorderWidth > 0) {
            Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setColor(mBorderColor);
            borderPaint.setStrokeWidth(mBorderWidth);
            // A stroke is centred on its path, so the radius shrinks by half the width to keep the
            // ring inside the bitmap: width 4 on size 200 gives radius 98, painting from 96 to
            // 100.
            canvas.drawCircle(r, r, r - mBorderWidth / 2f, borderPaint);
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideCircleTransform)) {
            return false;
        }
        GlideCircleTransform other = (GlideCircleTransform) o;
        return other.mBorderWidth == mBorderWidth && other.mBorderColor == mBorderColor;
    }

    @Override
    public int hashCode() {
        // Mixes exactly the fields equals compares, so equal transforms hash equally.
        return ID.hashCode() * 31 * 31 + mBorderWidth * 31 + mBorderColor;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + mBorderWidth + "_" + mBorderColor).getBytes(Charset.forName("UTF-8")));
    }
}
