/*
 * Dagger factory that builds GlobalRankListViewModel from two providers, one for the Application
 * and one for GlobalRankListModel. create stores the providers, get forwards to provideInstance,
 * and newGlobalRankListViewModel takes ready-made instances instead of providers.
 */
package com.yx.paopao.main.rank.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalRankListViewModel_Factory implements Factory<GlobalRankListViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<GlobalRankListModel> modelProvider;

  public GlobalRankListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<GlobalRankListModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public GlobalRankListViewModel get() {
    return provideInstance(applicationProvider, modelProvider);
  }

  public static GlobalRankListViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<GlobalRankListModel> modelProvider) {
    // Both providers are queried on every call, so whether the model is shared depends on how
    // modelProvider is scoped, not on this factory.
    return new GlobalRankListViewModel(applicationProvider.get(), modelProvider.get());
  }

  public static GlobalRankListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<GlobalRankListModel> modelProvider) {
    return new GlobalRankListViewModel_Factory(applicationProvider, modelProvider);
  }

  public static GlobalRankListViewModel newGlobalRankListViewModel(Application application,
      GlobalRankListModel model) {
    return new GlobalRankListViewModel(application, model);
  }
}
