/*
 * Central SDK logger. Each call is checked against UXSDKOption.imLogLevel, then goes to the
 * CustomLogger set by init when there is one, or to logcat under the tag UXSDK. The log folder is
 * only stored here and read back by getLogFolder.
 */
package com.solrino.sdk;

import android.util.Log;

import java.io.File;

/**
 * Log of the SDK: to a CustomLogger when one is set, otherwise to logcat. A log folder, when set,
 * is where the IM SDK writes its own log.
 */
public class UXSDKLog {
    private static final String TAG = "UXSDK";

    /**
     * Levels rise with severity, which is what lets log filter them with a single comparison.
     */
    public static class UXLogLevel {
        public static final int DEBUG = 0;
        public static final int INFO = 1;
        public static final int WARN = 2;
        public static final int ERROR = 3;
    }

    public interface CustomLogger {
        void log(int level, String tag, String msg);
    }

    private static CustomLogger sLogger;
    /**
     * Only stored; nothing in this class writes to it.
     */
    private static File sLogFolder;

    public static void init(CustomLogger logger) {
        sLogger = logger;
    }

    public static void init(File folder) {
        sLogFolder = folder;
    }

    public static File getLogFolder() {
        return sLogFolder;
    }

    public static void d(String msg) {
        log(UXLogLevel.DEBUG, msg);
    }

    public static void i(String msg) {
        log(UXLogLevel.INFO, msg);
    }

    public static void w(String msg) {
        log(UXLogLevel.WARN, msg);
    }

    public static void e(String msg) {
        log(UXLogLevel.ERROR, msg);
    }

    private static void log(int level, String msg) {
        // Drops messages below the configured level: with imLogLevel 2, i (1) is dropped and w (2)
        // passes.
        if (level < UXSDKOption.imLogLevel) {
            return;
        }
        // Reads the field once, so the null check and the call use the same logger.
        CustomLogger logger = sLogger;
        if (logger != null) {
            logger.log(level, TAG, msg);
            return;
        }
        switch (level) {
            case UXLogLevel.DEBUG:
                Log.d(TAG, msg);
                break;
            case UXLogLevel.INFO:
                Log.i(TAG, msg);
                break;
            case UXLogLevel.WARN:
                Log.w(TAG, msg);
                break;
            // Any level other than 0 to 2 is written as an error.
            default:
                Log.e(TAG, msg);
                break;
        }
    }
}
