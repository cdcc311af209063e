/*
 * Builds TaAccompanyModel instances for Dagger from an Application provider. Each construction
 * gives the new model its own accompany-list LiveData.
 */
package com.yx.paopao.ta.accompany.mvvm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaAccompanyModel_Factory implements Factory<TaAccompanyModel> {
  private final Provider<Application> applicationProvider;

  public TaAccompanyModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TaAccompanyModel get() {
    return provideInstance(applicationProvider);
  }

  /**
   * Reads the provider on every call.
   */
  public static TaAccompanyModel provideInstance(Provider<Application> applicationProvider) {
    return new TaAccompanyModel(applicationProvider.get());
  }

  public static TaAccompanyModel_Factory create(Provider<Application> applicationProvider) {
    return new TaAccompanyModel_Factory(applicationProvider);
  }

  /**
   * Constructs the model directly for callers that already hold the Application, bypassing
   * providers.
   */
  public static TaAccompanyModel newTaAccompanyModel(Application application) {
    return new TaAccompanyModel(application);
  }
}
