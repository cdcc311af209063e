/*
 * Dagger factory for NewUserSignModel: get builds a new model from the application provider on
 * every call, and the static helpers build one from a provider or from a ready Application.
 */
package com.yx.paopao.main.sign.mvvm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewUserSignModel_Factory implements Factory<NewUserSignModel> {
  private final Provider<Application> applicationProvider;

  public NewUserSignModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public NewUserSignModel get() {
    return provideInstance(applicationProvider);
  }

  public static NewUserSignModel provideInstance(Provider<Application> applicationProvider) {
    return new NewUserSignModel(applicationProvider.get());
  }

  public static NewUserSignModel_Factory create(Provider<Application> applicationProvider) {
    return new NewUserSignModel_Factory(applicationProvider);
  }

  public static NewUserSignModel newNewUserSignModel(Application application) {
    return new NewUserSignModel(application);
  }
}
