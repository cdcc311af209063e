// Stand-in for the Ximalaya open SDK's com.ximalaya.ting.android.opensdk.util.Logger (SDK not served).
package com.ximalaya.ting.android.opensdk.util;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
