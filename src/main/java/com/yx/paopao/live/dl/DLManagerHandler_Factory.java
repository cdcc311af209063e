/*
 * Dagger factory that builds DLManagerHandler from an Application provider. get() delegates to
 * provideInstance, which asks the provider for the Application on each call, so every call creates
 * a new handler. create wraps a provider, and newDLManagerHandler builds a handler straight from
 * an Application.
 */
package com.yx.paopao.live.dl;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DLManagerHandler_Factory implements Factory<DLManagerHandler> {
    private final Provider<Application> applicationProvider;

    public DLManagerHandler_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DLManagerHandler get() {
        return provideInstance(applicationProvider);
    }

    public static DLManagerHandler provideInstance(Provider<Application> applicationProvider) {
        return new DLManagerHandler(applicationProvider.get());
    }

    public static DLManagerHandler_Factory create(Provider<Application> applicationProvider) {
        return new DLManagerHandler_Factory(applicationProvider);
    }

    public static DLManagerHandler newDLManagerHandler(Application application) {
        return new DLManagerHandler(application);
    }
}
