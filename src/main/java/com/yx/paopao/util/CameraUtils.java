/*
 * Launches the system camera or gallery picker for a result, after checking that external storage
 * is mounted. A file path is first turned into a file Uri, deleting any file already there, and
 * the camera is told to write its photo to that Uri. Both launches cast the Context to Activity,
 * because the result comes back through that Activity's onActivityResult with the given request
 * code.
 */
package com.yx.paopao.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;

import java.io.File;

public class CameraUtils {
    public static final String IMAGE_UNSPECIFIED = "image/*";

    /**
     * 调用系统相机
     *
     * @param mContext
     * @param imagePath 图片路径
     * @param requestCode
     */
    public static void startCamera(Context mContext, String imagePath, int requestCode) {
        // Deletes any existing file at imagePath before the capture starts.
        Uri uri = createImageUri(imagePath);
        startCamera(mContext, uri, requestCode);
    }

    public static void startCamera(Context mContext, Uri imageUri, int requestCode) {
        try {
            String state = Environment.getExternalStorageState();
            // Without mounted storage the camera is not started and only a long toast is shown.
            if (!Environment.MEDIA_MOUNTED.equals(state)) {
                Toast.makeText(mContext, StringUtils.getString(R.string.short_of_storage_can_not_start_camera), Toast
                        .LENGTH_LONG).show();
                return;
            }
            Intent in = new Intent();
            // EXTRA_OUTPUT makes the camera save the full image at imageUri instead of returning
            // only a thumbnail in the result intent.
            in.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            in.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            ((Activity) mContext).startActivityForResult(in, requestCode);
        } catch (Exception e) {
            // A non-Activity context or a missing camera app ends here with only a stack trace.
            e.printStackTrace();
        }
    }

    /**
     * 调用系统相册
     *
     * @param mContext
     * @param imageUri
     * @param requestCode
     */
    public static void startPhoto(Context mContext, Uri imageUri, int requestCode) {
        try {
            String state = Environment.getExternalStorageState();
            if (!Environment.MEDIA_MOUNTED.equals(state)) {
                Toast.makeText(mContext, StringUtils.getString(R.string.short_of_storage_can_not_start_gallery),
                        Toast.LENGTH_LONG).show();// "SD卡不存在，不能打开相册"
                return;
            }
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            // Restricts the picker to images in external-storage media.
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, CameraUtils.IMAGE_UNSPECIFIED);

            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            ((Activity) mContext).startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            // Any failure to launch, including no gallery app, shows a short toast.
            Toast.makeText(mContext, StringUtils.getString(R.string.not_find_gallery_browser), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }

    /**
     * 创建图片的uri
     *
     * @param imagePath 图片路径，已存在的文件会先被删除
     *
     * @return
     */
    public static Uri createImageUri(String imagePath) {
        File captureFile = new File(imagePath);
        // The deletion result is ignored, so a path with no existing file is fine.
        captureFile.delete();
        Uri captureUri = Uri.fromFile(captureFile);
        return captureUri;
    }
}
