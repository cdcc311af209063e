/*
 * Creates UserMenuFragmentViewModel instances. get forwards to provideInstance, which pulls an
 * Application and a UserMenuFragmentModel from their providers and passes both to the constructor.
 * create wraps providers in a factory, while newUserMenuFragmentViewModel builds directly from
 * ready objects.
 */
package com.yx.paopao.main.menu;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserMenuFragmentViewModel_Factory implements Factory<UserMenuFragmentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<UserMenuFragmentModel> modelProvider;

  public UserMenuFragmentViewModel_Factory(
      Provider<Application> applicationProvider, Provider<UserMenuFragmentModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public UserMenuFragmentViewModel get() {
    return provideInstance(applicationProvider, modelProvider);
  }

  public static UserMenuFragmentViewModel provideInstance(
      Provider<Application> applicationProvider, Provider<UserMenuFragmentModel> modelProvider) {
    // Each call asks modelProvider anew, so whether two view models share a model depends on how
    // that provider is scoped.
    return new UserMenuFragmentViewModel(applicationProvider.get(), modelProvider.get());
  }

  public static UserMenuFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<UserMenuFragmentModel> modelProvider) {
    return new UserMenuFragmentViewModel_Factory(applicationProvider, modelProvider);
  }

  public static UserMenuFragmentViewModel newUserMenuFragmentViewModel(
      Application application, UserMenuFragmentModel model) {
    return new UserMenuFragmentViewModel(application, model);
  }
}
