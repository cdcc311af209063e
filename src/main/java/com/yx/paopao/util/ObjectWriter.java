/*
 * Serializes a list to a named file under getFilesDir and reads it back with Java object streams.
 * Errors in either direction are logged through PLog and never thrown. read returns an Object that
 * the caller must cast.
 */
package com.yx.paopao.util;

import android.content.Context;

import com.yx.framework.common.utils.log.PLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps a list as a serialized file in the app's files dir (the lists cached for the home pages);
 * read returns what was written under that name, or null.
 */
public class ObjectWriter {
    private static final String TAG = "ObjectWriter";

    public static void write(Context context, List<?> list, String fileName) {
        if (context == null || list == null) {
            return;
        }
        ObjectOutputStream out = null;
        try {
            // Creating the stream replaces any earlier file of that name.
            out = new ObjectOutputStream(new FileOutputStream(new File(context.getFilesDir(), fileName)));
            // A list that is not Serializable is copied into an ArrayList so writeObject accepts
            // it. Its elements must still be serializable, or the exception is logged and the file
            // may be left partly written.
            out.writeObject(list instanceof Serializable ? list : new ArrayList<>(list));
        } catch (Exception e) {
            PLog.d(TAG, "write " + fileName + " failed: " + e);
        } finally {
            close(out);
        }
    }

    public static Object read(Context context, String fileName) {
        if (context == null) {
            return null;
        }
        File file = new File(context.getFilesDir(), fileName);
        // A file that was never written yields null, as does any read or class error below.
        if (!file.exists()) {
            return null;
        }
        ObjectInputStream in = null;
        try {
            in = new ObjectInputStream(new FileInputStream(file));
            return in.readObject();
        } catch (Exception e) {
            PLog.d(TAG, "read " + fileName + " failed: " + e);
            return null;
        } finally {
            close(in);
        }
    }

    /**
     * Close errors are swallowed, so a failed close never replaces the result or the logged error.
     */
    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }
}
