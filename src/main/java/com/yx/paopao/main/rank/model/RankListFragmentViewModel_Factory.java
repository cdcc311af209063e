/*
 * Dagger factory that builds RankListFragmentViewModel from two providers, one for the Application
 * and one for RankListFragmentModel. create stores the providers, get forwards to provideInstance,
 * and newRankListFragmentViewModel takes ready-made instances instead of providers.
 */
package com.yx.paopao.main.rank.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankListFragmentViewModel_Factory implements Factory<RankListFragmentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RankListFragmentModel> modelProvider;

  public RankListFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RankListFragmentModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public RankListFragmentViewModel get() {
    return provideInstance(applicationProvider, modelProvider);
  }

  public static RankListFragmentViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<RankListFragmentModel> modelProvider) {
    // Both providers are queried on every call, so sharing of the model depends on how
    // modelProvider is scoped, not on this factory.
    return new RankListFragmentViewModel(applicationProvider.get(), modelProvider.get());
  }

  public static RankListFragmentViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<RankListFragmentModel> modelProvider) {
    return new RankListFragmentViewModel_Factory(applicationProvider, modelProvider);
  }

  public static RankListFragmentViewModel newRankListFragmentViewModel(Application application,
      RankListFragmentModel model) {
    return new RankListFragmentViewModel(application, model);
  }
}
