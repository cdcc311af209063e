/*
 * Copies the files under assets/wifi into filesDir/wifi with a streamed byte copy. The result is a
 * file-system copy of those pages that can be read later through getWifiWebDir. Each run
 * overwrites files of the same name.
 */
package com.yx.paopao.live.bgm.util;

import android.content.Context;
import android.content.res.AssetManager;

import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.main.base.component.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the pages of the Wi-Fi music upload site from assets/wifi into the app's files
 * directory, where LiveBgmWebService serves them from.
 */
public class BgmCopyUtil {

    private static final String TAG = "BgmCopyUtil";
    /**
     * Serves as both the asset folder name and the name of the target folder under filesDir.
     */
    public static final String ASSETS_WIFI_DIR = "wifi";

    public static File getWifiWebDir(Context context) {
        return new File(context.getFilesDir(), ASSETS_WIFI_DIR);
    }

    /**
     * Uses the application context from BaseApplication, so it needs no caller context, but
     * BaseApplication must already be set up.
     */
    public static void assetsCopy() {
        Context context = BaseApplication.get();
        AssetManager assets = context.getAssets();
        File targetDir = getWifiWebDir(context);
        try {
            String[] names = assets.list(ASSETS_WIFI_DIR);
            // With no asset entries, nothing is created, not even the target folder.
            if (names == null || names.length == 0) {
                return;
            }
            if (!targetDir.exists() && !targetDir.mkdirs()) {
                PLog.d(TAG, "mkdirs failed: " + targetDir);
                return;
            }
            // Only the entries listed directly in the folder are copied. An IOException on one
            // file is caught outside the loop, which ends this call, so later files are skipped.
            for (String name : names) {
                copyFile(assets, ASSETS_WIFI_DIR + "/" + name, new File(targetDir, name));
            }
        } catch (IOException e) {
            PLog.d(TAG, "assetsCopy failed: " + e);
        }
    }

    private static void copyFile(AssetManager assets, String assetPath, File target) throws IOException {
        // try-with-resources closes both streams even when a read or write throws.
        // FileOutputStream truncates an existing target, so stale content is replaced.
        try (InputStream in = assets.open(assetPath); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            // Only the bytes actually read are written, so a short last chunk, e.g. 100 of 8192,
            // writes exactly 100 bytes.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
