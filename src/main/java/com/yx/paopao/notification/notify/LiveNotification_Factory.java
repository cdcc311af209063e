/*
 * Creates LiveNotification instances from an Application provider. get() constructs a new object
 * on each call using the provider's current value. create() wraps a provider into a factory, and
 * newLiveNotification constructs directly from a given Application.
 */
package com.yx.paopao.notification.notify;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveNotification_Factory implements Factory<LiveNotification> {
  private final Provider<Application> contextProvider;

  public LiveNotification_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LiveNotification get() {
    return provideInstance(contextProvider);
  }

  public static LiveNotification provideInstance(Provider<Application> contextProvider) {
    // No instance is kept, so two get() calls return two distinct objects.
    return new LiveNotification(contextProvider.get());
  }

  public static LiveNotification_Factory create(Provider<Application> contextProvider) {
    return new LiveNotification_Factory(contextProvider);
  }

  public static LiveNotification newLiveNotification(Application context) {
    return new LiveNotification(context);
  }
}
