/*
 * Dagger factory that builds a new DynamicViewModel from a provided Application and DynamicModel
 * on every get(). newDynamicViewModel does the same from instances already at hand.
 */
package com.yx.paopao.main.dynamic.mvvm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicViewModel_Factory implements Factory<DynamicViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DynamicModel> modelProvider;

  public DynamicViewModel_Factory(
      Provider<Application> applicationProvider, Provider<DynamicModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public DynamicViewModel get() {
    return provideInstance(applicationProvider, modelProvider);
  }

  public static DynamicViewModel provideInstance(
      Provider<Application> applicationProvider, Provider<DynamicModel> modelProvider) {
    // Both providers are queried on each call; whether the model is shared with other bindings
    // depends on its scope.
    return new DynamicViewModel(applicationProvider.get(), modelProvider.get());
  }

  public static DynamicViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<DynamicModel> modelProvider) {
    return new DynamicViewModel_Factory(applicationProvider, modelProvider);
  }

  public static DynamicViewModel newDynamicViewModel(Application application, DynamicModel model) {
    return new DynamicViewModel(application, model);
  }
}
