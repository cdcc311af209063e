/*
 * Finds config classes declared in the app's manifest meta-data and instantiates them. parse scans
 * every meta-data entry of the package and treats each key whose value equals the requested module
 * string as a class name. It hands that key to parseModule, which loads the class and calls its
 * no-argument constructor. Any failure is rethrown as an unchecked exception instead of being
 * skipped.
 */
package com.yx.framework.common.ManifestParser;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 配置解析类
 */

public class ManifestConfigParser<T extends IConfig> {
    private final Context mContext;

    public ManifestConfigParser(Context context) {
        mContext = context;
    }

    public List<T> parse(String module) {
        List<T> configs = new ArrayList<>();
        try {
            ApplicationInfo appInfo = mContext.getPackageManager().getApplicationInfo(mContext
                    .getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo != null && appInfo.metaData != null) {
                for (String key : appInfo.metaData.keySet()) {
                    // The key, not the value, names the class; entries with other values are
                    // ignored, and an empty list is returned when none match.
                    if (module.equals(appInfo.metaData.get(key))) {
                        configs.add(parseModule(key));
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Unable to find metadata to parse config", e);
        }

        return configs;
    }
    /** Parses the metadata key in the Manifest to create the config instance. */
    @SuppressWarnings("unchecked")
    private T parseModule(String className) {
        Class<?> clazz;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find config implementation", e);
        }

        Object configure;
        try {
            configure = clazz.newInstance();
        } catch (InstantiationException e) {
            throw new RuntimeException("Unable to instantiate config implementation for " + clazz, e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException("Unable to instantiate config implementation for " + clazz, e);
        }

        // Unchecked cast: a class that does not implement T fails only where the caller uses the
        // element.
        return (T) configure;
    }
}
