/*
 * Returns the screen width or height in pixels from the display metrics of the given context's
 * resources.
 */
package com.yx.paopao.util;

import android.content.Context;

public class SystemUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
