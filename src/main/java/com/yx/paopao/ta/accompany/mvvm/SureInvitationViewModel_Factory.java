/*
 * Creates SureInvitationViewModel instances for Dagger by drawing an Application and a
 * SureInvitationModel from its two providers. get delegates to provideInstance, which reads both
 * providers on every call. create wraps the providers into a factory, and
 * newSureInvitationViewModel skips providers when the arguments are already at hand.
 */
package com.yx.paopao.ta.accompany.mvvm;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SureInvitationViewModel_Factory implements Factory<SureInvitationViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SureInvitationModel> modelProvider;

  public SureInvitationViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SureInvitationModel> modelProvider) {
    this.applicationProvider = applicationProvider;
    this.modelProvider = modelProvider;
  }

  @Override
  public SureInvitationViewModel get() {
    return provideInstance(applicationProvider, modelProvider);
  }

  public static SureInvitationViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<SureInvitationModel> modelProvider) {
    // The Application is read before the model, matching the constructor's parameter order;
    // whether the model is shared depends on how modelProvider is scoped.
    return new SureInvitationViewModel(applicationProvider.get(), modelProvider.get());
  }

  public static SureInvitationViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SureInvitationModel> modelProvider) {
    return new SureInvitationViewModel_Factory(applicationProvider, modelProvider);
  }

  public static SureInvitationViewModel newSureInvitationViewModel(Application applicationContext,
      SureInvitationModel model) {
    return new SureInvitationViewModel(applicationContext, model);
  }
}
