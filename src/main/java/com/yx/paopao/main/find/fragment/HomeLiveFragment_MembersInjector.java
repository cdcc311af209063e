/*
 * Supplies HomeLiveFragment with its ViewModelProvider.Factory through Dagger's MembersInjector.
 * create wraps a provider, and injectMembers pulls a factory from it and passes it, with the
 * fragment, to the base fragment's injector method. initView reads mViewModelFactory, so injection
 * has to happen before initView runs.
 */
package com.yx.paopao.main.find.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeLiveFragment_MembersInjector implements MembersInjector<HomeLiveFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public HomeLiveFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<HomeLiveFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new HomeLiveFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomeLiveFragment instance) {
    // A fresh get() on the provider is made on every injectMembers call; the factory itself is not
    // kept in this class.
    BaseMvvmFragment_MembersInjector.injectMViewModelFactory(
        instance, mViewModelFactoryProvider.get());
  }
}
