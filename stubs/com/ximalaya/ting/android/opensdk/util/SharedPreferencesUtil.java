// Stand-in for the Ximalaya open SDK's com.ximalaya.ting.android.opensdk.util.SharedPreferencesUtil (SDK not
// served): the SDK's settings file.
package com.ximalaya.ting.android.opensdk.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * One lazily created instance reads and writes the private "ting_data" preferences file, with
 * every save applied asynchronously.
 */
public final class SharedPreferencesUtil {
    private static SharedPreferencesUtil sInstance;
    private final SharedPreferences prefs;

    private SharedPreferencesUtil(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("ting_data", Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreferencesUtil getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SharedPreferencesUtil(context);
        }
        return sInstance;
    }

    public void saveString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void saveInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public void removeByKey(String key) {
        prefs.edit().remove(key).apply();
    }
}
