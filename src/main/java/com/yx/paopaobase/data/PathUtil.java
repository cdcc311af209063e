/*
 * Works out the app's storage folders once, when the class loads, and creates each of them on
 * disk. Most paths come from getBasePath choosing a root, after which getPathEx appends a child
 * and creates it. A step that can't create its folder yields null, which the string wrappers turn
 * into an empty string. PATH_BGM tries shared external storage first. Fields are set in
 * declaration order, so the ones built from PATH_LOG must stay below it.
 */
package com.yx.paopaobase.data;

import android.os.Environment;
import android.text.TextUtils;

import com.yx.framework.common.utils.FileHelper;
import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.main.base.component.BaseApplication;

import java.io.File;

public class PathUtil {

    private static final String CACHE_YX_DIR = "PaopaoVoice";
    private static final int TYPE_YX_CACHE = 1;
    private static final int TYPE_DATA_CACHE = 2;
    /**
     * Each initializer touches the file system, so the first use of any field creates all of these
     * folders.
     */
    public static final String PATH_BASE = getPath();
    public static final String PATH_LOG = getPath(TYPE_YX_CACHE, "log");
    public static final String PATH_OSS = getPath(TYPE_YX_CACHE, "oss_record");
    public static final String PATH_PLAYER_LOG = PATH_LOG + "/audioPlay.log";
    /**
     * Built through the string-parent overload, so an empty PATH_LOG gives an empty result rather
     * than a folder at the root.
     */
    public static final String PATH_UGO_LOG = getPath(PATH_LOG, "UGo");
    public static final String PATH_CACHE_DELETE = getPath(TYPE_YX_CACHE, "RandomCallImages");
    public static final String PATH_IMAGE = getPath(TYPE_YX_CACHE, "RandomCallImages/image");
    public static final String PATH_AUDIO = getPath(TYPE_YX_CACHE, "RandomCallImages/audio");
    public static final String PATH_MESSAGE_AUDIO = getPath(TYPE_YX_CACHE, "MessageChat/audio");
    /**
     * TYPE_DATA_CACHE always resolves under the internal cache dir, so these folders never go to
     * external storage.
     */
    public static final String PATH_APK_DL = getPath(TYPE_DATA_CACHE, "apk_dl");
    public static final String PATH_GIFT_VOICE = getPath(TYPE_DATA_CACHE, "gift_voice");
    public static final String PATH_BGM = getSdcardPath("bgm");
    public static final String PATH_TX_IM_LOG = PATH_LOG + "/TxImLog";
    public static final String PATH_GALLERY_IMAGE = getGalleryPath();

    private static String getPath() {
        File dir = getBasePath(TYPE_YX_CACHE);
        if (dir != null) {
            return dir.getAbsolutePath();
        }

        return "";
    }

    private static String getPath(int type, String childDir) {
        File dir = getPathEx(type, childDir);
        if (dir != null) {
            return dir.getAbsolutePath();
        }

        return "";
    }

    /**
     * Making the child also makes a missing base folder, because File.mkdirs creates all parents.
     */
    private static File getPathEx(int type, String childDir) {
        File file = getBasePath(type);
        if (file != null) {
            File child = new File(file, childDir);
            return mkdirs(child) ? child : null;
        }

        return null;
    }

    private static String getPath(String parent, String name) {
        if (TextUtils.isEmpty(parent) || TextUtils.isEmpty(name)) {
            return "";
        }

        File file = new File(parent, name);
        if (mkdirs(file)) {
            return file.getAbsolutePath();
        } else {
            return "";
        }
    }

    /**
     * Null gives false. An existing path returns true with no further call. A failed create is
     * logged and returns false.
     */
    private static boolean mkdirs(File dir) {
        if (dir != null) {
            if (!dir.exists()) {
                boolean mk = dir.mkdirs();
                if (!mk) {
                    PLog.d("PathUtil", "mkdirs: " + dir.getAbsolutePath() + ", perform is failed!!");
                }
                return mk;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: for type 1 with usable external storage, the result is the external cache dir's
     * parent plus "PaopaoVoice". If that can't be made, it falls back to the cache dir plus
     * "PaopaoVoice". Type 2 skips the external attempt.
     */
    private static File getBasePath(int type) {
        File file;

        if (type == TYPE_DATA_CACHE) {
            file = getInnerPath(CACHE_YX_DIR, true);
        } else {
            String name = "";
            if (type == TYPE_YX_CACHE) {
                name = CACHE_YX_DIR;
            }
            file = getInnerPath(name, false);
            if (file == null) {
                file = getInnerPath(name, true);
            }
        }

        return file;
    }

    /**
     * With isInner true, this only builds a File under the internal cache dir and doesn't create
     * it. With false, it needs mounted or non-removable external storage and returns the folder
     * only if it exists or can be made.
     */
    private static File getInnerPath(String name, boolean isInner) {
        File result = null;
        if (isInner) {
            result = new File(BaseApplication.get().getCacheDir(), name);
        } else {
            String state = Environment.getExternalStorageState();
            if (Environment.MEDIA_MOUNTED.equals(state) || !Environment.isExternalStorageRemovable()) {
                File externalCacheDir = BaseApplication.get().getExternalCacheDir();
                if (externalCacheDir != null) {
                    // The folder goes in the parent of the external cache dir, beside the cache
                    // dir. The cache dir itself is then deleted.
                    result = new File(externalCacheDir.getParentFile(), name);

                    if (externalCacheDir.exists()) {
                        externalCacheDir.delete();
                        FileHelper.deleteDir(externalCacheDir);
                    }

                    if (!mkdirs(result)) {
                        result = null;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Returns the child folder under the external storage root. If storage isn't mounted, it scans
     * /mnt for a different entry whose path contains the root path.
     */
    private static File getOuterPath(String child) {
        String state = Environment.getExternalStorageState();
        File tmpFile = null;
        try {
            tmpFile = Environment.getExternalStorageDirectory();
        } catch (Exception e) {
        }

        if (tmpFile == null) {
            return null;
        }

        File file = null;

        if (state.equals(Environment.MEDIA_MOUNTED)) {
            file = new File(tmpFile, child);
            if (!mkdirs(file)) {
                file = null;
            }
        } else {
            File mntFile = new File("/mnt");
            File[] mntFileList = mntFile.listFiles();
            if (mntFileList != null) {
                for (int i = 0; i < mntFileList.length; i++) {
                    String mmtFilePath = mntFileList[i].getAbsolutePath();
                    String sdPath = tmpFile.getAbsolutePath();
                    if (!mmtFilePath.equals(sdPath) && mmtFilePath.contains(sdPath)) {
                        file = new File(mmtFilePath, child);
                        if (!mkdirs(file)) {
                            file = null;
                        }
                        // Stops at the first matching entry even when its folder can't be made.
                        break;
                    }
                }
            }
        }

        return file;
    }

    /**
     * Falls back to the app-specific root when the shared one is unavailable.
     */
    private static String getSdcardPath(String child) {
        File rootPath = getOuterPath(CACHE_YX_DIR);
        if (rootPath != null) {
            File childFile = new File(rootPath, child);
            if (mkdirs(childFile)) {
                return childFile.getAbsolutePath();
            }
        }

        return getPath(TYPE_YX_CACHE, child);
    }

    /**
     * 相册路径
     */
    public static String getGalleryPath() {
        // 获取相册路径
        File folder = Environment.getExternalStoragePublicDirectory("Paopao");

        // The mkdirs result is ignored, so the path is returned whether or not the folder exists.
        if (!folder.exists()) {
            folder.mkdirs();
        }

        return folder.getAbsolutePath();
    }
}
