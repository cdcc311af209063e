/*
 * Dagger members injector for FansListFragment. The one field it injects is the inherited view
 * model factory, set through BaseMvvmFragment_MembersInjector; initView later passes that factory
 * to ViewModelProviders.of.
 */
package com.yx.paopao.user.fans;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FansListFragment_MembersInjector implements MembersInjector<FansListFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public FansListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<FansListFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new FansListFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FansListFragment instance) {
    // The factory is fetched at injection time, which has to happen before initView reads
    // mViewModelFactory.
    BaseMvvmFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
