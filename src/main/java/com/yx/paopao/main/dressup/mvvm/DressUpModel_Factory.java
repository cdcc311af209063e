/*
 * Dagger factory that builds a DressUpModel from the Application supplied by its provider, asking
 * the provider on every get. create wraps a provider in a new factory.
 */
package com.yx.paopao.main.dressup.mvvm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DressUpModel_Factory implements Factory<DressUpModel> {
  private final Provider<Application> applicationProvider;

  public DressUpModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DressUpModel get() {
    return provideInstance(applicationProvider);
  }

  public static DressUpModel provideInstance(Provider<Application> applicationProvider) {
    return new DressUpModel(applicationProvider.get());
  }

  public static DressUpModel_Factory create(Provider<Application> applicationProvider) {
    return new DressUpModel_Factory(applicationProvider);
  }

  /**
   * Builds a model directly from an Application, with no provider involved.
   */
  public static DressUpModel newDressUpModel(Application application) {
    return new DressUpModel(application);
  }
}
