/*
 * Dagger factory for MainViewModel: get() takes an Application and a MainModel from their
 * providers and constructs the view model, create builds the factory itself, and newMainViewModel
 * constructs a view model from values passed in directly.
 */
package com.yx.paopao.main;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<MainModel> modelProvider;

  public MainViewModel_Factory(
      Provider<Application> applicationProvider, Provider<MainModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public MainViewModel get() {
    return provideInstance(applicationProvider, modelProvider);
  }

  public static MainViewModel provideInstance(
      Provider<Application> applicationProvider, Provider<MainModel> modelProvider) {
    // A MainModel is fetched from modelProvider on every call, so whether view models share one
    // model depends on how that provider is bound.
    return new MainViewModel(applicationProvider.get(), modelProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<MainModel> modelProvider) {
    return new MainViewModel_Factory(applicationProvider, modelProvider);
  }

  public static MainViewModel newMainViewModel(Application application, MainModel model) {
    return new MainViewModel(application, model);
  }
}
