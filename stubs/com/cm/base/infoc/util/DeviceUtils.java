// Stand-in for the infoc SDK's com.cm.base.infoc.util.DeviceUtils (SDK not served): the device facts the report
// header carries, read from the platform.
package com.cm.base.infoc.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.util.Locale;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static String getXaid(Context context) {
        try {
            String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            return id == null ? "" : id;
        } catch (Exception e) {
            return "";
        }
    }

    private static String simOperator(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String op = tm == null ? null : tm.getSimOperator();
            return op == null ? "" : op;
        } catch (Exception e) {
            return "";
        }
    }

    public static short getMcc(Context context) {
        String op = simOperator(context);
        try {
            return op.length() >= 3 ? Short.parseShort(op.substring(0, 3)) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static short getMnc(Context context) {
        String op = simOperator(context);
        try {
            return op.length() > 3 ? Short.parseShort(op.substring(3)) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static int getAppVersion(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getLanguage(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        return locale == null ? "" : locale.getLanguage() + "_" + locale.getCountry();
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int getApiLevel() {
        return Build.VERSION.SDK_INT;
    }
}
