/*
 * Wraps java.io file work in static helpers that report failure as false or null instead of
 * throwing. copyFile creates the target's folders with makeDirs and copies with an 8 KB buffer.
 * deleteDir removes a tree depth-first. installApk builds the installer intent, switching to a
 * FileProvider content URI on Android 7 and later.
 */
package com.yx.framework.common.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File operations: create folders, copy, delete, and hand an apk to the installer.
 */
public class FileHelper {

    /**
     * Creates dir and its parents when missing; returns dir.
     */
    public static File makeDirs(File dir) {
        if (dir != null && !dir.exists()) {
            // The mkdirs result is ignored, so the returned dir may still not exist; null is
            // returned unchanged.
            dir.mkdirs();
        }
        return dir;
    }

    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        // Only existing regular files are deleted; a directory path returns false.
        return file.exists() && file.isFile() && file.delete();
    }

    /**
     * Deletes dir with everything below it (or dir itself when it is a file).
     */
    public static boolean deleteDir(File dir) {
        if (dir == null || !dir.exists()) {
            return false;
        }
        // Children are deleted first because File.delete only removes empty directories.
        if (dir.isDirectory()) {
            File[] children = dir.listFiles();
            // listFiles returns null on an I/O error, and the loop is then skipped.
            if (children != null) {
                for (File child : children) {
                    deleteDir(child);
                }
            }
        }
        // Only the top-level result is returned; a child that could not be deleted leaves this
        // directory non-empty, so this returns false.
        return dir.delete();
    }

    public static boolean deleteDir(String path) {
        return path != null && deleteDir(new File(path));
    }

    /**
     * Copies srcPath to destPath (folders created as needed); returns destPath, or null on failure.
     */
    public static String copyFile(String srcPath, String destPath) {
        if (srcPath == null || destPath == null) {
            return null;
        }
        File src = new File(srcPath);
        if (!src.exists() || !src.isFile()) {
            return null;
        }
        File dest = new File(destPath);
        // getParentFile is null for a bare file name, and makeDirs then does nothing.
        makeDirs(dest.getParentFile());
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(src);
            // An existing destination is overwritten.
            out = new FileOutputStream(dest);
            byte[] buffer = new byte[8 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
            // Returns the absolute path, which differs from destPath when destPath was relative.
            return dest.getAbsolutePath();
        } catch (IOException e) {
            // A copy that fails partway leaves a partial file at destPath.
            return null;
        } finally {
            // Both streams are closed on every path, including after a return or a failure.
            close(in);
            close(out);
        }
    }

    /**
     * Errors on close are swallowed so they cannot hide the copy's result.
     */
    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Opens the system installer for apk; from Android 7 through the FileProvider of the given
     * authority.
     */
    public static void installApk(Context context, File apk, String fileProviderAuthority) {
        if (context == null || apk == null || !apk.exists()) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets the intent be started from a non-Activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, fileProviderAuthority, apk);
            // Grants the installer read access to the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
