/*
 * Dagger factory that builds UpdateNotification objects from the Application supplied by a
 * Provider. get() and provideInstance read the provider and construct a new instance on each call,
 * while newUpdateNotification builds one directly from an Application already in hand.
 */
package com.yx.paopao.notification.notify;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateNotification_Factory implements Factory<UpdateNotification> {
  private final Provider<Application> contextProvider;

  public UpdateNotification_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateNotification get() {
    return provideInstance(contextProvider);
  }

  public static UpdateNotification provideInstance(Provider<Application> contextProvider) {
    return new UpdateNotification(contextProvider.get());
  }

  public static UpdateNotification_Factory create(Provider<Application> contextProvider) {
    // Only wraps the provider; nothing is read from it until get() is called.
    return new UpdateNotification_Factory(contextProvider);
  }

  public static UpdateNotification newUpdateNotification(Application context) {
    return new UpdateNotification(context);
  }
}
