/*
 * Supplies the view-model factory to a UserDaoDaoListActivity: create wraps the provider, and
 * injectMembers takes a factory from it on each call and hands it to the base activity's injector,
 * so mViewModelFactory is set before initData builds the view model.
 */
package com.yx.paopao.main.dynamic.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDaoDaoListActivity_MembersInjector
    implements MembersInjector<UserDaoDaoListActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public UserDaoDaoListActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<UserDaoDaoListActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new UserDaoDaoListActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UserDaoDaoListActivity instance) {
    BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
