/*
 * Creates TaFriendListViewModel for Dagger from an Application and a TaFriendListModel. get
 * delegates to provideInstance, which reads both providers on each call. create wraps the
 * providers in a factory, and newTaFriendListViewModel builds from ready instances without
 * providers.
 */
package com.yx.paopao.ta.accompany.mvvm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaFriendListViewModel_Factory implements Factory<TaFriendListViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<TaFriendListModel> modelProvider;

  public TaFriendListViewModel_Factory(
      Provider<Application> applicationProvider, Provider<TaFriendListModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public TaFriendListViewModel get() {
    return provideInstance(applicationProvider, modelProvider);
  }

  public static TaFriendListViewModel provideInstance(
      Provider<Application> applicationProvider, Provider<TaFriendListModel> modelProvider) {
    // Whether the model is shared between ViewModels depends on modelProvider; this factory adds
    // no caching of its own.
    return new TaFriendListViewModel(applicationProvider.get(), modelProvider.get());
  }

  public static TaFriendListViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<TaFriendListModel> modelProvider) {
    return new TaFriendListViewModel_Factory(applicationProvider, modelProvider);
  }

  public static TaFriendListViewModel newTaFriendListViewModel(Application application,
      TaFriendListModel model) {
    return new TaFriendListViewModel(application, model);
  }
}
