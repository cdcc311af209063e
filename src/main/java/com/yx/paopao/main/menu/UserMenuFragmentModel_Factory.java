/*
 * Builds UserMenuFragmentModel instances for Dagger. get delegates to provideInstance, which
 * resolves the Application from its provider on each call and constructs a new model, so every get
 * returns a fresh object.
 */
package com.yx.paopao.main.menu;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserMenuFragmentModel_Factory implements Factory<UserMenuFragmentModel> {
  private final Provider<Application> applicationProvider;

  public UserMenuFragmentModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserMenuFragmentModel get() {
    return provideInstance(applicationProvider);
  }

  public static UserMenuFragmentModel provideInstance(Provider<Application> applicationProvider) {
    return new UserMenuFragmentModel(applicationProvider.get());
  }

  public static UserMenuFragmentModel_Factory create(Provider<Application> applicationProvider) {
    return new UserMenuFragmentModel_Factory(applicationProvider);
  }

  /**
   * Constructs the model from an Application already in hand, without going through a provider.
   */
  public static UserMenuFragmentModel newUserMenuFragmentModel(Application application) {
    return new UserMenuFragmentModel(application);
  }
}
