/*
 * Runs one pick. onCreate launches the system content chooser, adding the camera as an extra entry
 * when asked. onActivityResult turns whatever comes back into local file paths, returns them and
 * finishes. The camera writes to a fixed cache file, and the file's length tells afterwards
 * whether a picture was taken. Content URIs are copied into the cache so callers get plain paths.
 */
package com.yx.paopao.view.imageselector;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.yx.shell.ShellConfig;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Screen behind MultiImageSelector: opens the system picture chooser, with a camera entry when
 * "show_camera" asks for one, and returns the chosen pictures (or the one taken) as file paths
 * (copied into the app cache) in "select_result".
 */
public class MultiImageSelectorActivity extends Activity {
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the chooser from the first launch is still pending, so it is not opened
        // a second time.
        if (savedInstanceState != null) {
            return;
        }
        boolean multi = getIntent().getIntExtra(MultiImageSelector.EXTRA_SELECT_MODE, MultiImageSelector.MODE_MULTI)
                == MultiImageSelector.MODE_MULTI;
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multi);
        if (getIntent().getBooleanExtra(MultiImageSelector.EXTRA_SHOW_CAMERA, false)) {
            // Clears a picture left over from an earlier pick, since onActivityResult treats a
            // non-empty camera file as a new photo.
            cameraFile().delete();
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The authority is the package name plus ".provider", which has to match the app's
            // FileProvider declaration.
            camera.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this,
                    ShellConfig.getInstance().getPackageName() + ".provider", cameraFile()));
            camera.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            pick = Intent.createChooser(pick, null).putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
        }
        try {
            // Falls back to a cancelled result when no app can handle the request.
            startActivityForResult(pick, REQUEST_PICK);
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no URI, together with a non-empty camera file, is taken as a camera
        // capture.
        if ((data == null || data.getData() == null && data.getClipData() == null) && cameraFile().length() > 0) {
            // The picture taken moves to a name of its own, so the next camera entry does not overwrite it.
            File taken = new File(getCacheDir(), "select_" + System.currentTimeMillis() + "_camera.jpg");
            // If the rename fails, data stays as it was, and the result may end up cancelled.
            data = cameraFile().renameTo(taken) ? new Intent().setData(Uri.fromFile(taken)) : data;
        }
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        // Single mode caps the result at 1, whatever count was requested.
        int max = getIntent().getIntExtra(MultiImageSelector.EXTRA_SELECT_COUNT, 9);
        if (getIntent().getIntExtra(MultiImageSelector.EXTRA_SELECT_MODE, MultiImageSelector.MODE_MULTI)
                == MultiImageSelector.MODE_SINGLE) {
            max = 1;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            // Failed copies do not count toward max. Example: with max 3 and the second of five
            // URIs unreadable, the first, third and fourth are returned.
            if (paths.size() >= max) {
                break;
            }
            String path = toFile(uri, paths.size());
            if (path != null) {
                paths.add(path);
            }
        }
        Intent result = new Intent();
        result.putStringArrayListExtra(MultiImageSelector.EXTRA_RESULT, paths);
        setResult(RESULT_OK, result);
        finish();
    }

    /** Where the camera entry writes its picture. */
    private File cameraFile() {
        return new File(getCacheDir(), "select_camera.jpg");
    }

    private String toFile(Uri uri, int index) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // The index keeps file names apart when several copies start within the same millisecond.
        File file = new File(getCacheDir(), "select_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (InputStream in = getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks. Any failure returns null, so that URI is skipped.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
