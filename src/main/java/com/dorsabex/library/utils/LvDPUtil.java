/*
 * Converts between dp and pixels using the display density of the context held by LvUtils, so
 * LvUtils.init must be called first.
 */
package com.dorsabex.library.utils;

/**
 * dp / px conversions with the density of the context given to LvUtils.init.
 */
public class LvDPUtil {

    public static int dip2px(float dpValue) {
        float scale = LvUtils.getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5
        // = 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(float pxValue) {
        float scale = LvUtils.getContext().getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
