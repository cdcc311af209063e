/*
 * Loads big-gift plugin apks into their own class loaders through a process-wide singleton and
 * caches one PluginPackageInfo per gift id. Callers get the singleton, call loadApk with the
 * downloaded apk path, and later look up or drop the entry by gift id. All map access goes through
 * synchronized methods, so loads and lookups from different threads do not interleave.
 */
package com.yx.dl;

import android.content.Context;

import com.yx.framework.common.utils.log.PLog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import dalvik.system.DexClassLoader;

/**
 * Loads the downloaded big-gift plugin apks and keeps one PluginPackageInfo per gift id.
 */
public class PluginManager {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile PluginManager sInstance;
    private final Context mContext;
    /**
     * Keyed by gift id; a HashMap is used because every access is synchronized.
     */
    private final Map<Long, PluginPackageInfo> mPackages = new HashMap<>();

    private PluginManager(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * The context is used only on the first call; later calls return the same instance whatever
     * they pass.
     */
    public static PluginManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (PluginManager.class) {
                if (sInstance == null) {
                    sInstance = new PluginManager(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * Loads the apk at dexPath for the gift; an apk already loaded for it is kept unless reload.
     */
    public synchronized PluginPackageInfo loadApk(String dexPath, long giftId, String packageName, boolean reload) {
        PluginPackageInfo info = mPackages.get(giftId);
        // The cached entry is returned without checking that its file still exists or that the
        // path matches.
        if (info != null && !reload) {
            return info;
        }
        // Returns null for a missing file; with reload, an older entry for the gift stays cached.
        if (dexPath == null || !new File(dexPath).exists()) {
            return null;
        }
        try {
            // Optimized dex output goes to an app-private folder.
            File optimizedDir = mContext.getDir("dex", Context.MODE_PRIVATE);
            DexClassLoader loader = new DexClassLoader(dexPath, optimizedDir.getAbsolutePath(), null,
                    mContext.getClassLoader());
            info = new PluginPackageInfo(packageName, dexPath, loader);
            mPackages.put(giftId, info);
            return info;
        } catch (Throwable e) {
            PLog.logDL("loadApk failed: " + e);
            return null;
        }
    }

    public synchronized PluginPackageInfo getPluginPackageInfo(long giftId) {
        return mPackages.get(giftId);
    }

    public synchronized void removePluginPackageInfo(long giftId) {
        mPackages.remove(giftId);
    }
}
