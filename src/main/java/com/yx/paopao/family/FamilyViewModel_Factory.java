/*
 * Creates FamilyViewModel instances by pulling an Application and a FamilyModel from two providers
 * on each get call. create wraps the providers in a factory, provideInstance does the resolution,
 * and newFamilyViewModel builds one from objects already resolved.
 */
package com.yx.paopao.family;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FamilyViewModel_Factory implements Factory<FamilyViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<FamilyModel> modelProvider;

  public FamilyViewModel_Factory(Provider<Application> applicationProvider,
      Provider<FamilyModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public FamilyViewModel get() {
    return provideInstance(applicationProvider, modelProvider);
  }

  public static FamilyViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<FamilyModel> modelProvider) {
    // The Application is resolved before the model, following Java's left-to-right argument
    // evaluation; a model provider that builds a new FamilyModel each time gives every ViewModel
    // its own model.
    return new FamilyViewModel(applicationProvider.get(), modelProvider.get());
  }

  public static FamilyViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<FamilyModel> modelProvider) {
    return new FamilyViewModel_Factory(applicationProvider, modelProvider);
  }

  public static FamilyViewModel newFamilyViewModel(Application application, FamilyModel model) {
    return new FamilyViewModel(application, model);
  }
}
