/*
 * Dagger factory for MessageViewModel. It reads an Application provider and a MessageModel
 * provider on each get() and builds a new view model from them. create wraps the providers, and
 * newMessageViewModel constructs one from ready objects.
 */
package com.yx.paopao.im.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageViewModel_Factory implements Factory<MessageViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<MessageModel> modelProvider;

  public MessageViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MessageModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageViewModel get() {
    return provideInstance(applicationProvider, modelProvider);
  }

  public static MessageViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<MessageModel> modelProvider) {
    // Each call asks both providers afresh, so the model instance depends on how the MessageModel
    // provider is bound.
    return new MessageViewModel(applicationProvider.get(), modelProvider.get());
  }

  public static MessageViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MessageModel> modelProvider) {
    return new MessageViewModel_Factory(applicationProvider, modelProvider);
  }

  public static MessageViewModel newMessageViewModel(Application application, MessageModel model) {
    return new MessageViewModel(application, model);
  }
}
