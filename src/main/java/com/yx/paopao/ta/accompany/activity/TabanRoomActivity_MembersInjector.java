/*
 * Injects the view-model factory into a TabanRoomActivity. The injector keeps a Provider and, on
 * each injectMembers call, passes the Provider's result to the base MVVM activity setter.
 */
package com.yx.paopao.ta.accompany.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TabanRoomActivity_MembersInjector implements MembersInjector<TabanRoomActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public TabanRoomActivity_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<TabanRoomActivity> create(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new TabanRoomActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TabanRoomActivity instance) {
    // The provider is read at injection time rather than at construction, so the factory binding
    // is resolved only when an activity is injected.
    BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
