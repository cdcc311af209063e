/*
 * Creates MessageNotification instances from an Application provider. get() constructs a new
 * object on each call, so no message cache is shared between the objects it returns. create()
 * wraps a provider, and newMessageNotification constructs directly from an Application.
 */
package com.yx.paopao.notification.notify;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageNotification_Factory implements Factory<MessageNotification> {
  private final Provider<Application> contextProvider;

  public MessageNotification_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MessageNotification get() {
    return provideInstance(contextProvider);
  }

  public static MessageNotification provideInstance(Provider<Application> contextProvider) {
    // Each call yields a separate instance with an empty cache and fresh id counters.
    return new MessageNotification(contextProvider.get());
  }

  public static MessageNotification_Factory create(Provider<Application> contextProvider) {
    return new MessageNotification_Factory(contextProvider);
  }

  public static MessageNotification newMessageNotification(Application context) {
    return new MessageNotification(context);
  }
}
