/*
 * Produces the IModel binding by asking the ProfileModel provider for a model and passing it to
 * ProfileModule.provideMessageModel. Every get call repeats both steps; create and the constructor
 * only store the module and provider.
 */
package com.yx.paopao.user.profile.mvvm;

import com.yx.framework.main.mvvm.model.IModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvideMessageModelFactory implements Factory<IModel> {
  private final ProfileModule module;

  private final Provider<ProfileModel> profileModelProvider;

  public ProfileModule_ProvideMessageModelFactory(
      ProfileModule module, Provider<ProfileModel> profileModelProvider) {
    this.module = module;
    this.profileModelProvider = profileModelProvider;
  }

  @Override
  public IModel get() {
    return provideInstance(module, profileModelProvider);
  }

  public static IModel provideInstance(
      ProfileModule module, Provider<ProfileModel> profileModelProvider) {
    return proxyProvideMessageModel(module, profileModelProvider.get());
  }

  public static ProfileModule_ProvideMessageModelFactory create(
      ProfileModule module, Provider<ProfileModel> profileModelProvider) {
    return new ProfileModule_ProvideMessageModelFactory(module, profileModelProvider);
  }

  public static IModel proxyProvideMessageModel(ProfileModule instance, ProfileModel profileModel) {
    // A null from provideMessageModel raises a NullPointerException with this message instead of
    // handing null to the caller.
    return Preconditions.checkNotNull(
        instance.provideMessageModel(profileModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
