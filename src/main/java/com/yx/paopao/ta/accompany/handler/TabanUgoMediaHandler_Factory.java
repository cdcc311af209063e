/*
 * Dagger Factory that builds TabanUgoMediaHandler from an Application provider. get constructs a
 * new handler on each call, and static helpers create either the factory or a handler directly.
 */
package com.yx.paopao.ta.accompany.handler;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabanUgoMediaHandler_Factory implements Factory<TabanUgoMediaHandler> {
  private final Provider<Application> applicationProvider;

  public TabanUgoMediaHandler_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TabanUgoMediaHandler get() {
    return provideInstance(applicationProvider);
  }

  public static TabanUgoMediaHandler provideInstance(
      Provider<Application> applicationProvider) {
    // Calls applicationProvider.get() on every invocation, so this factory caches no instance.
    return new TabanUgoMediaHandler(applicationProvider.get());
  }

  public static TabanUgoMediaHandler_Factory create(
      Provider<Application> applicationProvider) {
    return new TabanUgoMediaHandler_Factory(applicationProvider);
  }

  public static TabanUgoMediaHandler newTabanUgoMediaHandler(Application application) {
    return new TabanUgoMediaHandler(application);
  }
}
