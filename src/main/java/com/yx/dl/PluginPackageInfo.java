/*
 * Pairs a loaded plugin's package name and apk path with the class loader made for it by
 * PluginManager.loadApk.
 */
package com.yx.dl;

import dalvik.system.DexClassLoader;

/**
 * A plugin apk loaded for one gift: its package name, path and the class loader over its code.
 */
public class PluginPackageInfo {
    public final String packageName;
    public final String pluginPath;
    /**
     * Loads classes from pluginPath, with the app's loader as parent.
     */
    public final DexClassLoader dexClassLoader;

    public PluginPackageInfo(String packageName, String pluginPath, DexClassLoader dexClassLoader) {
        this.packageName = packageName;
        this.pluginPath = pluginPath;
        this.dexClassLoader = dexClassLoader;
    }
}
