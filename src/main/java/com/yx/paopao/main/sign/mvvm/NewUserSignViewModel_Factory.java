/*
 * Dagger factory for NewUserSignViewModel: get pulls an Application and a NewUserSignModel from
 * the two providers and builds a new view model on each call. create wraps the providers, and
 * newNewUserSignViewModel builds a view model from ready values.
 */
package com.yx.paopao.main.sign.mvvm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewUserSignViewModel_Factory implements Factory<NewUserSignViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<NewUserSignModel> modelProvider;

  public NewUserSignViewModel_Factory(Provider<Application> applicationProvider,
      Provider<NewUserSignModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public NewUserSignViewModel get() {
    return provideInstance(applicationProvider, modelProvider);
  }

  public static NewUserSignViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<NewUserSignModel> modelProvider) {
    // The model comes from modelProvider.get, so whether view models share a model depends on that
    // provider's scope.
    return new NewUserSignViewModel(applicationProvider.get(), modelProvider.get());
  }

  public static NewUserSignViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<NewUserSignModel> modelProvider) {
    return new NewUserSignViewModel_Factory(applicationProvider, modelProvider);
  }

  public static NewUserSignViewModel newNewUserSignViewModel(Application application,
      NewUserSignModel model) {
    return new NewUserSignViewModel(application, model);
  }
}
