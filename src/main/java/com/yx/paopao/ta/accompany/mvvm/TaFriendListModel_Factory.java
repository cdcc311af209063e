/*
 * Builds TaFriendListModel instances for Dagger. get and provideInstance take the Application from
 * the provider on each call, create wraps a provider in a factory, and newTaFriendListModel builds
 * directly from an Application.
 */
package com.yx.paopao.ta.accompany.mvvm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaFriendListModel_Factory implements Factory<TaFriendListModel> {
  private final Provider<Application> applicationProvider;

  public TaFriendListModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TaFriendListModel get() {
    return provideInstance(applicationProvider);
  }

  public static TaFriendListModel provideInstance(
      Provider<Application> applicationProvider) {
    // Calls applicationProvider.get() once for every model built; nothing is cached here.
    return new TaFriendListModel(applicationProvider.get());
  }

  public static TaFriendListModel_Factory create(
      Provider<Application> applicationProvider) {
    return new TaFriendListModel_Factory(applicationProvider);
  }

  public static TaFriendListModel newTaFriendListModel(Application application) {
    return new TaFriendListModel(application);
  }
}
