/*
 * Dagger factory for LevelDetailModel: every get() builds a new model from the Application its
 * provider returns, and the factory keeps no instance, so whether a model is shared depends only
 * on how the component scopes it.
 */
package com.yx.paopao.user.level;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LevelDetailModel_Factory implements Factory<LevelDetailModel> {
  private final Provider<Application> applicationProvider;

  public LevelDetailModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LevelDetailModel get() {
    return provideInstance(applicationProvider);
  }

  public static LevelDetailModel provideInstance(Provider<Application> applicationProvider) {
    return new LevelDetailModel(applicationProvider.get());
  }

  public static LevelDetailModel_Factory create(Provider<Application> applicationProvider) {
    return new LevelDetailModel_Factory(applicationProvider);
  }

  /**
   * Builds the model straight from an Application, for a caller that holds one instead of a
   * provider.
   */
  public static LevelDetailModel newLevelDetailModel(Application application) {
    return new LevelDetailModel(application);
  }
}
