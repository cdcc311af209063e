/*
 * Builds CategoryFragmentViewModel objects for Dagger from two providers, one for Application and
 * one for CategoryFragmentModel, and passes both values to the view model's constructor.
 */
package com.yx.paopao.main.find.mvvm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CategoryFragmentViewModel_Factory implements Factory<CategoryFragmentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<CategoryFragmentModel> modelProvider;

  public CategoryFragmentViewModel_Factory(
      Provider<Application> applicationProvider, Provider<CategoryFragmentModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public CategoryFragmentViewModel get() {
    return provideInstance(applicationProvider, modelProvider);
  }

  public static CategoryFragmentViewModel provideInstance(
      Provider<Application> applicationProvider, Provider<CategoryFragmentModel> modelProvider) {
    // Java evaluates the arguments left to right, so the Application provider is asked first.
    // Every call builds a new view model, and whether models are shared depends only on what the
    // model provider returns.
    return new CategoryFragmentViewModel(applicationProvider.get(), modelProvider.get());
  }

  public static CategoryFragmentViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<CategoryFragmentModel> modelProvider) {
    return new CategoryFragmentViewModel_Factory(applicationProvider, modelProvider);
  }

  public static CategoryFragmentViewModel newCategoryFragmentViewModel(
      Application application, CategoryFragmentModel model) {
    return new CategoryFragmentViewModel(application, model);
  }
}
