/*
 * Manifest-declared config hook that edits the MainConfigModule builder before the main component
 * is created.
 */
package com.yx.framework.main;

import android.content.Context;

import com.yx.framework.common.ManifestParser.IConfig;
import com.yx.framework.main.di.module.MainConfigModule;

public interface ConfigMain extends IConfig {
    void applyOptions(Context context, MainConfigModule.Builder builder);
}
