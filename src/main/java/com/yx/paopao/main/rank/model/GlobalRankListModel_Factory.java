/*
 * Dagger factory that builds a new GlobalRankListModel from an Application provider. get forwards
 * to provideInstance, which reads the provider again on every call, so each get yields a separate
 * model. create only wraps the provider, and newGlobalRankListModel skips the provider entirely.
 */
package com.yx.paopao.main.rank.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalRankListModel_Factory implements Factory<GlobalRankListModel> {
  private final Provider<Application> applicationProvider;

  public GlobalRankListModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GlobalRankListModel get() {
    return provideInstance(applicationProvider);
  }

  public static GlobalRankListModel provideInstance(Provider<Application> applicationProvider) {
    return new GlobalRankListModel(applicationProvider.get());
  }

  public static GlobalRankListModel_Factory create(Provider<Application> applicationProvider) {
    return new GlobalRankListModel_Factory(applicationProvider);
  }

  /**
   * Used when an Application instance is already at hand, so no provider lookup happens.
   */
  public static GlobalRankListModel newGlobalRankListModel(Application application) {
    return new GlobalRankListModel(application);
  }
}
