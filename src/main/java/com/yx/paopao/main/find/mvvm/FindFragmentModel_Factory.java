/*
 * Creates FindFragmentModel objects for Dagger from a Provider of Application. get builds a new
 * model each time through provideInstance, while newFindFragmentModel takes the Application
 * directly.
 */
package com.yx.paopao.main.find.mvvm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindFragmentModel_Factory implements Factory<FindFragmentModel> {
  private final Provider<Application> applicationProvider;

  public FindFragmentModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FindFragmentModel get() {
    return provideInstance(applicationProvider);
  }

  public static FindFragmentModel provideInstance(Provider<Application> applicationProvider) {
    // Each call yields a model with fresh, empty LiveData fields, so models built here share no
    // state except the static response cache.
    return new FindFragmentModel(applicationProvider.get());
  }

  public static FindFragmentModel_Factory create(Provider<Application> applicationProvider) {
    return new FindFragmentModel_Factory(applicationProvider);
  }

  public static FindFragmentModel newFindFragmentModel(Application application) {
    return new FindFragmentModel(application);
  }
}
