/*
 * Supplies UpdateHandler instances for dependency injection. get and provideInstance build a new
 * handler from the provider's current Application on each call. create wraps a provider, and
 * newUpdateHandler takes the Application directly.
 */
package com.yx.paopao.app.handler;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateHandler_Factory implements Factory<UpdateHandler> {
  private final Provider<Application> applicationProvider;

  public UpdateHandler_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UpdateHandler get() {
    return provideInstance(applicationProvider);
  }

  public static UpdateHandler provideInstance(Provider<Application> applicationProvider) {
    return new UpdateHandler(applicationProvider.get());
  }

  public static UpdateHandler_Factory create(Provider<Application> applicationProvider) {
    return new UpdateHandler_Factory(applicationProvider);
  }

  public static UpdateHandler newUpdateHandler(Application application) {
    return new UpdateHandler(application);
  }
}
