/*
 * Supplies the view-model factory to a SendDynamicActivity by handing it to the base MVVM
 * activity's injector, asking the Provider for a value on each injectMembers call. create is a
 * static shortcut for the constructor, and this injector must run before initData reads
 * mViewModelFactory.
 */
package com.yx.paopao.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendDynamicActivity_MembersInjector implements MembersInjector<SendDynamicActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public SendDynamicActivity_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<SendDynamicActivity> create(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new SendDynamicActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SendDynamicActivity instance) {
    BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
