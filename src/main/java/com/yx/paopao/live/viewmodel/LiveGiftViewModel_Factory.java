/*
 * Dagger-style factory that builds LiveGiftViewModel from an Application provider and a
 * LiveGiftModel provider. get() resolves both providers on every call and constructs a new
 * instance, while the static create and newLiveGiftViewModel helpers let component code build the
 * factory or the view model without going through get().
 */
package com.yx.paopao.live.viewmodel;

import android.app.Application;

import com.yx.paopao.live.model.LiveGiftModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveGiftViewModel_Factory implements Factory<LiveGiftViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<LiveGiftModel> modelProvider;

  public LiveGiftViewModel_Factory(
      Provider<Application> applicationProvider, Provider<LiveGiftModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveGiftViewModel get() {
    return provideInstance(applicationProvider, modelProvider);
  }

  public static LiveGiftViewModel provideInstance(
      Provider<Application> applicationProvider, Provider<LiveGiftModel> modelProvider) {
    // Nothing is cached, so each call yields a separate view model, and any sharing must come from
    // scoping outside this factory.
    return new LiveGiftViewModel(applicationProvider.get(), modelProvider.get());
  }

  public static LiveGiftViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<LiveGiftModel> modelProvider) {
    return new LiveGiftViewModel_Factory(applicationProvider, modelProvider);
  }

  public static LiveGiftViewModel newLiveGiftViewModel(Application application,
      LiveGiftModel model) {
    return new LiveGiftViewModel(application, model);
  }
}
