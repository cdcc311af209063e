/*
 * Dagger factory that builds a new DynamicModel from a provided Application each time get() is
 * called. newDynamicModel builds one directly from an Application already at hand.
 */
package com.yx.paopao.main.dynamic.mvvm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicModel_Factory implements Factory<DynamicModel> {
  private final Provider<Application> applicationProvider;

  public DynamicModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DynamicModel get() {
    return provideInstance(applicationProvider);
  }

  public static DynamicModel provideInstance(Provider<Application> applicationProvider) {
    // No caching here; one model is built per call, and any reuse comes from scoping elsewhere in
    // the graph.
    return new DynamicModel(applicationProvider.get());
  }

  public static DynamicModel_Factory create(Provider<Application> applicationProvider) {
    return new DynamicModel_Factory(applicationProvider);
  }

  public static DynamicModel newDynamicModel(Application application) {
    return new DynamicModel(application);
  }
}
