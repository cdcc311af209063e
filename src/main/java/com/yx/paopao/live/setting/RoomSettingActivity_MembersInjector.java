/*
 * Injects a RoomSettingActivity by reading a ViewModelProvider.Factory from its provider and
 * handing it to BaseMvvmActivity_MembersInjector, which sets the view-model factory field of the
 * base activity. The provider is read on every injectMembers call, so each activity receives
 * whatever the provider returns at that moment.
 */
package com.yx.paopao.live.setting;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoomSettingActivity_MembersInjector implements MembersInjector<RoomSettingActivity> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public RoomSettingActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  public static MembersInjector<RoomSettingActivity> create(
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new RoomSettingActivity_MembersInjector(mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RoomSettingActivity instance) {
    BaseMvvmActivity_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
  }
}
