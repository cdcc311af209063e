/*
 * Keeps one process-wide instance, returned by get, and builds three injectors in
 * attachBaseContext: main, repository and lifecycle. Application lifecycle calls are forwarded to
 * them in a fixed order. The get...Component and get...Module methods only ask the matching
 * injector, so they work only once the injectors exist. androidInjector routes dagger-android
 * requests to the two DispatchingAndroidInjector fields, which stay null until something injects
 * the application itself.
 */
package com.yx.framework.main.base.component;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;

import com.yx.framework.lifecycle.ILifecycle;
import com.yx.framework.lifecycle.LifecycleInjector;
import com.yx.framework.lifecycle.di.component.LifecycleComponent;
import com.yx.framework.lifecycle.di.module.LifecycleModule;
import com.yx.framework.main.IMain;
import com.yx.framework.main.MainInjector;
import com.yx.framework.main.di.component.MainComponent;
import com.yx.framework.main.di.module.MainModule;
import com.yx.framework.repository.IRepository;
import com.yx.framework.repository.RepositoryInjector;
import com.yx.framework.repository.di.component.RepositoryComponent;
import com.yx.framework.repository.di.module.RepositoryModule;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * Base application. It builds the framework's three parts from the manifest meta-data
 * (ConfigMain, ConfigRepository and ConfigLifecycle entries): the main component (application,
 * image loader), the repository component (network, database, caches) and the lifecycle component
 * (activity list, activity and app lifecycle delegates). It also hands the activity and fragment
 * injectors that the app component sets to dagger-android.
 */
public class BaseApplication extends Application implements IMain, IRepository, ILifecycle, HasAndroidInjector {
    /**
     * Set in attachBaseContext and again in onCreate; it is null before either runs.
     */
    private static BaseApplication sInstance;

    @Inject
    DispatchingAndroidInjector<Activity> mActivityInjector;
    @Inject
    DispatchingAndroidInjector<Fragment> mFragmentInjector;

    private MainInjector mMainInjector;
    private RepositoryInjector mRepositoryInjector;
    private LifecycleInjector mLifecycleInjector;

    public static BaseApplication get() {
        return sInstance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        sInstance = this;
        // The injectors read their config entries from the manifest here, so the app lifecycle
        // delegates can see attachBaseContext.
        mMainInjector = new MainInjector(base);
        mRepositoryInjector = new RepositoryInjector(base);
        mLifecycleInjector = new LifecycleInjector(base);
        // Only the lifecycle injector is told about attachBaseContext.
        mLifecycleInjector.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set again so that get() works even when attachBaseContext was skipped.
        sInstance = this;
        if (mMainInjector == null) {
            // attachBaseContext is skipped when the application is created by hand.
            mMainInjector = new MainInjector(this);
            mRepositoryInjector = new RepositoryInjector(this);
            mLifecycleInjector = new LifecycleInjector(this);
        }
        // The order is main, repository, lifecycle; onTerminate runs them in reverse.
        mMainInjector.onCreate(this);
        mRepositoryInjector.onCreate(this);
        mLifecycleInjector.onCreate(this);
    }

    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated processes, never on a production device, so
        // nothing may rely on this teardown.
        super.onTerminate();
        if (mLifecycleInjector != null) {
            mLifecycleInjector.onTerminate(this);
        }
        if (mRepositoryInjector != null) {
            mRepositoryInjector.onTerminate(this);
        }
        if (mMainInjector != null) {
            mMainInjector.onTerminate(this);
        }
    }

    @Override
    public MainComponent getMainComponent() {
        // Throws NullPointerException if called before the injectors exist, that is before
        // attachBaseContext or onCreate.
        return mMainInjector.getMainComponent();
    }

    @Override
    public MainModule getMainModule() {
        return mMainInjector.getMainModule();
    }

    @Override
    public RepositoryComponent getRepositoryComponent() {
        return mRepositoryInjector.getRepositoryComponent();
    }

    @Override
    public RepositoryModule getRepositoryModule() {
        return mRepositoryInjector.getRepositoryModule();
    }

    @Override
    public LifecycleComponent getLifecycleComponent() {
        return mLifecycleInjector.getLifecycleComponent();
    }

    @Override
    public LifecycleModule getLifecycleModule() {
        return mLifecycleInjector.getLifecycleModule();
    }

    /**
     * Activities go to the activity injector and support fragments to the fragment injector; a
     * fragment it has no factory for stays uninjected (its view-model factory null).
     */
    @Override
    public AndroidInjector<Object> androidInjector() {
        return new AndroidInjector<Object>() {
            @SuppressWarnings("unchecked")
            @Override
            public void inject(Object instance) {
                if (instance instanceof Activity) {
                    // DispatchingAndroidInjector.inject throws when it has no factory for the
                    // activity's class, so an injectable activity missing from the component fails
                    // here.
                    checkInjector(mActivityInjector, "Activity").inject((Activity) instance);
                } else if (instance instanceof Fragment) {
                    // maybeInject returns false instead of throwing when there is no factory.
                    checkInjector(mFragmentInjector, "Fragment").maybeInject((Fragment) instance);
                } else {
                    // Any other type ends here, for example a Service or a framework
                    // android.app.Fragment; only support Fragments are routed.
                    throw new IllegalArgumentException("No injector for " + instance.getClass().getName());
                }
            }
        };
    }

    private static <T> DispatchingAndroidInjector<T> checkInjector(DispatchingAndroidInjector<T> injector, String kind) {
        if (injector == null) {
            // Reached when androidInjector is used before any component has injected this
            // application.
            throw new IllegalStateException(kind + " injector was not injected into the application");
        }
        return injector;
    }

    public DispatchingAndroidInjector<Activity> activityInjector() {
        // Unlike androidInjector, these getters return the field unchecked, so it may be null.
        return mActivityInjector;
    }

    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return mFragmentInjector;
    }

    /**
     * versionName of the running package, or "" when it can't be read.
     */
    public static String getVersionName() {
        try {
            // sInstance must already be set, so this must run after attachBaseContext. Flags 0 ask
            // for no extra package data.
            PackageInfo info = sInstance.getPackageManager().getPackageInfo(sInstance.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
