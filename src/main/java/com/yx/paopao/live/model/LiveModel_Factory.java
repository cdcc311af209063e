/*
 * Dagger factory that builds LiveModel from a Provider of Application, creating a new instance on
 * each request.
 */
package com.yx.paopao.live.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveModel_Factory implements Factory<LiveModel> {
  private final Provider<Application> applicationProvider;

  public LiveModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LiveModel get() {
    return provideInstance(applicationProvider);
  }

  /**
   * Reads the Application from the provider at call time, so each get() returns a new LiveModel;
   * nothing is cached here.
   */
  public static LiveModel provideInstance(Provider<Application> applicationProvider) {
    return new LiveModel(applicationProvider.get());
  }

  public static LiveModel_Factory create(Provider<Application> applicationProvider) {
    return new LiveModel_Factory(applicationProvider);
  }

  /**
   * Builds a LiveModel straight from an Application, bypassing the provider.
   */
  public static LiveModel newLiveModel(Application application) {
    return new LiveModel(application);
  }
}
