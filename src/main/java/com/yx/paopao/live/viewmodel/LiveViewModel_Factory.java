/*
 * Dagger-style factory for LiveViewModel that keeps an Application provider and a LiveModel
 * provider and resolves both each time get() is called. Although LiveViewModel carries an activity
 * scope, this factory always constructs a new instance, so reuse within the scope has to come from
 * whatever wraps the factory.
 */
package com.yx.paopao.live.viewmodel;

import android.app.Application;

import com.yx.paopao.live.model.LiveModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveViewModel_Factory implements Factory<LiveViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<LiveModel> modelProvider;

  public LiveViewModel_Factory(
      Provider<Application> applicationProvider, Provider<LiveModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveViewModel get() {
    return provideInstance(applicationProvider, modelProvider);
  }

  public static LiveViewModel provideInstance(
      Provider<Application> applicationProvider, Provider<LiveModel> modelProvider) {
    return new LiveViewModel(applicationProvider.get(), modelProvider.get());
  }

  public static LiveViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<LiveModel> modelProvider) {
    return new LiveViewModel_Factory(applicationProvider, modelProvider);
  }

  /**
   * Builds from instances that are passed in directly, skipping the providers.
   */
  public static LiveViewModel newLiveViewModel(Application application, LiveModel model) {
    return new LiveViewModel(application, model);
  }
}
