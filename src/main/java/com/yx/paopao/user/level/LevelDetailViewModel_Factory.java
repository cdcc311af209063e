/*
 * Dagger factory for LevelDetailViewModel that asks the Application provider and the
 * LevelDetailModel provider anew on every get(). Whether two view models share one model therefore
 * rests on the scope of the model provider, not on this class.
 */
package com.yx.paopao.user.level;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelDetailViewModel_Factory implements Factory<LevelDetailViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<LevelDetailModel> modelProvider;

  public LevelDetailViewModel_Factory(
      Provider<Application> applicationProvider, Provider<LevelDetailModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public LevelDetailViewModel get() {
    return provideInstance(applicationProvider, modelProvider);
  }

  public static LevelDetailViewModel provideInstance(
      Provider<Application> applicationProvider, Provider<LevelDetailModel> modelProvider) {
    return new LevelDetailViewModel(applicationProvider.get(), modelProvider.get());
  }

  /**
   * Only wraps the two providers; nothing is created until get() is called.
   */
  public static LevelDetailViewModel_Factory create(
      Provider<Application> applicationProvider, Provider<LevelDetailModel> modelProvider) {
    return new LevelDetailViewModel_Factory(applicationProvider, modelProvider);
  }

  /**
   * Builds the view model from objects already in hand, skipping the providers.
   */
  public static LevelDetailViewModel newLevelDetailViewModel(Application application, LevelDetailModel model) {
    return new LevelDetailViewModel(application, model);
  }
}
