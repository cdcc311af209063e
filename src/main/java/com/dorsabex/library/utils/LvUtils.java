/*
 * Keeps one process-wide context for the library's helpers, set once by init and read by
 * getContext.
 */
package com.dorsabex.library.utils;

import android.content.Context;

/**
 * Holds the application context for the library's helpers (LvDPUtil converts with its display
 * density).
 */
public class LvUtils {
    private static Context sContext;

    public static void init(Context context) {
        if (context != null) {
            // Keeps the application context when there is one, so the stored value does not hold
            // on to an Activity; a null argument leaves any earlier value in place.
            sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static Context getContext() {
        if (sContext == null) {
            // Fails loudly instead of returning null, so callers that run before init get a clear
            // error.
            throw new IllegalStateException("LvUtils.init(context) has not been called");
        }
        return sContext;
    }
}
