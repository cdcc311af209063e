/*
 * Dagger factory for MessageModel. It reads the Application provider on each get() or
 * provideInstance call and builds a new model each time. create wraps a provider in the factory,
 * and newMessageModel builds one from an Application passed in directly.
 */
package com.yx.paopao.im.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageModel_Factory implements Factory<MessageModel> {
  private final Provider<Application> applicationProvider;

  public MessageModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageModel get() {
    return provideInstance(applicationProvider);
  }

  public static MessageModel provideInstance(Provider<Application> applicationProvider) {
    return new MessageModel(applicationProvider.get());
  }

  public static MessageModel_Factory create(Provider<Application> applicationProvider) {
    return new MessageModel_Factory(applicationProvider);
  }

  public static MessageModel newMessageModel(Application application) {
    return new MessageModel(application);
  }
}
