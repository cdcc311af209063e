/*
 * Dagger members injector for TaFriendListActivity. It takes a ViewModelProvider.Factory from its
 * provider and stores it in the activity's mViewModelFactory through
 * BaseMvvmActivity_MembersInjector.
 */
package com.yx.paopao.ta.accompany.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaFriendListActivity_MembersInjector implements MembersInjector<TaFriendListActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public TaFriendListActivity_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<TaFriendListActivity> create(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new TaFriendListActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TaFriendListActivity instance) {
    // Fetches a factory from the provider on each injection, and has to run before initData builds
    // the view model with mViewModelFactory.
    BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
