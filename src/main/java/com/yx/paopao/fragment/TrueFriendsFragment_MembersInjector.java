/*
 * Implements Dagger's MembersInjector for TrueFriendsFragment. It keeps a
 * ViewModelProvider.Factory provider and, on each injectMembers call, passes a factory to
 * BaseMvvmFragment_MembersInjector. initView later uses that factory as mViewModelFactory.
 */
package com.yx.paopao.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TrueFriendsFragment_MembersInjector implements MembersInjector<TrueFriendsFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public TrueFriendsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<TrueFriendsFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new TrueFriendsFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TrueFriendsFragment instance) {
    // The provider is queried on every injection, so whether fragments share a factory is up to
    // the provider.
    BaseMvvmFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
