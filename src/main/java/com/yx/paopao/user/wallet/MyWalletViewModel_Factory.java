/*
 * Dagger factory for MyWalletViewModel that takes an Application and a MyWalletModel from their
 * providers each time get runs. Every call therefore builds a new view model with whatever model
 * the provider returns.
 */
package com.yx.paopao.user.wallet;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyWalletViewModel_Factory implements Factory<MyWalletViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<MyWalletModel> modelProvider;

  public MyWalletViewModel_Factory(
      Provider<Application> applicationProvider, Provider<MyWalletModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyWalletViewModel get() {
    return provideInstance(applicationProvider, modelProvider);
  }

  public static MyWalletViewModel provideInstance(
      Provider<Application> applicationProvider, Provider<MyWalletModel> modelProvider) {
    return new MyWalletViewModel(applicationProvider.get(), modelProvider.get());
  }

  public static MyWalletViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<MyWalletModel> modelProvider) {
    return new MyWalletViewModel_Factory(applicationProvider, modelProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies, skipping the
   * providers.
   */
  public static MyWalletViewModel newMyWalletViewModel(Application application, MyWalletModel model) {
    return new MyWalletViewModel(application, model);
  }
}
