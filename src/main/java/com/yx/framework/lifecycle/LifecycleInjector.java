/*
 * Drives the app-wide lifecycle hooks. The constructor parses the ConfigLifecycle entries of the
 * manifest and lets each one fill three lists: app delegates, activity callbacks and fragment
 * callbacks. The application then calls attachBaseContext, onCreate and onTerminate in that order.
 * onCreate builds the Dagger component from a LifecycleModule that receives the fragment list,
 * injects the shared ActivityLifecycle, registers it and the activity callbacks, and forwards the
 * call to the app delegates. The module and component getters throw until onCreate has run.
 */
package com.yx.framework.lifecycle;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.yx.framework.common.ManifestParser.ManifestConfigParser;
import com.yx.framework.lifecycle.delegate.IAppLifecycles;
import com.yx.framework.lifecycle.di.component.DaggerLifecycleComponent;
import com.yx.framework.lifecycle.di.component.LifecycleComponent;
import com.yx.framework.lifecycle.di.module.LifecycleModule;
import com.yx.framework.lifecycle.impls.ActivityLifecycle;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Reads the ConfigLifecycle entries of the manifest, builds the lifecycle component and hands the
 * app, activity and fragment lifecycle delegates that the entries give on to the application.
 */
public class LifecycleInjector implements ILifecycle {
    /**
     * Manifest meta-data value that marks the entries to parse.
     */
    private static final String MODULE_VALUE = "ConfigLifecycle";

    @Inject
    ActivityLifecycle mActivityLifecycle;

    private Application mApplication;
    private LifecycleModule mLifecycleModule;
    private LifecycleComponent mLifecycleComponent;

    /**
     * Filled in the constructor, in manifest order, and only read afterwards.
     */
    private final List<IAppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles = new ArrayList<>();

    public LifecycleInjector(Context context) {
        List<ConfigLifecycle> configs = new ManifestConfigParser<ConfigLifecycle>(context).parse(MODULE_VALUE);
        // Each entry adds to all three lists, so the order of entries decides the order of their
        // callbacks.
        for (ConfigLifecycle config : configs) {
            config.injectAppLifecycle(context, mAppLifecycles);
            config.injectActivityLifecycle(context, mActivityLifecycles);
            config.injectFragmentLifecycle(context, mFragmentLifecycles);
        }
    }

    public void attachBaseContext(Context base) {
        for (IAppLifecycles lifecycle : mAppLifecycles) {
            // Runs before onCreate, so delegates see the base context before the application is
            // created.
            lifecycle.attachBaseContext(base);
        }
    }

    public void onCreate(Application application) {
        this.mApplication = application;
        // A module already made is reused, keeping the same fragment callback list.
        if (mLifecycleModule == null) {
            mLifecycleModule = new LifecycleModule(application, mFragmentLifecycles);
        }
        mLifecycleComponent = DaggerLifecycleComponent.builder().lifecycleModule(mLifecycleModule).build();
        // Injection fills mActivityLifecycle, so it has to come before the registration below.
        mLifecycleComponent.inject(this);

        // The framework's own callback is registered first, so it runs before the configured ones
        // on each activity event.
        application.registerActivityLifecycleCallbacks(mActivityLifecycle);
        for (Application.ActivityLifecycleCallbacks lifecycle : mActivityLifecycles) {
            application.registerActivityLifecycleCallbacks(lifecycle);
        }
        for (IAppLifecycles lifecycle : mAppLifecycles) {
            // App delegates are called only after all callbacks are registered.
            lifecycle.onCreate(application);
        }
    }

    public void onTerminate(Application application) {
        // Null when onCreate never ran.
        if (mActivityLifecycle != null) {
            application.unregisterActivityLifecycleCallbacks(mActivityLifecycle);
        }
        for (Application.ActivityLifecycleCallbacks lifecycle : mActivityLifecycles) {
            application.unregisterActivityLifecycleCallbacks(lifecycle);
        }
        for (IAppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(application);
        }
    }

    @Override
    public LifecycleModule getLifecycleModule() {
        if (mLifecycleModule == null) {
            throw new IllegalStateException("LifecycleModule cannot be null, first call "
                    + getClass().getName() + "#onCreate(Application)");
        }
        return mLifecycleModule;
    }

    @Override
    public LifecycleComponent getLifecycleComponent() {
        if (mLifecycleComponent == null) {
            throw new IllegalStateException("LifecycleComponent cannot be null, first call "
                    + getClass().getName() + "#onCreate(Application)");
        }
        return mLifecycleComponent;
    }
}
