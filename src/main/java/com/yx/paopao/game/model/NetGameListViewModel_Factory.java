/*
 * Builds NetGameListViewModel instances for injection from an Application provider and a
 * NetGameListModel provider.
 */
package com.yx.paopao.game.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetGameListViewModel_Factory implements Factory<NetGameListViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<NetGameListModel> modelProvider;

  public NetGameListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<NetGameListModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  /**
   * Reads both providers on every call, so each view model is a new object with whatever model the
   * provider returns.
   */
  @Override
  public NetGameListViewModel get() {
    return provideInstance(applicationProvider, modelProvider);
  }

  public static NetGameListViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<NetGameListModel> modelProvider) {
    return new NetGameListViewModel(applicationProvider.get(), modelProvider.get());
  }

  public static NetGameListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<NetGameListModel> modelProvider) {
    return new NetGameListViewModel_Factory(applicationProvider, modelProvider);
  }

  /**
   * Builds a view model directly from given arguments, without providers.
   */
  public static NetGameListViewModel newNetGameListViewModel(Application application,
      NetGameListModel model) {
    return new NetGameListViewModel(application, model);
  }
}
