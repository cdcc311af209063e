/*
 * Builds SureInvitationModel instances for Dagger from an Application provider.
 */
package com.yx.paopao.ta.accompany.mvvm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SureInvitationModel_Factory implements Factory<SureInvitationModel> {
  private final Provider<Application> applicationProvider;

  public SureInvitationModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SureInvitationModel get() {
    // provideInstance reads the provider and constructs a new model on every call, so any sharing
    // of the model depends on how this factory is wrapped.
    return provideInstance(applicationProvider);
  }

  public static SureInvitationModel provideInstance(
      Provider<Application> applicationProvider) {
    return new SureInvitationModel(applicationProvider.get());
  }

  public static SureInvitationModel_Factory create(
      Provider<Application> applicationProvider) {
    return new SureInvitationModel_Factory(applicationProvider);
  }

  /**
   * Constructs the model directly for callers that already hold the Application, bypassing
   * providers.
   */
  public static SureInvitationModel newSureInvitationModel(Application application) {
    return new SureInvitationModel(application);
  }
}
