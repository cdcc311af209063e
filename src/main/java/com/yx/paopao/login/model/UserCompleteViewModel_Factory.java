/*
 * A Dagger Factory that builds UserCompleteViewModel from an Application provider and a
 * UserCompleteModel provider. get() calls both providers every time, so how models are shared
 * depends on what modelProvider returns. create wraps the two providers in a factory, while
 * newUserCompleteViewModel builds a view model from ready instances without any provider.
 */
package com.yx.paopao.login.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserCompleteViewModel_Factory implements Factory<UserCompleteViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<UserCompleteModel> modelProvider;

    public UserCompleteViewModel_Factory(
            Provider<Application> applicationProvider, Provider<UserCompleteModel> modelProvider) {
        this.applicationProvider = applicationProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public UserCompleteViewModel get() {
        return provideInstance(applicationProvider, modelProvider);
    }

    public static UserCompleteViewModel provideInstance(
            Provider<Application> applicationProvider, Provider<UserCompleteModel> modelProvider) {
        // The application is requested before the model, in the same order as the constructor
        // parameters.
        return new UserCompleteViewModel(applicationProvider.get(), modelProvider.get());
    }

    public static UserCompleteViewModel_Factory create(
            Provider<Application> applicationProvider, Provider<UserCompleteModel> modelProvider) {
        return new UserCompleteViewModel_Factory(applicationProvider, modelProvider);
    }

    public static UserCompleteViewModel newUserCompleteViewModel(
            Application application, UserCompleteModel model) {
        return new UserCompleteViewModel(application, model);
    }
}
