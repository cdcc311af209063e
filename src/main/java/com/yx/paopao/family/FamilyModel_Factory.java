/*
 * Builds FamilyModel instances for the dependency graph and pulls the Application from its
 * provider on every get call, so each call yields a new FamilyModel. Static helpers build one
 * either from a provider or from a plain Application.
 */
package com.yx.paopao.family;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FamilyModel_Factory implements Factory<FamilyModel> {
  private final Provider<Application> applicationProvider;

  public FamilyModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FamilyModel get() {
    return provideInstance(applicationProvider);
  }

  public static FamilyModel provideInstance(Provider<Application> applicationProvider) {
    return new FamilyModel(applicationProvider.get());
  }

  public static FamilyModel_Factory create(Provider<Application> applicationProvider) {
    return new FamilyModel_Factory(applicationProvider);
  }

  public static FamilyModel newFamilyModel(Application application) {
    return new FamilyModel(application);
  }
}
