/*
 * Adds one AppLifecycleImpl to the application lifecycle list and one ActivityLifecycleImpl to the
 * activity callbacks list, and leaves the fragment list untouched, so no fragment callbacks come
 * from here.
 */
package com.yx.paopao.app.configuration;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.yx.framework.lifecycle.ConfigLifecycle;
import com.yx.framework.lifecycle.delegate.IAppLifecycles;
import com.yx.paopao.app.impls.ActivityLifecycleImpl;
import com.yx.paopao.app.impls.AppLifecycleImpl;

import java.util.List;

/**
 * The ConfigLifecycle entry of the manifest (meta-data value "ConfigLifecycle"): hands the app's
 * lifecycle delegates on to LifecycleInjector.
 */
public class LifecycleConfiguration implements ConfigLifecycle {

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectAppLifecycle(Context context, List<IAppLifecycles> lifecycles) {
        // Appends rather than replaces, so delegates from other ConfigLifecycle entries in the
        // same list stay.
        lifecycles.add(new AppLifecycleImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleImpl());
    }
}
