/*
 * Dagger members injector for MessageBlackListActivity. It keeps a Provider of
 * ViewModelProvider.Factory, and on each injectMembers call it fetches a factory and hands it,
 * with the instance, to the base MVVM activity's injector.
 */
package com.yx.paopao.user;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageBlackListActivity_MembersInjector implements MembersInjector<MessageBlackListActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public MessageBlackListActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<MessageBlackListActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new MessageBlackListActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MessageBlackListActivity instance) {
    // Calls get on every injection, so each instance receives whatever the provider returns at
    // that moment.
    BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
