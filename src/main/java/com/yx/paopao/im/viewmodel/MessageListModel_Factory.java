/*
 * Dagger factory that builds MessageListModel from a provider of Application. get() and the static
 * provideInstance read the provider once per call, so each call yields a new model. create wraps a
 * provider in a factory, and newMessageListModel builds a model from an Application already in
 * hand.
 */
package com.yx.paopao.im.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageListModel_Factory implements Factory<MessageListModel> {
  private final Provider<Application> applicationProvider;

  public MessageListModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageListModel get() {
    return provideInstance(applicationProvider);
  }

  public static MessageListModel provideInstance(Provider<Application> applicationProvider) {
    return new MessageListModel(applicationProvider.get());
  }

  public static MessageListModel_Factory create(Provider<Application> applicationProvider) {
    return new MessageListModel_Factory(applicationProvider);
  }

  public static MessageListModel newMessageListModel(Application application) {
    return new MessageListModel(application);
  }
}
