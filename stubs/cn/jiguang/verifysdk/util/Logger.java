// Stand-in for JVerification's cn.jiguang.verifysdk.util.Logger (JVerification not served): logs to logcat.
package cn.jiguang.verifysdk.util;

import android.util.Log;

public final class Logger {
    private static final String PREFIX = "JV-";

    private Logger() {
    }

    public static void verbose(String tag, String msg) {
        Log.v(PREFIX + tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(PREFIX + tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg, Throwable t) {
        Log.d(PREFIX + tag, String.valueOf(msg), t);
    }

    public static void info(String tag, String msg) {
        Log.i(PREFIX + tag, String.valueOf(msg));
    }

    public static void warn(String tag, String msg) {
        Log.w(PREFIX + tag, String.valueOf(msg));
    }

    public static void error(String tag, String msg) {
        Log.e(PREFIX + tag, String.valueOf(msg));
    }

    public static void severe(String tag, String msg) {
        Log.e(PREFIX + tag, String.valueOf(msg));
    }

    public static void errorTrace(String tag, String msg, Throwable t) {
        Log.e(PREFIX + tag, String.valueOf(msg), t);
    }
}
