/*
 * Supplies the IModel bound by SureInvitationModule. get pulls a SureInvitationModel from its
 * provider and passes it through the module's provide method. The result is checked for null, so a
 * null return fails with a NullPointerException carrying the given message instead of reaching
 * callers. create and proxyProvideMessageModel let wiring code build the factory or call the
 * module directly.
 */
package com.yx.paopao.ta.accompany.mvvm;

import com.yx.framework.main.mvvm.model.IModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SureInvitationModule_ProvideMessageModelFactory implements Factory<IModel> {
  private final SureInvitationModule module;

  private final Provider<SureInvitationModel> profileModelProvider;

  public SureInvitationModule_ProvideMessageModelFactory(SureInvitationModule module,
      Provider<SureInvitationModel> profileModelProvider) {
    this.module = module;
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public IModel get() {
    return provideInstance(module, profileModelProvider);
  }

  public static IModel provideInstance(SureInvitationModule module,
      Provider<SureInvitationModel> profileModelProvider) {
    return proxyProvideMessageModel(module, profileModelProvider.get());
  }

  public static SureInvitationModule_ProvideMessageModelFactory create(
      SureInvitationModule module, Provider<SureInvitationModel> profileModelProvider) {
    return new SureInvitationModule_ProvideMessageModelFactory(module, profileModelProvider);
  }

  public static IModel proxyProvideMessageModel(SureInvitationModule instance,
      SureInvitationModel profileModel) {
    // The module method returns its argument unchanged, so this check fails only when the model
    // provider yields null.
    return Preconditions.checkNotNull(instance.provideMessageModel(profileModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
