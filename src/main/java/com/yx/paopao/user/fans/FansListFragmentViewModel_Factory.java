/*
 * Dagger factory that builds FansListFragmentViewModel from providers of Application and
 * FansListFragmentModel. get resolves both providers each time, so every call builds a new view
 * model around whatever model the model provider returns.
 */
package com.yx.paopao.user.fans;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FansListFragmentViewModel_Factory implements Factory<FansListFragmentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FansListFragmentModel> modelProvider;

  public FansListFragmentViewModel_Factory(
      Provider<Application> applicationProvider, Provider<FansListFragmentModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public FansListFragmentViewModel get() {
    return provideInstance(applicationProvider, modelProvider);
  }

  /**
   * Static form of get, usable without a factory instance.
   */
  public static FansListFragmentViewModel provideInstance(
      Provider<Application> applicationProvider, Provider<FansListFragmentModel> modelProvider) {
    return new FansListFragmentViewModel(applicationProvider.get(), modelProvider.get());
  }

  public static FansListFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<FansListFragmentModel> modelProvider) {
    return new FansListFragmentViewModel_Factory(applicationProvider, modelProvider);
  }

  /**
   * Bypasses the providers for callers that already hold both dependencies.
   */
  public static FansListFragmentViewModel newFansListFragmentViewModel(
      Application application, FansListFragmentModel model) {
    return new FansListFragmentViewModel(application, model);
  }
}
