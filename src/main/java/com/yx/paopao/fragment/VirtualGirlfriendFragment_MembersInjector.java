/*
 * Injects VirtualGirlfriendFragment's view-model factory through Dagger. It holds a Provider of
 * ViewModelProvider.Factory, and on injectMembers it takes one factory and passes it to the base
 * fragment's injector. That injector sets mViewModelFactory, which the fragment's initView then
 * passes to ViewModelProviders.of.
 */
package com.yx.paopao.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VirtualGirlfriendFragment_MembersInjector implements MembersInjector<VirtualGirlfriendFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public VirtualGirlfriendFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<VirtualGirlfriendFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new VirtualGirlfriendFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VirtualGirlfriendFragment instance) {
    // A new get() call is made for each injected instance, so the provider decides whether that
    // factory is shared.
    BaseMvvmFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
