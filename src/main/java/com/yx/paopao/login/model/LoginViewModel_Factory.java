/*
 * A Dagger Factory that builds a LoginViewModel from an Application provider and a LoginModel
 * provider. get() calls both providers each time, so whether view models share a model depends
 * entirely on what modelProvider returns. create wraps the two providers in a factory, while
 * newLoginViewModel builds a view model from instances that are already available.
 */
package com.yx.paopao.login.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<LoginModel> modelProvider;

    public LoginViewModel_Factory(
            Provider<Application> applicationProvider, Provider<LoginModel> modelProvider) {
        this.applicationProvider = applicationProvider;
        this.modelProvider = modelProvider;
    }

    @Override
    public LoginViewModel get() {
        return provideInstance(applicationProvider, modelProvider);
    }

    public static LoginViewModel provideInstance(
            Provider<Application> applicationProvider, Provider<LoginModel> modelProvider) {
        // The application is requested before the model, matching the order of the constructor
        // parameters.
        return new LoginViewModel(applicationProvider.get(), modelProvider.get());
    }

    public static LoginViewModel_Factory create(
            Provider<Application> applicationProvider, Provider<LoginModel> modelProvider) {
        return new LoginViewModel_Factory(applicationProvider, modelProvider);
    }

    public static LoginViewModel newLoginViewModel(Application application, LoginModel model) {
        return new LoginViewModel(application, model);
    }
}
