/*
 * Implements Dagger's MembersInjector for HomePeopleFragment. It holds a provider of
 * ViewModelProvider.Factory and, on each injectMembers call, hands a factory to
 * BaseMvvmFragment_MembersInjector to set on the fragment.
 */
package com.yx.paopao.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePeopleFragment_MembersInjector implements MembersInjector<HomePeopleFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public HomePeopleFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<HomePeopleFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new HomePeopleFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(HomePeopleFragment instance) {
    // get is called on every injection, so the provider decides whether fragments share a factory
    // instance.
    BaseMvvmFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
