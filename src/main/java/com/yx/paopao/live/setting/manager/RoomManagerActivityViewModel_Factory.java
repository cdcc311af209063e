/*
 * Creates RoomManagerActivityViewModel instances for injection, pairing the Application with a
 * RoomManagerActivityModel, each taken from its own provider.
 */
package com.yx.paopao.live.setting.manager;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomManagerActivityViewModel_Factory implements Factory<RoomManagerActivityViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<RoomManagerActivityModel> modelProvider;

  public RoomManagerActivityViewModel_Factory(Provider<Application> applicationProvider,
      Provider<RoomManagerActivityModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public RoomManagerActivityViewModel get() {
    // Both providers are queried on each get, so each call constructs a new view model.
    return provideInstance(applicationProvider, modelProvider);
  }

  public static RoomManagerActivityViewModel provideInstance(
      Provider<Application> applicationProvider, Provider<RoomManagerActivityModel> modelProvider) {
    return new RoomManagerActivityViewModel(applicationProvider.get(), modelProvider.get());
  }

  /**
   * Static entry point that wraps the two providers without resolving them; nothing is built until
   * get is called.
   */
  public static RoomManagerActivityViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<RoomManagerActivityModel> modelProvider) {
    return new RoomManagerActivityViewModel_Factory(applicationProvider, modelProvider);
  }

  /**
   * Direct construction from values already at hand, skipping the providers.
   */
  public static RoomManagerActivityViewModel newRoomManagerActivityViewModel(
      Application application, RoomManagerActivityModel model) {
    return new RoomManagerActivityViewModel(application, model);
  }
}
