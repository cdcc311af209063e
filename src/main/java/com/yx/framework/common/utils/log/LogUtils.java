/*
 * Sends messages to logcat, and through f also appends timestamped lines to one file per day in
 * the folder set by setLogDir. File writes run on a single-thread executor, so they never block
 * the caller and lines land in the order f was called. Until a folder is set, f logs to logcat
 * only.
 */
package com.yx.framework.common.utils.log;

import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Logging: d and i go to logcat; f also appends the line to the day's file in the log folder
 * (set by setLogDir), written on a background thread.
 */
public class LogUtils {
    /**
     * volatile, so a folder set on one thread is seen by f on others.
     */
    private static volatile String sLogDir;
    /**
     * One worker thread keeps file writes sequential, so lines from different callers never
     * interleave in a file.
     */
    private static final ExecutorService WRITER = Executors.newSingleThreadExecutor();

    public static void setLogDir(String logDir) {
        sLogDir = logDir;
    }

    public static String getLogDir() {
        return sLogDir;
    }

    public static void d(String tag, String msg) {
        // String.valueOf logs a null message as "null" instead of failing.
        Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        Log.w(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /**
     * Logs to logcat and to the log file.
     */
    public static void f(final String tag, final String msg) {
        Log.i(tag, String.valueOf(msg));
        // Read once, so a concurrent setLogDir cannot change the folder between the check and the
        // write.
        final String dir = sLogDir;
        if (TextUtils.isEmpty(dir)) {
            return;
        }
        // The time is taken on the caller's thread, so the stamp shows when f was called, not when
        // the worker ran.
        final long time = System.currentTimeMillis();
        WRITER.execute(new Runnable() {
            @Override
            public void run() {
                write(dir, time, tag, msg);
            }
        });
    }

    private static void write(String dir, long time, String tag, String msg) {
        File folder = new File(dir);
        // If the folder can't be made, the line is dropped.
        if (!folder.exists() && !folder.mkdirs()) {
            return;
        }
        // Formatters are created per call because SimpleDateFormat is not thread-safe. The
        // yyyyMMdd day names the file, so each day gets its own ".log" file.
        String day = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(time));
        String stamp = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(time));
        Writer writer = null;
        try {
            // true opens the file for appending, so the day's earlier lines are kept.
            writer = new OutputStreamWriter(new FileOutputStream(new File(folder, day + ".log"), true),
                    Charset.forName("UTF-8"));
            writer.write(stamp + " " + tag + ": " + msg + "\n");
        } catch (IOException ignored) {
        } finally {
            if (writer != null) {
                try {
                    // Write and close failures are swallowed, and that line is lost.
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
