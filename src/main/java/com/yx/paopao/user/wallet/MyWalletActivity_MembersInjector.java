/*
 * Fills MyWalletActivity's view model factory by delegating to the base activity's injector;
 * initData later uses that factory to create its view model.
 */
package com.yx.paopao.user.wallet;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyWalletActivity_MembersInjector implements MembersInjector<MyWalletActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public MyWalletActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<MyWalletActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new MyWalletActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MyWalletActivity instance) {
    // Takes a factory from the provider on each injection and writes it into the field declared on
    // the base activity.
    BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
