/*
 * Fills in the view-model factory field of BlackListActivity for Dagger. injectMembers resolves
 * the provider on each call and delegates the assignment to the base MVVM activity's injector, so
 * that inherited field is the only one set. initData uses this factory to create the view model,
 * so injection has to happen before initData runs.
 */
package com.yx.paopao.live.setting.blacklist;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlackListActivity_MembersInjector implements MembersInjector<BlackListActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public BlackListActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<BlackListActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new BlackListActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BlackListActivity instance) {
    BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
