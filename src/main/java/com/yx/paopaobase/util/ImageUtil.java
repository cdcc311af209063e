/*
 * Static image helpers with no shared state. compressImage passes each input path to compressOne,
 * which reads the bounds with getImageSize, decodes with a power-of-two sample size, shrinks the
 * longest side to the limit and writes a JPEG; the written paths are collected for the callback.
 * doBlur copies or reuses a bitmap, pulls its pixels into an int array and runs boxBlur three
 * times in each direction, alternating between two buffers. The other helpers each wrap one
 * platform call: a media store query, the crop intent and a touch listener.
 */
package com.yx.paopaobase.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Image helpers: compression before upload, sizes, paths, the system crop page, blur and a touch
 * feedback.
 */
public class ImageUtil {

    /** Longest side of a compressed image, in pixels. */
    private static final int COMPRESS_MAX_SIDE = 1280;
    /**
     * JPEG quality passed to Bitmap.compress, on its 0 to 100 scale.
     */
    private static final int COMPRESS_QUALITY = 80;

    public interface ICompressImages {
        /**
         * @param success true when every input was compressed
         * @param outFilePaths the compressed files, in input order; inputs that failed are left out
         */
        void onCompressComplete(boolean success, List<String> outFilePaths);
    }

    /**
     * Compresses each image to JPEG, at most COMPRESS_MAX_SIDE pixels on its longest side, into
     * outDir; runs on the caller's thread and calls back before it returns.
     */
    public static void compressImage(String outDir, List<String> filePaths, ICompressImages callback) {
        List<String> outPaths = new ArrayList<>();
        // A null list counts as failure and gives an empty list; an empty list counts as success
        // with no outputs.
        boolean success = filePaths != null;
        if (filePaths != null) {
            File dir = new File(outDir);
            if (!dir.exists()) {
                // If the folder cannot be made, opening each output file throws, compressOne
                // returns null and that input counts as failed.
                dir.mkdirs();
            }
            for (int i = 0; i < filePaths.size(); i++) {
                // The loop index goes into the output name, so images written in the same
                // millisecond still get distinct files.
                String out = compressOne(filePaths.get(i), dir, i);
                if (out != null) {
                    outPaths.add(out);
                } else {
                    // One failed input makes the whole result false, but the other outputs are
                    // still reported.
                    success = false;
                }
            }
        }
        if (callback != null) {
            callback.onCompressComplete(success, outPaths);
        }
    }

    /**
     * Returns the absolute path of the written JPEG, or null when the path is null, the file
     * cannot be read or decoded, or the write fails.
     */
    private static String compressOne(String path, File dir, int index) {
        if (path == null) {
            return null;
        }
        int[] size = getImageSize(path);
        // A zero size means the bounds could not be read, so no full decode is tried.
        if (size[0] <= 0 || size[1] <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        int sample = 1;
        // The sample doubles only while the halved image would still reach the limit. For
        // 5000x3000: 5000/2 = 2500 passes, 5000/4 = 1250 does not, so the sample is 2 and the
        // decode is 2500x1500.
        while (Math.max(size[0], size[1]) / (sample * 2) >= COMPRESS_MAX_SIDE) {
            sample *= 2;
        }
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Images only shrink; those already within the limit keep their size. The 2500x1500 decode
        // scales by 1280/2500 = 0.512 to 1280x768.
        if (longest > COMPRESS_MAX_SIDE) {
            float scale = (float) COMPRESS_MAX_SIDE / longest;
            // A floor of 1 keeps a very thin image from getting a zero width or height, which
            // createScaledBitmap rejects.
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            // createScaledBitmap can return the same bitmap when the size does not change;
            // recycling it then would destroy the result.
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        File out = new File(dir, "compress_" + System.currentTimeMillis() + "_" + index + ".jpg");
        OutputStream os = null;
        try {
            os = new FileOutputStream(out);
            boolean ok = bitmap.compress(Bitmap.CompressFormat.JPEG, COMPRESS_QUALITY, os);
            // A false from compress is reported as a failed input, the same as an exception.
            return ok ? out.getAbsolutePath() : null;
        } catch (Exception e) {
            return null;
        } finally {
            // The bitmap is recycled on every path once decoded, whether the write succeeded or
            // not; errors while closing the stream are ignored.
            bitmap.recycle();
            if (os != null) {
                try {
                    os.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Width and height of the image file; {0, 0} when it cannot be read.
     */
    public static int[] getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds only the header is read and no pixels are allocated; decodeFile
        // returns null but fills outWidth and outHeight.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // outWidth and outHeight are -1 when decoding fails, and the max with 0 turns that into
        // {0, 0}.
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }

    /**
     * File path behind a file or content uri; null when there is none.
     */
    public static String getRealFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A uri without a scheme is treated like a file uri, and its path is returned as is.
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        String path = null;
        // Schemes other than file and content give null.
        if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            Cursor cursor = null;
            try {
                // Asks the provider for the media store DATA column; a provider without that
                // column gives index -1 and a null path.
                cursor = context.getContentResolver().query(uri,
                        new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                    if (index > -1) {
                        path = cursor.getString(index);
                    }
                }
            } catch (Exception e) {
                // Any provider error, such as a security exception, gives null instead of failing.
                path = null;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return path;
    }

    /**
     * Opens the system crop page for uri; the result is written to outUri and reported to the
     * activity with requestCode.
     */
    public static void startPhotoZoom(Context context, Uri uri, Uri outUri, int requestCode,
                                      int aspectX, int aspectY, int outputX, int outputY) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // Lets the crop activity read the source uri, which may be a content uri it could not
        // otherwise open.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        // Asks the crop page to write the result to the file at outUri instead of returning a
        // bitmap in the result intent.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        // Only an Activity can receive the result; from any other context the page starts as a new
        // task, and requestCode has no effect.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, requestCode);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Dims the view while it is pressed; clicks still reach its click listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void touchClick(View view) {
        if (view == null) {
            return;
        }
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // getAction is not masked, so a second finger's pointer-down and pointer-up fall
                // to default and leave the alpha unchanged.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.setAlpha(0.6f);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.setAlpha(1f);
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs and performs the click.
                return false;
            }
        });
    }

    /**
     * Blurs the bitmap with three box blur passes of the given radius in each direction, which
     * comes close to a gaussian blur. With canReuseInBitmap the input is blurred in place.
     */
    public static Bitmap doBlur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {
        // A null bitmap or a radius below 1 is returned unchanged, not copied.
        if (sentBitmap == null || radius < 1) {
            return sentBitmap;
        }
        Bitmap bitmap;
        // Blurring in place needs a mutable bitmap; otherwise a mutable ARGB_8888 copy is made and
        // the input stays untouched.
        if (canReuseInBitmap && sentBitmap.isMutable()) {
            bitmap = sentBitmap;
        } else {
            bitmap = sentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
        // copy returns null when the copy cannot be made, and then so does this method.
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if (w == 0 || h == 0) {
            return bitmap;
        }
        int[] pix = new int[w * h];
        bitmap.getPixels(pix, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        // Each of the three passes uses about a third of the radius, because stacking box blurs
        // widens the spread; the cap at the longer side bounds the window. For radius 9, r is 4
        // and each window is 9 pixels wide.
        int r = Math.min(radius / 3 + 1, Math.max(w, h));
        // pix and tmp take turns: the horizontal pass reads pix into tmp and the vertical pass
        // reads tmp back into pix, so pix holds the result after each round.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pix, tmp, w, h, r, true);
            boxBlur(tmp, pix, w, h, r, false);
        }
        bitmap.setPixels(pix, 0, w, 0, 0, w, h);
        return bitmap;
    }

    /** One box blur pass along rows (horizontal) or columns, from src into dst. */
    private static void boxBlur(int[] src, int[] dst, int w, int h, int r, boolean horizontal) {
        // lines is the number of rows or columns, len the pixels along each, and step the index
        // distance between neighbours: 1 within a row, w within a column.
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        int step = horizontal ? 1 : w;
        int window = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            // base is the index of the line's first pixel: the start of a row, or the top of a
            // column.
            int base = horizontal ? line * w : line;
            long sa = 0, sr = 0, sg = 0, sb = 0;
            // Primes the window sums for pixel 0 with pixels -r..r; indexes off the edge repeat
            // the edge pixel through clamp, so with r 4 the first pixel is counted five times.
            for (int i = -r; i <= r; i++) {
                int p = src[base + clamp(i, len) * step];
                // The unsigned shift gives alpha as 0..255 even when the int is negative, and the
                // other channels are masked; sums are long.
                sa += (p >>> 24);
                sr += (p >> 16) & 0xFF;
                sg += (p >> 8) & 0xFF;
                sb += p & 0xFF;
            }
            for (int i = 0; i < len; i++) {
                // Each output channel is the window sum divided by the window size, truncated, and
                // the channels are packed back into one ARGB int.
                dst[base + i * step] = (int) ((sa / window) << 24 | (sr / window) << 16
                        | (sg / window) << 8 | (sb / window));
                // Slides the window one pixel on: the pixel at i-r leaves and the one at i+r+1
                // enters, so each output costs the same work whatever the radius.
                int out = src[base + clamp(i - r, len) * step];
                int in = src[base + clamp(i + r + 1, len) * step];
                sa += (in >>> 24) - (out >>> 24);
                sr += ((in >> 16) & 0xFF) - ((out >> 16) & 0xFF);
                sg += ((in >> 8) & 0xFF) - ((out >> 8) & 0xFF);
                sb += (in & 0xFF) - (out & 0xFF);
            }
        }
    }

    /**
     * Clamps an index into 0..len-1, which repeats the edge pixels beyond each end.
     */
    private static int clamp(int i, int len) {
        return i < 0 ? 0 : (i >= len ? len - 1 : i);
    }
}
