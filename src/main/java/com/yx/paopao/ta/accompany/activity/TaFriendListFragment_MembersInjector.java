/*
 * Sets the view model factory on a TaFriendListFragment: injectMembers asks the held Provider for
 * a factory on every call and passes it to the base fragment's injector, which stores it in the
 * field that initView later reads. Injection must run before initView, or the factory is missing.
 */
package com.yx.paopao.ta.accompany.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class TaFriendListFragment_MembersInjector
    implements MembersInjector<TaFriendListFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public TaFriendListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<TaFriendListFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new TaFriendListFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TaFriendListFragment instance) {
    BaseMvvmFragment_MembersInjector.injectMViewModelFactory(
        instance, mViewModelFactoryProvider.get());
  }
}
