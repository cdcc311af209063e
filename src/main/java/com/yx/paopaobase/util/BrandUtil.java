/*
 * Static checks that match two names per maker against the device's manufacturer or brand,
 * ignoring case.
 */
package com.yx.paopaobase.util;

import android.os.Build;

/**
 * Device maker checks, by Build.MANUFACTURER and Build.BRAND.
 */
public class BrandUtil {

    public static boolean checkHuaweiDevice() {
        return isBrand("huawei") || isBrand("honor");
    }

    public static boolean checkXiamiDevice() {
        return isBrand("xiaomi") || isBrand("redmi");
    }

    private static boolean isBrand(String name) {
        // Calling equalsIgnoreCase on the constant name makes a null Build field give false.
        return name.equalsIgnoreCase(Build.MANUFACTURER) || name.equalsIgnoreCase(Build.BRAND);
    }
}
