/*
 * Repaints the input, at its own size, through a shader as a rounded rectangle onto a pooled
 * bitmap. It then paints the same shader over the edge strip on the side that should stay sharp.
 * The radius is stored in dp and converted to pixels on each call. Cache identity (equals,
 * hashCode, disk key) is built from the dp radius and the corner type.
 */
package com.yx.framework.main.imageloader.glide.transformers;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Rounds the corners of a picture by a radius given in dp. type picks the corners: CORNER_ALL
 * (0), CORNER_TOP, CORNER_BOTTOM, CORNER_LEFT or CORNER_RIGHT.
 */
public class GlideRoundCornersTransform extends BitmapTransformation {
    private static final String ID = "com.yx.framework.main.imageloader.glide.transformers.GlideRoundCornersTransform";

    public static final int CORNER_ALL = 0;
    public static final int CORNER_TOP = 1;
    public static final int CORNER_BOTTOM = 2;
    public static final int CORNER_LEFT = 3;
    public static final int CORNER_RIGHT = 4;

    private final int mRadiusDp;
    private final int mType;

    /**
     * Neither value is checked; a type outside 1 to 4 behaves like CORNER_ALL, and a zero radius
     * draws square corners.
     */
    public GlideRoundCornersTransform(int radiusDp, int type) {
        this.mRadiusDp = radiusDp;
        this.mType = type;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // Uses the system display density rather than a caller's context: 8 dp at density 3.0
        // gives 24 px.
        float radius = mRadiusDp * Resources.getSystem().getDisplayMetrics().density;

        // The output keeps the input's size; outWidth and outHeight are not used.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));

        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        // Square off the corners that stay sharp.
        switch (mType) {
            case CORNER_TOP:
                // CORNER_TOP keeps the top rounded by overpainting the bottom strip, radius tall,
                // which squares the bottom corners; with height 100 and radius 24 the strip spans
                // 76 to 100.
                canvas.drawRect(0, height - radius, width, height, paint);
                break;
            case CORNER_BOTTOM:
                canvas.drawRect(0, 0, width, radius, paint);
                break;
            case CORNER_LEFT:
                // CORNER_LEFT overpaints the right strip, radius wide; CORNER_RIGHT does the
                // mirror image on the left strip.
                canvas.drawRect(width - radius, 0, width, height, paint);
                break;
            case CORNER_RIGHT:
                canvas.drawRect(0, 0, radius, height, paint);
                break;
            // CORNER_ALL and any unknown type skip the overpaint, leaving all four corners
            // rounded.
            default:
                break;
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GlideRoundCornersTransform)) {
            return false;
        }
        GlideRoundCornersTransform other = (GlideRoundCornersTransform) o;
        return other.mRadiusDp == mRadiusDp && other.mType == mType;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 * 31 + mRadiusDp * 31 + mType;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key uses the dp radius and type as given, not the pixel radius computed in
        // transform.
        messageDigest.update((ID + mRadiusDp + "_" + mType).getBytes(Charset.forName("UTF-8")));
    }
}
