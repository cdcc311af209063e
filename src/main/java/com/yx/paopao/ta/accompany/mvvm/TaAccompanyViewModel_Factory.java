/*
 * Creates TaAccompanyViewModel instances for Dagger from an Application provider and a
 * TaAccompanyModel provider. get delegates to provideInstance. create wraps the providers into a
 * factory, and newTaAccompanyViewModel constructs directly from ready arguments.
 */
package com.yx.paopao.ta.accompany.mvvm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaAccompanyViewModel_Factory implements Factory<TaAccompanyViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<TaAccompanyModel> modelProvider;

  public TaAccompanyViewModel_Factory(Provider<Application> applicationProvider,
      Provider<TaAccompanyModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public TaAccompanyViewModel get() {
    return provideInstance(applicationProvider, modelProvider);
  }

  public static TaAccompanyViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<TaAccompanyModel> modelProvider) {
    // Both providers are read on every call, so whether view models share one model, and therefore
    // one list LiveData, depends on how modelProvider is scoped.
    return new TaAccompanyViewModel(applicationProvider.get(), modelProvider.get());
  }

  public static TaAccompanyViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<TaAccompanyModel> modelProvider) {
    return new TaAccompanyViewModel_Factory(applicationProvider, modelProvider);
  }

  public static TaAccompanyViewModel newTaAccompanyViewModel(Application applicationContext,
      TaAccompanyModel model) {
    return new TaAccompanyViewModel(applicationContext, model);
  }
}
