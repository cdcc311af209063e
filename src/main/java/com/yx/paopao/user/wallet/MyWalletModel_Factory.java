/*
 * Dagger factory that builds MyWalletModel from an Application provider. get and provideInstance
 * read the provider on every call, so each call yields a new model.
 */
package com.yx.paopao.user.wallet;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWalletModel_Factory implements Factory<MyWalletModel> {
  private final Provider<Application> applicationProvider;

  public MyWalletModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MyWalletModel get() {
    return provideInstance(applicationProvider);
  }

  public static MyWalletModel provideInstance(Provider<Application> applicationProvider) {
    return new MyWalletModel(applicationProvider.get());
  }

  public static MyWalletModel_Factory create(Provider<Application> applicationProvider) {
    return new MyWalletModel_Factory(applicationProvider);
  }

  /**
   * Skips the provider and constructs the model directly from an Application the caller already
   * holds.
   */
  public static MyWalletModel newMyWalletModel(Application application) {
    return new MyWalletModel(application);
  }
}
