/*
 * Supplies SearchActivityViewModel objects for Dagger: it takes an Application and a
 * SearchActivityModel from their providers and passes them to the constructor.
 */
package com.yx.paopao.main.find.mvvm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchActivityViewModel_Factory implements Factory<SearchActivityViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SearchActivityModel> modelProvider;

  public SearchActivityViewModel_Factory(
      Provider<Application> applicationProvider, Provider<SearchActivityModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchActivityViewModel get() {
    return provideInstance(applicationProvider, modelProvider);
  }

  public static SearchActivityViewModel provideInstance(
      Provider<Application> applicationProvider, Provider<SearchActivityModel> modelProvider) {
    // The Application provider is asked before the model provider because arguments are evaluated
    // left to right. A new view model is built on every call, and the model is shared only if its
    // provider returns the same instance.
    return new SearchActivityViewModel(applicationProvider.get(), modelProvider.get());
  }

  public static SearchActivityViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<SearchActivityModel> modelProvider) {
    return new SearchActivityViewModel_Factory(applicationProvider, modelProvider);
  }

  public static SearchActivityViewModel newSearchActivityViewModel(
      Application application, SearchActivityModel model) {
    return new SearchActivityViewModel(application, model);
  }
}
