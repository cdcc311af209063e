/*
 * Dagger factory for DressUpViewModel: each get pulls the Application and the model from their
 * providers and constructs a new view model with them. create wraps the two providers, and
 * newDressUpViewModel builds one from direct values.
 */
package com.yx.paopao.main.dressup.mvvm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DressUpViewModel_Factory implements Factory<DressUpViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<DressUpModel> modelProvider;

  public DressUpViewModel_Factory(Provider<Application> applicationProvider,
      Provider<DressUpModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public DressUpViewModel get() {
    return provideInstance(applicationProvider, modelProvider);
  }

  public static DressUpViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<DressUpModel> modelProvider) {
    // The Application is fetched before the model, matching the constructor's argument order.
    return new DressUpViewModel(applicationProvider.get(), modelProvider.get());
  }

  public static DressUpViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<DressUpModel> modelProvider) {
    return new DressUpViewModel_Factory(applicationProvider, modelProvider);
  }

  public static DressUpViewModel newDressUpViewModel(Application application, DressUpModel model) {
    return new DressUpViewModel(application, model);
  }
}
