/*
 * Builds NetGameListFragmentViewModel instances for dependency injection. The Application and the
 * model come from two providers, and both are read each time a view model is built, so each build
 * gets its own model instance when the model provider is unscoped.
 */
package com.yx.paopao.game.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetGameListFragmentViewModel_Factory implements Factory<NetGameListFragmentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<NetGameListFragmentModel> modelProvider;

  public NetGameListFragmentViewModel_Factory(Provider<Application> applicationProvider,
      Provider<NetGameListFragmentModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * Delegates to provideInstance, so instance creation goes through one path.
   */
  @Override
  public NetGameListFragmentViewModel get() {
    return provideInstance(applicationProvider, modelProvider);
  }

  /**
   * Reads both providers in argument order, Application first and then the model.
   */
  public static NetGameListFragmentViewModel provideInstance(
      Provider<Application> applicationProvider,
      Provider<NetGameListFragmentModel> modelProvider) {
    return new NetGameListFragmentViewModel(applicationProvider.get(), modelProvider.get());
  }

  public static NetGameListFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<NetGameListFragmentModel> modelProvider) {
    return new NetGameListFragmentViewModel_Factory(applicationProvider, modelProvider);
  }

  /**
   * Builds a view model from ready-made arguments, bypassing both providers.
   */
  public static NetGameListFragmentViewModel newNetGameListFragmentViewModel(
      Application application, NetGameListFragmentModel model) {
    return new NetGameListFragmentViewModel(application, model);
  }
}
