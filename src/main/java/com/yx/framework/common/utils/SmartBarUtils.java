/*
 * Reads the platform's own resources by name to get the status and navigation bar heights in
 * pixels. A missing resource yields 0 rather than an error.
 */
package com.yx.framework.common.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Heights of the system bars.
 */
public class SmartBarUtils {

    private static int getSystemDimen(Context context, String name) {
        Resources resources = context.getResources();
        // getIdentifier returns 0 when no such resource exists, which the check maps to a height
        // of 0.
        int resourceId = resources.getIdentifier(name, "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Height of the navigation bar, 0 when the device shows none.
     */
    public static int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        int showId = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        // Only an existing flag set to false hides the bar; when the flag resource is absent, the
        // height is still read.
        if (showId > 0 && !resources.getBoolean(showId)) {
            return 0;
        }
        return getSystemDimen(context, "navigation_bar_height");
    }

    public static int getStatusBarHeight(Context context) {
        return getSystemDimen(context, "status_bar_height");
    }

    /**
     * Height of the status bar plus the navigation bar.
     */
    public static int getStatusAndSmartBarHeight(Context context) {
        // e.g. a 63px status bar plus a 126px navigation bar gives 189; a device with no
        // navigation bar adds 0.
        return getStatusBarHeight(context) + getNavigationBarHeight(context);
    }
}
