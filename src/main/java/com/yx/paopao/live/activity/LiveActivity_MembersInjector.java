/*
 * Dagger members injector for LiveActivity. It fills the activity's view-model factory field
 * through BaseMvvmActivity's injector helper.
 */
package com.yx.paopao.live.activity;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveActivity_MembersInjector implements MembersInjector<LiveActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public LiveActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<LiveActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new LiveActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LiveActivity instance) {
    // The provider is read on each injection, so every activity instance receives whatever factory
    // the provider returns at that time.
    BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
