/*
 * Creates SearchActivityModel objects for Dagger from a Provider of Application, either through
 * get on an instance made with create or directly through newSearchActivityModel.
 */
package com.yx.paopao.main.find.mvvm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchActivityModel_Factory implements Factory<SearchActivityModel> {
  private final Provider<Application> applicationProvider;

  public SearchActivityModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SearchActivityModel get() {
    return provideInstance(applicationProvider);
  }

  public static SearchActivityModel provideInstance(Provider<Application> applicationProvider) {
    // The provider is asked on every call, and a new model is constructed each time; nothing is
    // cached here.
    return new SearchActivityModel(applicationProvider.get());
  }

  public static SearchActivityModel_Factory create(Provider<Application> applicationProvider) {
    return new SearchActivityModel_Factory(applicationProvider);
  }

  public static SearchActivityModel newSearchActivityModel(Application application) {
    return new SearchActivityModel(application);
  }
}
