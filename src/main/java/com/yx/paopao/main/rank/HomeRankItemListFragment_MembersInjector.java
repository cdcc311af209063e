/*
 * Supplies HomeRankItemListFragment with a view model factory under Dagger's MembersInjector
 * contract. create wraps the provider. Each injectMembers call fetches a factory from it and
 * passes it to the base fragment's injector, so the field set is the one declared on the base MVVM
 * fragment.
 */
package com.yx.paopao.main.rank;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class HomeRankItemListFragment_MembersInjector implements MembersInjector<HomeRankItemListFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public HomeRankItemListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<HomeRankItemListFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new HomeRankItemListFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeRankItemListFragment instance) {
    // The provider is queried on every injection, not once at construction.
    BaseMvvmFragment_MembersInjector.injectMViewModelFactory(
        instance, mViewModelFactoryProvider.get());
  }
}
