/*
 * Dagger factory that builds a new RankListFragmentModel from an Application provider. get
 * forwards to provideInstance, which reads the provider on every call, so each get yields a
 * separate model. create only wraps the provider.
 */
package com.yx.paopao.main.rank.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RankListFragmentModel_Factory implements Factory<RankListFragmentModel> {
  private final Provider<Application> applicationProvider;

  public RankListFragmentModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RankListFragmentModel get() {
    return provideInstance(applicationProvider);
  }

  public static RankListFragmentModel provideInstance(Provider<Application> applicationProvider) {
    return new RankListFragmentModel(applicationProvider.get());
  }

  public static RankListFragmentModel_Factory create(Provider<Application> applicationProvider) {
    return new RankListFragmentModel_Factory(applicationProvider);
  }

  /**
   * Builds the model directly from an Application, with no provider involved.
   */
  public static RankListFragmentModel newRankListFragmentModel(Application application) {
    return new RankListFragmentModel(application);
  }
}
