/*
 * Dagger factory for MessageListViewModel, combining an Application provider with a
 * MessageListModel provider. get() defers to the static provideInstance, create wraps both
 * providers in a factory, and newMessageListViewModel builds the view model directly from objects
 * the caller already holds.
 */
package com.yx.paopao.im.viewmodel;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageListViewModel_Factory implements Factory<MessageListViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<MessageListModel> modelProvider;

  public MessageListViewModel_Factory(Provider<Application> applicationProvider,
      Provider<MessageListModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public MessageListViewModel get() {
    return provideInstance(applicationProvider, modelProvider);
  }

  public static MessageListViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<MessageListModel> modelProvider) {
    // Both providers are read on every call, so each get() builds a fresh view model around
    // whatever model instance the model provider returns at that moment.
    return new MessageListViewModel(applicationProvider.get(), modelProvider.get());
  }

  public static MessageListViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<MessageListModel> modelProvider) {
    return new MessageListViewModel_Factory(applicationProvider, modelProvider);
  }

  public static MessageListViewModel newMessageListViewModel(Application application,
      MessageListModel model) {
    return new MessageListViewModel(application, model);
  }
}
