/*
 * A Dagger factory that builds AttentionListFragmentModel from a provider of Application. Every
 * get() call resolves the provider and constructs a new model. The static helpers let callers
 * build the model from a provider or from a plain Application.
 */
package com.yx.paopao.user.attention;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AttentionListFragmentModel_Factory implements Factory<AttentionListFragmentModel> {
  private final Provider<Application> applicationProvider;

  public AttentionListFragmentModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AttentionListFragmentModel get() {
    return provideInstance(applicationProvider);
  }

  public static AttentionListFragmentModel provideInstance(
      Provider<Application> applicationProvider) {
    return new AttentionListFragmentModel(applicationProvider.get());
  }

  public static AttentionListFragmentModel_Factory create(
      Provider<Application> applicationProvider) {
    return new AttentionListFragmentModel_Factory(applicationProvider);
  }

  /**
   * Builds the model straight from an Application, without going through a provider.
   */
  public static AttentionListFragmentModel newAttentionListFragmentModel(Application application) {
    return new AttentionListFragmentModel(application);
  }
}
