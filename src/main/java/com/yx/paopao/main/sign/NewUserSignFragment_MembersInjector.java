/*
 * Injects the view model factory into a NewUserSignFragment. The provider is held from
 * construction and asked for a factory on each injectMembers call, and the field is set through
 * the base dialog fragment's injector; create is a static shortcut for the constructor.
 */
package com.yx.paopao.main.sign;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.paopao.base.PaoPaoMvvmDialogFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewUserSignFragment_MembersInjector implements MembersInjector<NewUserSignFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public NewUserSignFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<NewUserSignFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new NewUserSignFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(NewUserSignFragment instance) {
    // Calls get() on every injection, so whether fragments share one factory depends on the
    // provider's binding.
    PaoPaoMvvmDialogFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
