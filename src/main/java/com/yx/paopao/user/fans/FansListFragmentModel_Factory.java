/*
 * Dagger factory that builds FansListFragmentModel from a Provider of Application. get resolves
 * the provider on every call, so each call yields a new model unless a scoped binding wraps this
 * factory.
 */
package com.yx.paopao.user.fans;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FansListFragmentModel_Factory implements Factory<FansListFragmentModel> {
  private final Provider<Application> applicationProvider;

  public FansListFragmentModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FansListFragmentModel get() {
    return provideInstance(applicationProvider);
  }

  public static FansListFragmentModel provideInstance(Provider<Application> applicationProvider) {
    // The Application is taken from the provider at creation time, not when the factory is built.
    return new FansListFragmentModel(applicationProvider.get());
  }

  public static FansListFragmentModel_Factory create(Provider<Application> applicationProvider) {
    return new FansListFragmentModel_Factory(applicationProvider);
  }

  /**
   * Variant for callers that already hold a resolved Application, bypassing the provider.
   */
  public static FansListFragmentModel newFansListFragmentModel(Application application) {
    return new FansListFragmentModel(application);
  }
}
