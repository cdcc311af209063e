/*
 * Builds NetGameListFragmentModel instances for dependency injection, taking the Application from
 * a provider each time one is requested.
 */
package com.yx.paopao.game.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetGameListFragmentModel_Factory implements Factory<NetGameListFragmentModel> {
  private final Provider<Application> applicationProvider;

  public NetGameListFragmentModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  /**
   * Returns a new model on every call, because the model class is not scoped here.
   */
  @Override
  public NetGameListFragmentModel get() {
    return provideInstance(applicationProvider);
  }

  public static NetGameListFragmentModel provideInstance(
      Provider<Application> applicationProvider) {
    return new NetGameListFragmentModel(applicationProvider.get());
  }

  public static NetGameListFragmentModel_Factory create(
      Provider<Application> applicationProvider) {
    return new NetGameListFragmentModel_Factory(applicationProvider);
  }

  /**
   * Builds a model directly from a given Application, without going through a provider.
   */
  public static NetGameListFragmentModel newNetGameListFragmentModel(Application application) {
    return new NetGameListFragmentModel(application);
  }
}
