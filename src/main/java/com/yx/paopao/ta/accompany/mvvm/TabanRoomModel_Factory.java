/*
 * Creates TabanRoomModel instances for Dagger from an Application provider. get and
 * provideInstance read the provider on every call, create wraps a provider, and newTabanRoomModel
 * builds from an Application directly.
 */
package com.yx.paopao.ta.accompany.mvvm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TabanRoomModel_Factory implements Factory<TabanRoomModel> {
  private final Provider<Application> applicationProvider;

  public TabanRoomModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TabanRoomModel get() {
    return provideInstance(applicationProvider);
  }

  public static TabanRoomModel provideInstance(Provider<Application> applicationProvider) {
    // No instance is cached here; any scoping is applied by whatever holds this factory.
    return new TabanRoomModel(applicationProvider.get());
  }

  public static TabanRoomModel_Factory create(Provider<Application> applicationProvider) {
    return new TabanRoomModel_Factory(applicationProvider);
  }

  public static TabanRoomModel newTabanRoomModel(Application application) {
    return new TabanRoomModel(application);
  }
}
