/*
 * Fills a LifecycleInjector's mActivityLifecycle field from a Provider that is held from
 * construction. injectMembers asks the provider for an instance on each call and passes it to the
 * static injectMActivityLifecycle. That method writes the field directly, so the field must be
 * visible from this package.
 */
package com.yx.framework.lifecycle;

import com.yx.framework.lifecycle.impls.ActivityLifecycle;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LifecycleInjector_MembersInjector implements MembersInjector<LifecycleInjector> {
    private final Provider<ActivityLifecycle> mActivityLifecycleProvider;

    public LifecycleInjector_MembersInjector(Provider<ActivityLifecycle> mActivityLifecycleProvider) {
        this.mActivityLifecycleProvider = mActivityLifecycleProvider;
    }

    public static MembersInjector<LifecycleInjector> create(Provider<ActivityLifecycle> mActivityLifecycleProvider) {
        return new LifecycleInjector_MembersInjector(mActivityLifecycleProvider);
    }

    @Override
    public void injectMembers(LifecycleInjector instance) {
        injectMActivityLifecycle(instance, this.mActivityLifecycleProvider.get());
    }

    /**
     * Can also be called on its own to set the field without going through a provider.
     */
    public static void injectMActivityLifecycle(LifecycleInjector instance, ActivityLifecycle mActivityLifecycle) {
        instance.mActivityLifecycle = mActivityLifecycle;
    }
}
