/*
 * Sets up the repository layer for the app. The constructor collects the ConfigRepository
 * implementations declared in the manifest. onCreate builds the Dagger repository component from a
 * RepositoryModule, a NetworkModule and a RepositoryConfigModule filled in by those entries, then
 * lets the component inject back into this object. onCreate must run before either getter, which
 * otherwise throw IllegalStateException.
 */
package com.yx.framework.repository;

import android.app.Application;
import android.content.Context;

import com.yx.framework.common.ManifestParser.ManifestConfigParser;
import com.yx.framework.repository.di.component.DaggerRepositoryComponent;
import com.yx.framework.repository.di.component.RepositoryComponent;
import com.yx.framework.repository.di.module.NetworkModule;
import com.yx.framework.repository.di.module.RepositoryConfigModule;
import com.yx.framework.repository.di.module.RepositoryModule;

import java.io.File;
import java.util.List;

/**
 * Reads the ConfigRepository entries of the manifest and builds the repository component from
 * the options they set.
 */
public class RepositoryInjector implements IRepository {
    /**
     * Value handed to the manifest parser to select the ConfigRepository entries.
     */
    private static final String MODULE_VALUE = "ConfigRepository";

    private Application mApplication;
    private RepositoryModule mRepositoryModule;
    private RepositoryComponent mRepositoryComponent;
    private final List<ConfigRepository> mConfigRepositories;

    public RepositoryInjector(Context context) {
        // Parsing happens at construction, before onCreate, so the list is fixed for this object's
        // life.
        mConfigRepositories = new ManifestConfigParser<ConfigRepository>(context).parse(MODULE_VALUE);
    }

    public void onCreate(Application application) {
        this.mApplication = application;
        // The module is created once and reused if onCreate runs again; the component,
        // NetworkModule and config module are rebuilt on every call.
        if (mRepositoryModule == null) {
            mRepositoryModule = new RepositoryModule(application);
        }
        mRepositoryComponent = DaggerRepositoryComponent.builder()
                .repositoryModule(mRepositoryModule)
                .networkModule(new NetworkModule(application))
                .repositoryConfigModule(getRepositoryConfigModule(application, mConfigRepositories))
                .build();
        // Injection runs last, once the component exists.
        mRepositoryComponent.inject(this);
    }

    public void onTerminate(Application application) {
    }

    /**
     * Each ConfigRepository gets the same builder in list order, so a later entry overrides an
     * option an earlier one set, including the default cache file.
     */
    private RepositoryConfigModule getRepositoryConfigModule(Application application, List<ConfigRepository> configs) {
        RepositoryConfigModule.Builder builder = RepositoryConfigModule.builder();
        // Defaults an entry may replace.
        builder.cacheFile(new File(application.getCacheDir(), "repository"));
        for (ConfigRepository config : configs) {
            config.applyOptions(application, builder);
        }
        return builder.build();
    }

    @Override
    public RepositoryComponent getRepositoryComponent() {
        if (mRepositoryComponent == null) {
            throw new IllegalStateException("RepositoryComponent cannot be null, first call "
                    + getClass().getName() + "#onCreate(Application)");
        }
        return mRepositoryComponent;
    }

    @Override
    public RepositoryModule getRepositoryModule() {
        // Null only until onCreate has run.
        if (mRepositoryModule == null) {
            throw new IllegalStateException("RepositoryModule cannot be null, first call "
                    + getClass().getName() + "#onCreate(Application)");
        }
        return mRepositoryModule;
    }
}
