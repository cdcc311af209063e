/*
 * Hooks into the framework's main configuration so that the image loader it builds uses
 * GlideImageStrategy.
 */
package com.yx.paopao.app.configuration;

import android.content.Context;

import com.yx.framework.main.ConfigMain;
import com.yx.framework.main.di.module.MainConfigModule;
import com.yx.paopao.app.impls.GlideImageStrategy;

public class MainConfiguration implements ConfigMain {

    @Override
    public void applyOptions(Context context, MainConfigModule.Builder builder) {
        builder.imageLoaderStrategy(new GlideImageStrategy());
    }
}
