/*
 * Supplies RoomSettingActivityModel instances to Dagger. get() reads the Application from the held
 * Provider on each call and constructs a new model, so any sharing of one model must come from a
 * scope applied elsewhere. create wraps a provider into a factory. newRoomSettingActivityModel
 * builds a model straight from a given Application.
 */
package com.yx.paopao.live.setting;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomSettingActivityModel_Factory implements Factory<RoomSettingActivityModel> {
  private final Provider<Application> applicationProvider;

  public RoomSettingActivityModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RoomSettingActivityModel get() {
    return provideInstance(applicationProvider);
  }

  public static RoomSettingActivityModel provideInstance(Provider<Application> applicationProvider) {
    return new RoomSettingActivityModel(applicationProvider.get());
  }

  public static RoomSettingActivityModel_Factory create(Provider<Application> applicationProvider) {
    return new RoomSettingActivityModel_Factory(applicationProvider);
  }

  public static RoomSettingActivityModel newRoomSettingActivityModel(Application application) {
    return new RoomSettingActivityModel(application);
  }
}
