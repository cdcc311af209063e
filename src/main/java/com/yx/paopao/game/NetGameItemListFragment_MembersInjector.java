/*
 * Dagger members injector for NetGameItemListFragment. injectMembers takes a factory from the
 * provider and stores it through the base fragment's injector. initData then builds the view model
 * with that factory, so injection must happen before initData.
 */
package com.yx.paopao.game;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetGameItemListFragment_MembersInjector implements MembersInjector<NetGameItemListFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public NetGameItemListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<NetGameItemListFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new NetGameItemListFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NetGameItemListFragment instance) {
    // Each injection asks the provider again, so no factory is cached here.
    BaseMvvmFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
