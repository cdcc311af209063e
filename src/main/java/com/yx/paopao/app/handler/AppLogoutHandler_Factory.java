/*
 * Supplies AppLogoutHandler instances for dependency injection. get and provideInstance build a
 * new handler from the Application the provider returns on each call. create wraps a provider, and
 * newAppLogoutHandler takes the Application directly.
 */
package com.yx.paopao.app.handler;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLogoutHandler_Factory implements Factory<AppLogoutHandler> {
  private final Provider<Application> applicationProvider;

  public AppLogoutHandler_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppLogoutHandler get() {
    return provideInstance(applicationProvider);
  }

  public static AppLogoutHandler provideInstance(Provider<Application> applicationProvider) {
    return new AppLogoutHandler(applicationProvider.get());
  }

  public static AppLogoutHandler_Factory create(Provider<Application> applicationProvider) {
    return new AppLogoutHandler_Factory(applicationProvider);
  }

  public static AppLogoutHandler newAppLogoutHandler(Application application) {
    return new AppLogoutHandler(application);
  }
}
