// Stand-in for JVerification's cn.jiguang.verifysdk.util.CacheKeyUtil (JVerification not served): the prelogin
// cache key of this app on this network type.
package cn.jiguang.verifysdk.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class CacheKeyUtil {
    private CacheKeyUtil() {
    }

    public static String getCacheKey(Context context) {
        String network = "none";
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info != null) {
                network = info.getTypeName();
            }
        } catch (Throwable ignored) {
            // no network state readable: keep "none"
        }
        return context.getPackageName() + "_" + network;
    }
}
