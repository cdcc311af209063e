/*
 * Dagger factory that builds RoomSettingActivityViewModel from an Application provider and a
 * RoomSettingActivityModel provider. get() and provideInstance query both providers on each call
 * and construct a new view model every time. create wraps the two providers into a factory.
 * newRoomSettingActivityViewModel skips providers and takes ready-made instances.
 */
package com.yx.paopao.live.setting;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomSettingActivityViewModel_Factory implements Factory<RoomSettingActivityViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RoomSettingActivityModel> modelProvider;

  public RoomSettingActivityViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RoomSettingActivityModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public RoomSettingActivityViewModel get() {
    return provideInstance(applicationProvider, modelProvider);
  }

  public static RoomSettingActivityViewModel provideInstance(
      Provider<Application> applicationProvider, Provider<RoomSettingActivityModel> modelProvider) {
    // The Application is resolved before the model. Both are read at call time, so whether view
    // models share one model depends on how the model provider is scoped.
    return new RoomSettingActivityViewModel(applicationProvider.get(), modelProvider.get());
  }

  public static RoomSettingActivityViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<RoomSettingActivityModel> modelProvider) {
    return new RoomSettingActivityViewModel_Factory(applicationProvider, modelProvider);
  }

  public static RoomSettingActivityViewModel newRoomSettingActivityViewModel(Application application,
      RoomSettingActivityModel model) {
    return new RoomSettingActivityViewModel(application, model);
  }
}
