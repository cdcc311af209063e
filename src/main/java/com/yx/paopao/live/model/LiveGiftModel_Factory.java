/*
 * Builds LiveGiftModel instances for injection. get() reads the Application from the held provider
 * and constructs a new model on every call. newLiveGiftModel takes the Application directly, and
 * create wraps a provider in a new factory.
 */
package com.yx.paopao.live.model;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveGiftModel_Factory
    implements Factory<LiveGiftModel> {
  private final Provider<Application> applicationProvider;

  public LiveGiftModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LiveGiftModel get() {
    return provideInstance(applicationProvider);
  }

  public static LiveGiftModel provideInstance(Provider<Application> applicationProvider) {
    return new LiveGiftModel(applicationProvider.get());
  }

  public static LiveGiftModel_Factory create(Provider<Application> applicationProvider) {
    return new LiveGiftModel_Factory(applicationProvider);
  }

  public static LiveGiftModel newLiveGiftModel(Application application) {
    return new LiveGiftModel(application);
  }
}
