/*
 * A Dagger Factory for UserCompleteModel. get() reads the Application provider and constructs a
 * new model on every call. create wraps a provider in a factory, and newUserCompleteModel builds a
 * model directly from an Application.
 */
package com.yx.paopao.login.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCompleteModel_Factory implements Factory<UserCompleteModel> {
    /**
     * This provider is queried anew on each get(), not held as an Application.
     */
    private final Provider<Application> applicationProvider;

    public UserCompleteModel_Factory(Provider<Application> applicationProvider) {
        this.applicationProvider = applicationProvider;
    }

    @Override
    public UserCompleteModel get() {
        return provideInstance(applicationProvider);
    }

    public static UserCompleteModel provideInstance(Provider<Application> applicationProvider) {
        return new UserCompleteModel(applicationProvider.get());
    }

    public static UserCompleteModel_Factory create(Provider<Application> applicationProvider) {
        return new UserCompleteModel_Factory(applicationProvider);
    }

    public static UserCompleteModel newUserCompleteModel(Application application) {
        return new UserCompleteModel(application);
    }
}
