/*
 * Converts between dp and pixels with the display density, and reads screen size, status bar
 * height and resolution. The size methods share getDisplayMetrics, which asks the window manager's
 * default display and falls back to the resource metrics.
 */
package com.yx.framework.common.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.yx.framework.main.base.component.BaseApplication;

/**
 * Screen sizes and unit conversions.
 */
public class ScreenUtil {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest value for positive inputs: 10dp at
        // density 2.75 gives 27.5 + 0.5, cast to 28px.
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // The same rounding in reverse: 28px / 2.75 = 10.18, plus 0.5, cast to 10dp.
        return (int) (pxValue / scale + 0.5f);
    }

    public static int getDimenPixel(int dimenResId) {
        // Uses the application instance, so BaseApplication must already exist when this is
        // called.
        return BaseApplication.get().getResources().getDimensionPixelSize(dimenResId);
    }

    private static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            // The default display fills the new object. Without a window manager, the resource
            // metrics are returned instead.
            wm.getDefaultDisplay().getMetrics(metrics);
            return metrics;
        }
        return context.getResources().getDisplayMetrics();
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // Looks up the platform's own dimen by name; 0 when the platform defines none.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * "widthxheight" in pixels, e.g. "1080x1920".
     */
    public static String getResolution(Context context) {
        DisplayMetrics metrics = getDisplayMetrics(context);
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }
}
