/*
 * Builds BlackListActivityModel instances for the Dagger graph from a provider of the Application.
 * get resolves the provider and constructs a new model on every call. create wraps a provider in a
 * factory, and newBlackListActivityModel builds directly from an Application already in hand.
 */
package com.yx.paopao.live.setting.blacklist;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlackListActivityModel_Factory implements Factory<BlackListActivityModel> {
  private final Provider<Application> applicationProvider;

  public BlackListActivityModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BlackListActivityModel get() {
    return provideInstance(applicationProvider);
  }

  public static BlackListActivityModel provideInstance(Provider<Application> applicationProvider) {
    return new BlackListActivityModel(applicationProvider.get());
  }

  public static BlackListActivityModel_Factory create(
      Provider<Application> applicationProvider) {
    return new BlackListActivityModel_Factory(applicationProvider);
  }

  public static BlackListActivityModel newBlackListActivityModel(Application application) {
    return new BlackListActivityModel(application);
  }
}
