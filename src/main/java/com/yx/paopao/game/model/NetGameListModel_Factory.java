/*
 * Builds NetGameListModel instances for injection, taking the Application from a provider.
 */
package com.yx.paopao.game.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetGameListModel_Factory implements Factory<NetGameListModel> {
  private final Provider<Application> applicationProvider;

  public NetGameListModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Yields a new model on every call.
   */
  @Override
  public NetGameListModel get() {
    return provideInstance(applicationProvider);
  }

  public static NetGameListModel provideInstance(Provider<Application> applicationProvider) {
    return new NetGameListModel(applicationProvider.get());
  }

  public static NetGameListModel_Factory create(Provider<Application> applicationProvider) {
    return new NetGameListModel_Factory(applicationProvider);
  }

  public static NetGameListModel newNetGameListModel(Application application) {
    return new NetGameListModel(application);
  }
}
