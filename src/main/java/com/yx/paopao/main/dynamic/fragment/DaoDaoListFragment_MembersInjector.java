/*
 * Dagger MembersInjector for DaoDaoListFragment: it keeps a Provider of ViewModelProvider.Factory,
 * and on each injectMembers call it takes a factory from that Provider. It hands the factory to
 * BaseMvvmFragment_MembersInjector.injectMViewModelFactory, so the fragment gets its view-model
 * factory through its base class's injector.
 */
package com.yx.paopao.main.dynamic.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DaoDaoListFragment_MembersInjector
    implements MembersInjector<DaoDaoListFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public DaoDaoListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<DaoDaoListFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new DaoDaoListFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DaoDaoListFragment instance) {
    // get() runs on every injection, so whether two fragments share one factory depends on how the
    // Provider is bound.
    BaseMvvmFragment_MembersInjector.injectMViewModelFactory(
        instance, mViewModelFactoryProvider.get());
  }
}
