/*
 * Builds RoomManagerActivityModel instances for dependency injection from a provider of the
 * Application.
 */
package com.yx.paopao.live.setting.manager;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomManagerActivityModel_Factory implements Factory<RoomManagerActivityModel> {
  private final Provider<Application> applicationProvider;

  public RoomManagerActivityModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RoomManagerActivityModel get() {
    // No caching: each get asks the provider for the Application and constructs a new model.
    return provideInstance(applicationProvider);
  }

  public static RoomManagerActivityModel provideInstance(Provider<Application> applicationProvider) {
    return new RoomManagerActivityModel(applicationProvider.get());
  }

  public static RoomManagerActivityModel_Factory create(
      Provider<Application> applicationProvider) {
    return new RoomManagerActivityModel_Factory(applicationProvider);
  }

  /**
   * Builds a model from an Application already at hand, bypassing the provider.
   */
  public static RoomManagerActivityModel newRoomManagerActivityModel(Application application) {
    return new RoomManagerActivityModel(application);
  }
}
