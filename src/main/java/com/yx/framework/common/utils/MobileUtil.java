/*
 * Collects device facts for other code. getUniqueDeviceId resolves an id once per process: first
 * from the system's ANDROID_ID, and when that is empty or the known broken value, from a random id
 * kept in the private preferences. It then caches the id in sUniqueDeviceId. getDeviceInfo puts
 * Build fields, the screen resolution from ScreenUtil and that id into one JSON object. The other
 * methods read Build fields or look up the fixed table of iPhone codes, and hold no state.
 */
package com.yx.framework.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Facts about the device: its id, model and system version.
 */
public class MobileUtil {
    /**
     * Preferences file and key of the fallback id. Changing either makes every install generate
     * and store a new id on its next first call.
     */
    private static final String PREF_NAME = "device_info";
    private static final String KEY_DEVICE_ID = "unique_device_id";
    /**
     * Android's documented broken ANDROID_ID value of some old devices.
     */
    private static final String BROKEN_ANDROID_ID = "9774d56d682e549c";

    /**
     * Cached result for the rest of the process; it is only written inside the synchronized
     * getUniqueDeviceId.
     */
    private static String sUniqueDeviceId;

    /**
     * Filled once in the static block and only read afterwards. Several codes map to one name,
     * e.g. "iPhone9,1" and "iPhone9,3" both give "iPhone 7".
     */
    private static final Map<String, String> IOS_MODELS = new HashMap<>();

    static {
        IOS_MODELS.put("iPhone8,1", "iPhone 6s");
        IOS_MODELS.put("iPhone8,2", "iPhone 6s Plus");
        IOS_MODELS.put("iPhone8,4", "iPhone SE");
        IOS_MODELS.put("iPhone9,1", "iPhone 7");
        IOS_MODELS.put("iPhone9,3", "iPhone 7");
        IOS_MODELS.put("iPhone9,2", "iPhone 7 Plus");
        IOS_MODELS.put("iPhone9,4", "iPhone 7 Plus");
        IOS_MODELS.put("iPhone10,1", "iPhone 8");
        IOS_MODELS.put("iPhone10,4", "iPhone 8");
        IOS_MODELS.put("iPhone10,2", "iPhone 8 Plus");
        IOS_MODELS.put("iPhone10,5", "iPhone 8 Plus");
        IOS_MODELS.put("iPhone10,3", "iPhone X");
        IOS_MODELS.put("iPhone10,6", "iPhone X");
        IOS_MODELS.put("iPhone11,2", "iPhone XS");
        IOS_MODELS.put("iPhone11,4", "iPhone XS Max");
        IOS_MODELS.put("iPhone11,6", "iPhone XS Max");
        IOS_MODELS.put("iPhone11,8", "iPhone XR");
        IOS_MODELS.put("iPhone12,1", "iPhone 11");
        IOS_MODELS.put("iPhone12,3", "iPhone 11 Pro");
        IOS_MODELS.put("iPhone12,5", "iPhone 11 Pro Max");
    }

    /**
     * A stable id of this install: ANDROID_ID when usable, else a random id kept in preferences.
     */
    @SuppressLint("HardwareIds")
    public static synchronized String getUniqueDeviceId(Context context) {
        // Cache hit: after the first successful call, no system or preference read happens again.
        if (!TextUtils.isEmpty(sUniqueDeviceId)) {
            return sUniqueDeviceId;
        }
        String id = null;
        // A failing lookup is swallowed, so the method falls through to the stored id instead of
        // throwing.
        try {
            id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception ignored) {
        }
        // An empty value or the known broken value is treated as unusable, because the broken
        // value is shared by many devices.
        if (TextUtils.isEmpty(id) || BROKEN_ANDROID_ID.equals(id)) {
            SharedPreferences sp = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
            id = sp.getString(KEY_DEVICE_ID, null);
            if (TextUtils.isEmpty(id)) {
                // 32 hex characters: the UUID text without its four dashes.
                id = UUID.randomUUID().toString().replace("-", "");
                // apply() writes in the background; the id is also cached in memory just below, so
                // later calls don't depend on when the write lands.
                sp.edit().putString(KEY_DEVICE_ID, id).apply();
            }
        }
        sUniqueDeviceId = id;
        return id;
    }

    /**
     * "manufacturer_model".
     */
    public static String getMobile() {
        return Build.MANUFACTURER + "_" + Build.MODEL;
    }

    /**
     * The model, URL-encoded as UTF-8.
     */
    public static String getModelUTF8() {
        // A null model becomes "", so encode never sees null.
        String model = Build.MODEL == null ? "" : Build.MODEL;
        try {
            return URLEncoder.encode(model, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return model;
        }
    }

    public static String getVersionRelease() {
        return Build.VERSION.RELEASE;
    }

    /**
     * Marketing name of an iPhone model code ("iPhone10,3" gives "iPhone X"); unknown codes give
     * "iPhone".
     */
    public static String getDeviceNameByIosModel(String model) {
        // A null model skips the lookup and falls back to "iPhone" like any unknown code.
        String name = model == null ? null : IOS_MODELS.get(model);
        return name == null ? "iPhone" : name;
    }

    /**
     * Device facts as a JSON text: brand, model, system version, API level, screen and id.
     */
    public static String getDeviceInfo(Context context) {
        JSONObject object = new JSONObject();
        // A JSONException stops the remaining puts, and the text of whatever was put so far is
        // still returned.
        try {
            object.put("brand", Build.BRAND);
            object.put("manufacturer", Build.MANUFACTURER);
            object.put("model", Build.MODEL);
            object.put("os", Build.VERSION.RELEASE);
            object.put("sdk", Build.VERSION.SDK_INT);
            // The resolution is "widthxheight" from ScreenUtil. The deviceId call also fills the
            // id cache when it is the first call.
            object.put("resolution", ScreenUtil.getResolution(context));
            object.put("deviceId", getUniqueDeviceId(context));
        } catch (JSONException ignored) {
        }
        return object.toString();
    }
}
