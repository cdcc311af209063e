/*
 * Supplies FindFragmentViewModel objects for Dagger: it takes an Application and a
 * FindFragmentModel from their providers and passes them to the constructor.
 */
package com.yx.paopao.main.find.mvvm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindFragmentViewModel_Factory implements Factory<FindFragmentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FindFragmentModel> modelProvider;

  public FindFragmentViewModel_Factory(
      Provider<Application> applicationProvider, Provider<FindFragmentModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public FindFragmentViewModel get() {
    return provideInstance(applicationProvider, modelProvider);
  }

  public static FindFragmentViewModel provideInstance(
      Provider<Application> applicationProvider, Provider<FindFragmentModel> modelProvider) {
    // Arguments are evaluated left to right, so the Application provider is asked first. Every
    // call builds a new view model, and whether the model is shared depends only on the model
    // provider.
    return new FindFragmentViewModel(applicationProvider.get(), modelProvider.get());
  }

  public static FindFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<FindFragmentModel> modelProvider) {
    return new FindFragmentViewModel_Factory(applicationProvider, modelProvider);
  }

  public static FindFragmentViewModel newFindFragmentViewModel(
      Application application, FindFragmentModel model) {
    return new FindFragmentViewModel(application, model);
  }
}
