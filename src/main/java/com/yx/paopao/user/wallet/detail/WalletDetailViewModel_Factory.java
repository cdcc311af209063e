/*
 * A Dagger Factory for WalletDetailViewModel that holds Providers for the Application and the
 * model. get() calls provideInstance, which pulls one value from each provider and passes them to
 * the constructor, so every call yields a new ViewModel wrapping whatever model the provider
 * returns. The static newWalletDetailViewModel builds one from instances already at hand, with no
 * providers.
 */
package com.yx.paopao.user.wallet.detail;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletDetailViewModel_Factory implements Factory<WalletDetailViewModel> {
  private final Provider<Application> applicationProvider;
  private final Provider<WalletDetailModel> modelProvider;

  public WalletDetailViewModel_Factory(Provider<Application> applicationProvider,
      Provider<WalletDetailModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public WalletDetailViewModel get() {
    return provideInstance(applicationProvider, modelProvider);
  }

  public static WalletDetailViewModel provideInstance(
      Provider<Application> applicationProvider, Provider<WalletDetailModel> modelProvider) {
    // Both providers are read on each call, the Application first and the model second, matching
    // the constructor's argument order.
    return new WalletDetailViewModel(applicationProvider.get(), modelProvider.get());
  }

  public static WalletDetailViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<WalletDetailModel> modelProvider) {
    return new WalletDetailViewModel_Factory(applicationProvider, modelProvider);
  }

  public static WalletDetailViewModel newWalletDetailViewModel(
      Application application, WalletDetailModel model) {
    return new WalletDetailViewModel(application, model);
  }
}
