/*
 * Creates CommonPushNotification instances from an Application provider. get() reads the provider
 * and constructs a new object on every call. create() wraps a provider into a factory, and
 * newCommonPushNotification constructs directly from an Application without any provider.
 */
package com.yx.paopao.notification.notify;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonPushNotification_Factory implements Factory<CommonPushNotification> {
  private final Provider<Application> contextProvider;

  public CommonPushNotification_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommonPushNotification get() {
    return provideInstance(contextProvider);
  }

  public static CommonPushNotification provideInstance(Provider<Application> contextProvider) {
    // Nothing is cached here; any reuse depends on the provider that was passed in.
    return new CommonPushNotification(contextProvider.get());
  }

  public static CommonPushNotification_Factory create(Provider<Application> contextProvider) {
    return new CommonPushNotification_Factory(contextProvider);
  }

  public static CommonPushNotification newCommonPushNotification(Application context) {
    return new CommonPushNotification(context);
  }
}
