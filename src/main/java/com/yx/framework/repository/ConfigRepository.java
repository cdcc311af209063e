/*
 * An IConfig extension whose applyOptions lets an implementation set
 * RepositoryConfigModule.Builder options using a Context.
 */
package com.yx.framework.repository;

import android.content.Context;

import com.yx.framework.common.ManifestParser.IConfig;
import com.yx.framework.repository.di.module.RepositoryConfigModule;

public interface ConfigRepository extends IConfig {

    void applyOptions(Context context, RepositoryConfigModule.Builder builder);

}
