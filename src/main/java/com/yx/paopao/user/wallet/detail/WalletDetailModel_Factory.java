/*
 * A Dagger Factory that builds WalletDetailModel from a Provider of Application. get() goes
 * through provideInstance, which asks the provider each time, so every call makes a new model.
 * newWalletDetailModel skips the provider and takes an Application directly.
 */
package com.yx.paopao.user.wallet.detail;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletDetailModel_Factory implements Factory<WalletDetailModel> {
  private final Provider<Application> applicationProvider;

  public WalletDetailModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WalletDetailModel get() {
    return provideInstance(applicationProvider);
  }

  public static WalletDetailModel provideInstance(Provider<Application> applicationProvider) {
    return new WalletDetailModel(applicationProvider.get());
  }

  public static WalletDetailModel_Factory create(Provider<Application> applicationProvider) {
    return new WalletDetailModel_Factory(applicationProvider);
  }

  public static WalletDetailModel newWalletDetailModel(Application application) {
    return new WalletDetailModel(application);
  }
}
