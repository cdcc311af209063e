/*
 * Builds BlackListActivityViewModel for Dagger from providers of the Application and the model.
 * The constructor and create only store the two providers. get resolves both each time it is
 * called and constructs a new view model from them. newBlackListActivityViewModel skips the
 * providers and builds from instances the caller already holds.
 */
package com.yx.paopao.live.setting.blacklist;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlackListActivityViewModel_Factory implements Factory<BlackListActivityViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<BlackListActivityModel> modelProvider;

  public BlackListActivityViewModel_Factory(
      Provider<Application> applicationProvider, Provider<BlackListActivityModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public BlackListActivityViewModel get() {
    return provideInstance(applicationProvider, modelProvider);
  }

  public static BlackListActivityViewModel provideInstance(
      Provider<Application> applicationProvider, Provider<BlackListActivityModel> modelProvider) {
    // Argument order matches the view model's constructor: the Application first, then the model.
    return new BlackListActivityViewModel(applicationProvider.get(), modelProvider.get());
  }

  public static BlackListActivityViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<BlackListActivityModel> modelProvider) {
    return new BlackListActivityViewModel_Factory(applicationProvider, modelProvider);
  }

  public static BlackListActivityViewModel newBlackListActivityViewModel(
      Application application, BlackListActivityModel model) {
    return new BlackListActivityViewModel(application, model);
  }
}
