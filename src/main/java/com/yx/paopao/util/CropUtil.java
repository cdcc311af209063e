/*
 * Prepares a picked or captured photo for cropping and starts a crop screen for a result. On most
 * devices the photo is decoded at reduced size, turned upright from its EXIF orientation and
 * stored in the media store, and the resulting Uri goes to ImageUtil.startPhotoZoom. On device
 * models matched in isUseSysCrop it instead starts CropImageActivity with file-path Uris.
 * getRotateBitmap and readPictureDegree do the decoding and rotation and can also be called
 * directly.
 */
package com.yx.paopao.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.yx.paopao.view.activity.CropImageActivity;
import com.yx.paopaobase.util.ImageUtil;

import java.io.IOException;

public class CropUtil {
    private static final String TAG = "CropUtil";

    /**
     * 对原始Uri 进行转化
     *
     * @param context
     * @param uri
     */
    public static Uri getRealFileUriPath(Context context, Uri uri) {
        // Returns a schemeless Uri built from the resolved path, or null when no path is found.
        Uri realUri = null;
        String path = ImageUtil.getRealFilePath(context, uri);
        if (!TextUtils.isEmpty(path)) {
            realUri = Uri.parse(path);
        }
        return realUri;
    }

    public static void startCropImage(Context context, Uri localUri, Uri cropUri, int requestCode) {
        startCropImage(context, localUri, cropUri, requestCode, null);
    }

    /**
     * 调用系统裁剪页面或自定义裁剪页面。不同机型用不同的页面
     *
     * @param context
     * @param localUri
     * @param cropUri 在裁剪的时候会用到
     * @param outSize
     */
    public static void startCropImage(Context context, Uri localUri, Uri cropUri, int requestCode, int[] outSize) {
        // outSize holds four entries; the last two serve both as the decode size and as the final
        // two startPhotoZoom arguments, and null means 1, 1, 1000, 1000.
        if (isUseSysCrop()) {
            try {
                String path = localUri.getPath();
                Bitmap bp = outSize != null ? getRotateBitmap(path, outSize[2], outSize[3]) : getRotateBitmap(path,
                        1000, 1000);

                // Inserting into the media store gives a content Uri for the upright copy; if that
                // fails, localUri keeps the original photo.
                String mStrPath = MediaStore.Images.Media.insertImage(context.getContentResolver(), bp, null, null);
                if (bp != null) {
                    // The pixels are already stored, so the decoded bitmap is freed right away.
                    bp.recycle();
                }

                if (!TextUtils.isEmpty(mStrPath)) {
                    localUri = Uri.parse(mStrPath);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs even after an exception, so the crop screen always starts, with the
                // original Uri when preparation failed.
                if (outSize != null) {
                    ImageUtil.startPhotoZoom(context, localUri, cropUri, requestCode, outSize[0], outSize[1], outSize[2],
                            outSize[3]);
                } else {
                    ImageUtil.startPhotoZoom(context, localUri, cropUri, requestCode, 1, 1, 1000, 1000);
                }
            }
        } else {
            // CropImageActivity is given a file-path Uri, so content Uris are resolved first.
            if (ContentResolver.SCHEME_CONTENT.equals(localUri.getScheme())) {
                localUri = getRealFileUriPath(context, localUri);
            }
            Intent intent = null;
            intent = new Intent(context, CropImageActivity.class);
            intent.putExtra("src_uri", localUri);
            intent.putExtra("crop_uri", cropUri);
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 是否使用系统的裁剪页面
     * @return false 红米note 1LTE、小米note LTE等机型使用自定义裁剪页面
     */
    private static boolean isUseSysCrop() {
        boolean result = true;
        String deviceModel = Build.MODEL;
        // Matches on lowercase substrings, e.g. model "HM NOTE 1LTE" becomes "hm note 1lte" and
        // turns system cropping off.
        if (!TextUtils.isEmpty(deviceModel)) {
            deviceModel = deviceModel.trim();
            deviceModel = deviceModel.toLowerCase();
            boolean hm_note_1LTE = deviceModel.contains("hm") && deviceModel.contains("note") && deviceModel.contains("1lte");
            boolean mi_note_LTE = deviceModel.contains("mi") && deviceModel.contains("note") && deviceModel.contains("lte");
            if (hm_note_1LTE || mi_note_LTE) {
                result = false;
            }
        }
        return result;
    }

    /**
     * 读取照片exif信息中的旋转角度
     *
     * @param path 照片路径
     *
     * @return 角度
     */
    public static int readPictureDegree(String path) {
        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(path);
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface
                    .ORIENTATION_NORMAL);
            // Only the three pure rotations map to degrees; mirrored orientations, a missing tag
            // and unreadable files all give 0.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return degree;
    }

    /**
     * 获取旋转后的Bitmap
     *
     * @param filePath 图片路径
     * @param reqWidth 期望的宽
     * @param reqHeight 期望的高
     *
     * @return 旋转后的Bitmap
     */
    public static Bitmap getRotateBitmap(String filePath, int reqWidth, int reqHeight) {
        Bitmap bitmap = null;
        Bitmap bMapRotate = null;
        try {
            BitmapFactory.Options ops = new BitmapFactory.Options();
            ops.inJustDecodeBounds = true;
            bitmap = BitmapFactory.decodeFile(filePath, ops); // 此时返回bitmap为null
            int sampleSize = 1;
            // Doubles the sample size while the next halving still meets both requested sizes;
            // e.g. 4000x3000 at 1000x1000 stops at 2 because 3000/4 = 750 < 1000, so decoding
            // gives 2000x1500. Non-positive sizes keep 1.
            while (reqWidth > 0 && reqHeight > 0 && ops.outWidth / (sampleSize * 2) >= reqWidth
                    && ops.outHeight / (sampleSize * 2) >= reqHeight) {
                sampleSize *= 2;
            }
            ops.inSampleSize = sampleSize;
            ops.inJustDecodeBounds = false;
            // Returns null for unreadable files; the getWidth calls below then throw, and the
            // generic catch leaves both results null.
            bitmap = BitmapFactory.decodeFile(filePath, ops);
            int degree = readPictureDegree(filePath);
            if (degree != 0) {// 旋转图片
                Matrix m = new Matrix();
                m.postRotate(degree);
                // Rotates into a new bitmap sized for the turned image.
                bMapRotate = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
            } else {
                // Without rotation this makes a same-size copy through the same result variable.
                bMapRotate = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), true);
            }
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Falls back to the unrotated decode, which is null if decoding itself failed.
        if (bMapRotate != null) {
            return bMapRotate;
        } else {
            return bitmap;
        }
    }
}
