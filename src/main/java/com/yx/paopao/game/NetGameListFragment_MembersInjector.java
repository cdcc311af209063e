/*
 * Injects the view-model factory into a NetGameListFragment. It reads the factory from a provider
 * and passes it to the base MVVM fragment's injector, which stores it on the fragment.
 */
package com.yx.paopao.game;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetGameListFragment_MembersInjector implements MembersInjector<NetGameListFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public NetGameListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<NetGameListFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new NetGameListFragment_MembersInjector(mViewModelFactoryProvider);
  }

  /**
   * Calls the provider once per injection, so each fragment gets whatever factory the provider
   * hands out at that moment.
   */
  @Override
  public void injectMembers(NetGameListFragment instance) {
    BaseMvvmFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
