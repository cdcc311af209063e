/*
 * Builds QR code bitmaps with ZXing and saves bitmaps to the shared pictures folder.
 * createQRCodeBitmap encodes the text into a module matrix sized to the requested pixels and fills
 * a pixel array from it. It passes the result to addLogo when a logo is given. saveImageToGallery
 * writes any bitmap as a JPEG and notifies the media scanner.
 */
package com.yx.paopao.user.invitation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Hashtable;

/**
 * Draws a QR code bitmap, optionally painted from a picture and with a logo in its middle.
 */
public class QRcodeUtil {

    /**
     * @param content              text to encode; empty gives null
     * @param width                bitmap width in px
     * @param height               bitmap height in px
     * @param characterSet         charset of the content, e.g. "UTF-8"
     * @param errorCorrectionLevel "L", "M", "Q" or "H"
     * @param margin               quiet zone in modules, e.g. "1"
     * @param colorBlack           colour of the dark modules
     * @param colorWhite           colour of the light modules
     * @param logoBitmap           logo drawn in the middle, may be null
     * @param logoPercent          logo width as a part of the code width, 0 to 1
     * @param bitmapBlack          picture the dark modules take their colours from, may be null
     * @return the code, or null when it could not be made
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet,
                                            String errorCorrectionLevel, String margin, int colorBlack,
                                            int colorWhite, Bitmap logoBitmap, float logoPercent,
                                            Bitmap bitmapBlack) {
        // Zero sizes pass this check; only negative sizes and empty content return null at once.
        if (TextUtils.isEmpty(content) || width < 0 || height < 0) {
            return null;
        }
        try {
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            // Each hint is set only when given, so ZXing's default applies when the charset, level
            // or margin is empty.
            if (!TextUtils.isEmpty(characterSet)) {
                hints.put(EncodeHintType.CHARACTER_SET, characterSet);
            }
            if (!TextUtils.isEmpty(errorCorrectionLevel)) {
                hints.put(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
            }
            if (!TextUtils.isEmpty(margin)) {
                hints.put(EncodeHintType.MARGIN, margin);
            }
            // The matrix comes back at width by height, so each matrix point below maps to one
            // output pixel.
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);

            if (bitmapBlack != null) {
                // Scaling the picture to the code size keeps getPixel(x, y) inside it for every
                // point of the loop.
                bitmapBlack = Bitmap.createScaledBitmap(bitmapBlack, width, height, false);
            }
            // Row-major layout: pixel (x, y) sits at y * width + x, so with width 300 the pixel
            // (2, 1) is index 302.
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    if (bitMatrix.get(x, y)) {
                        // Dark modules copy the picture's colour at the same point, so the code
                        // looks cut out of the picture.
                        pixels[y * width + x] = bitmapBlack != null ? bitmapBlack.getPixel(x, y) : colorBlack;
                    } else {
                        pixels[y * width + x] = colorWhite;
                    }
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The stride equals width because the array holds whole rows with no padding.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            if (logoBitmap != null) {
                return addLogo(bitmap, logoBitmap, logoPercent);
            }
            return bitmap;
        } catch (WriterException e) {
            // An encoding failure is only logged and ends in the null return below.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Draws the logo over the middle of the code, logoPercent of its width wide.
     */
    private static Bitmap addLogo(Bitmap srcBitmap, Bitmap logoBitmap, float logoPercent) {
        if (srcBitmap == null) {
            return null;
        }
        if (logoBitmap == null) {
            return srcBitmap;
        }
        // A value outside 0 to 1 falls back to 0.2.
        if (logoPercent < 0F || logoPercent > 1F) {
            logoPercent = 0.2F;
        }
        int srcWidth = srcBitmap.getWidth();
        int srcHeight = srcBitmap.getHeight();
        int logoWidth = logoBitmap.getWidth();
        int logoHeight = logoBitmap.getHeight();
        // Each axis is scaled separately, so the logo takes the same share of both sides whatever
        // its own shape. A 400 px code at 0.2 with a 100 px wide logo gives 0.8, an 80 px wide
        // logo.
        float scaleWidth = srcWidth * logoPercent / logoWidth;
        float scaleHeight = srcHeight * logoPercent / logoHeight;

        // Draws onto a new bitmap, so nothing is painted on srcBitmap itself.
        Bitmap bitmap = Bitmap.createBitmap(srcWidth, srcHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(srcBitmap, 0, 0, null);
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        // Translating after scaling uses the scaled size: (400 - 80) / 2 = 160 px from the left
        // centres the 80 px logo.
        matrix.postTranslate((srcWidth - logoWidth * scaleWidth) / 2F, (srcHeight - logoHeight * scaleHeight) / 2F);
        canvas.drawBitmap(logoBitmap, matrix, null);
        return bitmap;
    }

    /**
     * Writes the bitmap as a JPEG into the public pictures folder and asks the media scanner to
     * add it to the gallery.
     *
     * @return true when the file was written
     */
    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String fileName) {
        if (bitmap == null || TextUtils.isEmpty(fileName)) {
            return false;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Fails when the folder is missing and cannot be created.
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File file = new File(dir, fileName);
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // JPEG at quality 100. compress returns false when it could not write, and the finally
            // block still closes the stream before false is returned.
            boolean written = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            if (!written) {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Reached only after a successful write and a closed stream, so the scanner sees the whole
        // file.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }
}
