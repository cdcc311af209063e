/*
 * Builds CategoryFragmentModel objects for Dagger from a Provider of Application, either through
 * an instance made with create and then get, or directly through the static helpers.
 */
package com.yx.paopao.main.find.mvvm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryFragmentModel_Factory implements Factory<CategoryFragmentModel> {
  private final Provider<Application> applicationProvider;

  public CategoryFragmentModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CategoryFragmentModel get() {
    // Each get asks the provider again and constructs a new model; this factory keeps no instance.
    return provideInstance(applicationProvider);
  }

  public static CategoryFragmentModel provideInstance(Provider<Application> applicationProvider) {
    return new CategoryFragmentModel(applicationProvider.get());
  }

  public static CategoryFragmentModel_Factory create(Provider<Application> applicationProvider) {
    return new CategoryFragmentModel_Factory(applicationProvider);
  }

  public static CategoryFragmentModel newCategoryFragmentModel(Application application) {
    return new CategoryFragmentModel(application);
  }
}
