// Stand-in for the LinkedME SDK's com.microquation.linkedme.android.referral.PrefHelper (not served): keeps the
// local server's settings in the SDK's own SharedPreferences file and logs DebugInner lines.
package com.microquation.linkedme.android.referral;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

public class PrefHelper {
    private static final String PREFS = "linkedme_referral_shared_pref";
    private static PrefHelper sInstance;

    private final SharedPreferences prefs;

    private PrefHelper(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static synchronized PrefHelper getInstance(Context context) {
        if (sInstance == null && context != null) {
            sInstance = new PrefHelper(context);
        }
        return sInstance;
    }

    public static void DebugInner(String message) {
        Log.d("LinkedME", String.valueOf(message));
    }

    public String getDeviceBrand() {
        return Build.BRAND;
    }

    public String getDeviceModel() {
        return Build.MODEL;
    }

    public String getStartType() {
        return prefs.getString("lm_start_type", "");
    }

    public void setHttpServerUriScheme(String scheme) {
        prefs.edit().putString("lm_http_server_uri_scheme", scheme).apply();
    }
}
