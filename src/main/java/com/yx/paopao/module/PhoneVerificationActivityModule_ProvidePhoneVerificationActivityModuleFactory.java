/*
 * Builds the IModel for PhoneVerificationActivityModule: get() asks the provider for a
 * PhoneVerificationModel and passes it through the module's provide method unchanged. create
 * builds the factory, and the static provideInstance and proxy methods let a component run each
 * step without an instance.
 */
package com.yx.paopao.module;

import com.yx.framework.main.mvvm.model.IModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneVerificationActivityModule_ProvidePhoneVerificationActivityModuleFactory implements Factory<IModel> {
  private final PhoneVerificationActivityModule module;

  /**
   * Asked once on every get(); the factory itself caches nothing, so any reuse comes from the
   * provider or the component's scope.
   */
  private final Provider<PhoneVerificationModel> phoneVerificationModelProvider;

  public PhoneVerificationActivityModule_ProvidePhoneVerificationActivityModuleFactory(PhoneVerificationActivityModule module, Provider<PhoneVerificationModel> phoneVerificationModelProvider) {
    this.module = module;
    this.phoneVerificationModelProvider = phoneVerificationModelProvider;
  }

  @Override
  public IModel get() {
    return provideInstance(module, phoneVerificationModelProvider);
  }

  public static IModel provideInstance(PhoneVerificationActivityModule module, Provider<PhoneVerificationModel> phoneVerificationModelProvider) {
    // The provider is asked first, so a failure there happens before the module method is reached.
    return proxyProvidePhoneVerificationActivityModule(module, phoneVerificationModelProvider.get());
  }

  public static PhoneVerificationActivityModule_ProvidePhoneVerificationActivityModuleFactory create(PhoneVerificationActivityModule module, Provider<PhoneVerificationModel> phoneVerificationModelProvider) {
    return new PhoneVerificationActivityModule_ProvidePhoneVerificationActivityModuleFactory(module, phoneVerificationModelProvider);
  }

  public static IModel proxyProvidePhoneVerificationActivityModule(PhoneVerificationActivityModule instance, PhoneVerificationModel phoneVerificationActivityModuleModule) {
    // The provide method is not marked nullable, so a null return fails here with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providePhoneVerificationActivityModule(phoneVerificationActivityModuleModule), "Cannot return null from a non-@Nullable @Provides method");
  }
}
