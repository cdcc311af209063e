/*
 * Dagger module for the lifecycle component. It makes one AppManager and one extras map per
 * component, and builds the ActivityLifecycle from them and from the fragment callbacks its
 * creator supplies.
 */
package com.yx.framework.lifecycle.di.module;

import android.app.Application;
import android.support.v4.app.FragmentManager;

import com.yx.framework.lifecycle.AppManager;
import com.yx.framework.lifecycle.impls.ActivityLifecycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * Provides the activity list manager, the shared extras map and the ActivityLifecycle that keeps
 * them up to date.
 */
@Module
public class LifecycleModule {
    private final Application mApplication;
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles;

    public LifecycleModule(Application application) {
        // Without a list, ActivityLifecycle gets no fragment callbacks.
        this(application, new ArrayList<FragmentManager.FragmentLifecycleCallbacks>());
    }

    public LifecycleModule(Application application, List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles) {
        this.mApplication = application;
        // The list is kept by reference, so entries its creator adds later still reach
        // ActivityLifecycle.
        this.mFragmentLifecycles = fragmentLifecycles;
    }

    @Singleton
    @Provides
    Map<String, Object> provideExtras() {
        return new HashMap<>();
    }

    @Singleton
    @Provides
    AppManager provideAppManager() {
        return new AppManager(mApplication);
    }

    @Singleton
    @Provides
    ActivityLifecycle provideActivityLifecycle(AppManager appManager, Map<String, Object> extras) {
        return new ActivityLifecycle(appManager, extras, mFragmentLifecycles);
    }
}
