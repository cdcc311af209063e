/*
 * A Dagger MembersInjector for LiveGiftListFragment that holds a provider of
 * ViewModelProvider.Factory. On injectMembers it takes a factory from that provider and hands it
 * to PaoPaoMvvmDialogFragment_MembersInjector, which sets the fragment's view model factory field.
 */
package com.yx.paopao.live.fragment;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.paopao.base.PaoPaoMvvmDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveGiftListFragment_MembersInjector implements MembersInjector<LiveGiftListFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public LiveGiftListFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<LiveGiftListFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new LiveGiftListFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LiveGiftListFragment instance) {
    // get is called on every injection, so whether fragments share a factory depends on how the
    // provider is scoped.
    PaoPaoMvvmDialogFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
