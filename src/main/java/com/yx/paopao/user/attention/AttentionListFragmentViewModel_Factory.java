/*
 * A Dagger factory that creates AttentionListFragmentViewModel from providers of Application and
 * AttentionListFragmentModel. Both providers are resolved on every get(), so a new view model is
 * built each time. Whether the model inside it is shared depends on how that provider is scoped.
 */
package com.yx.paopao.user.attention;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttentionListFragmentViewModel_Factory
    implements Factory<AttentionListFragmentViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<AttentionListFragmentModel> modelProvider;

  public AttentionListFragmentViewModel_Factory(
      Provider<Application> applicationProvider,
      Provider<AttentionListFragmentModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public AttentionListFragmentViewModel get() {
    return provideInstance(applicationProvider, modelProvider);
  }

  public static AttentionListFragmentViewModel provideInstance(
      Provider<Application> applicationProvider,
      Provider<AttentionListFragmentModel> modelProvider) {
    // Resolves the Application before the model, which matches the constructor's parameter order.
    return new AttentionListFragmentViewModel(applicationProvider.get(), modelProvider.get());
  }

  public static AttentionListFragmentViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<AttentionListFragmentModel> modelProvider) {
    return new AttentionListFragmentViewModel_Factory(applicationProvider, modelProvider);
  }

  /**
   * Builds the view model directly from instances, without providers.
   */
  public static AttentionListFragmentViewModel newAttentionListFragmentViewModel(
      Application application, AttentionListFragmentModel model) {
    return new AttentionListFragmentViewModel(application, model);
  }
}
