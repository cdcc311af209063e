/*
 * Dagger Factory that supplies LiveUgoMediaHandler objects, building a new one from the injected
 * Application on each get(); create wraps an Application provider, and newLiveUgoMediaHandler
 * builds one from an Application the caller already holds.
 */
package com.yx.paopao.live.miniplayer;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveUgoMediaHandler_Factory implements Factory<LiveUgoMediaHandler> {
  private final Provider<Application> applicationProvider;

  public LiveUgoMediaHandler_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LiveUgoMediaHandler get() {
    return provideInstance(applicationProvider);
  }

  public static LiveUgoMediaHandler provideInstance(
      Provider<Application> applicationProvider) {
    // Nothing is cached: each call asks the provider for the Application and returns a separate
    // handler.
    return new LiveUgoMediaHandler(applicationProvider.get());
  }

  public static LiveUgoMediaHandler_Factory create(
      Provider<Application> applicationProvider) {
    return new LiveUgoMediaHandler_Factory(applicationProvider);
  }

  public static LiveUgoMediaHandler newLiveUgoMediaHandler(Application application) {
    return new LiveUgoMediaHandler(application);
  }
}
