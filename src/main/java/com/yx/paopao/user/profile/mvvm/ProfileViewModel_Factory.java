/*
 * Builds ProfileViewModel instances for the injector. get and provideInstance call both providers
 * and construct a new view model on each call, create wraps the two providers, and
 * newProfileViewModel constructs one from ready values. Whether instances share one ProfileModel
 * depends entirely on what modelProvider returns.
 */
package com.yx.paopao.user.profile.mvvm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<ProfileModel> modelProvider;

  public ProfileViewModel_Factory(
      Provider<Application> applicationProvider, Provider<ProfileModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProfileViewModel get() {
    return provideInstance(applicationProvider, modelProvider);
  }

  public static ProfileViewModel provideInstance(
      Provider<Application> applicationProvider, Provider<ProfileModel> modelProvider) {
    // The Application is fetched before the model, matching the constructor's parameter order.
    return new ProfileViewModel(applicationProvider.get(), modelProvider.get());
  }

  public static ProfileViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<ProfileModel> modelProvider) {
    return new ProfileViewModel_Factory(applicationProvider, modelProvider);
  }

  public static ProfileViewModel newProfileViewModel(Application application, ProfileModel model) {
    return new ProfileViewModel(application, model);
  }
}
