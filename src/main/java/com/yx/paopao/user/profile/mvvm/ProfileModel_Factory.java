/*
 * Supplies ProfileModel instances to the injector. get and provideInstance build a new model from
 * the Application the provider returns on each call, create wraps a provider, and newProfileModel
 * builds a model from an Application directly.
 */
package com.yx.paopao.user.profile.mvvm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileModel_Factory implements Factory<ProfileModel> {
  private final Provider<Application> applicationProvider;

  public ProfileModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ProfileModel get() {
    return provideInstance(applicationProvider);
  }

  public static ProfileModel provideInstance(Provider<Application> applicationProvider) {
    return new ProfileModel(applicationProvider.get());
  }

  public static ProfileModel_Factory create(Provider<Application> applicationProvider) {
    return new ProfileModel_Factory(applicationProvider);
  }

  public static ProfileModel newProfileModel(Application application) {
    return new ProfileModel(application);
  }
}
