/*
 * Injects the view-model factory into a MineFragment: create wraps a provider, and injectMembers
 * asks it for one ViewModelProvider.Factory per call and passes it to the base fragment's
 * injector. MineFragment therefore receives only the field its MVVM base class declares.
 */
package com.yx.paopao.main.menu;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public MineFragment_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new MineFragment_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    BaseMvvmFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
