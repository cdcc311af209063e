/*
 * Supplies the view-model factory to a PublishDaoDaoActivity: create wraps the provider, and
 * injectMembers takes a factory from it on each call and hands it to the base activity's injector,
 * so mViewModelFactory is set before initData uses it.
 */
package com.yx.paopao.main.dynamic.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishDaoDaoActivity_MembersInjector
    implements MembersInjector<PublishDaoDaoActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public PublishDaoDaoActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<PublishDaoDaoActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new PublishDaoDaoActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PublishDaoDaoActivity instance) {
    BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
