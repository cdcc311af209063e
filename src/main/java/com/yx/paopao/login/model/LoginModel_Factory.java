/*
 * A Dagger Factory that builds LoginModel from a Provider<Application>. get() asks the provider
 * again and constructs a new LoginModel on every call, so this factory caches nothing. create
 * wraps a provider in a factory, and newLoginModel builds a model directly from an Application.
 */
package com.yx.paopao.login.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModel_Factory implements Factory<LoginModel> {
    /**
     * This provider is read on every get(), not when the factory is constructed.
     */
    private final Provider<Application> applicationProvider;

    public LoginModel_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public LoginModel get() {
        return provideInstance(applicationProvider);
    }

    public static LoginModel provideInstance(Provider<Application> applicationProvider) {
        return new LoginModel(applicationProvider.get());
    }

    public static LoginModel_Factory create(Provider<Application> applicationProvider) {
        return new LoginModel_Factory(applicationProvider);
    }

    public static LoginModel newLoginModel(Application application) {
        return new LoginModel(application);
    }
}
