/*
 * Builds the IModel for PhoneVerificationModule: each get() pulls a LoginModel from its provider
 * and returns it through provideMainModel, which passes it back unchanged. The static methods
 * split creation, lookup and the module call so a component can invoke each one directly.
 */
package com.yx.paopao.module;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.paopao.login.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneVerificationModule_ProvideMainModelFactory implements Factory<IModel> {
  private final PhoneVerificationModule module;

  /**
   * Queried on every get(); whether the same LoginModel comes back depends on the provider, not on
   * this factory.
   */
  private final Provider<LoginModel> loginModelModuleProvider;

  public PhoneVerificationModule_ProvideMainModelFactory(PhoneVerificationModule module, Provider<LoginModel> loginModelModuleProvider) {
    this.module = module;
    this.loginModelModuleProvider = loginModelModuleProvider;
  }

  @Override
  public IModel get() {
    return provideInstance(module, loginModelModuleProvider);
  }

  public static IModel provideInstance(PhoneVerificationModule module, Provider<LoginModel> loginModelModuleProvider) {
    return proxyProvideMainModel(module, loginModelModuleProvider.get());
  }

  public static PhoneVerificationModule_ProvideMainModelFactory create(PhoneVerificationModule module, Provider<LoginModel> loginModelModuleProvider) {
    return new PhoneVerificationModule_ProvideMainModelFactory(module, loginModelModuleProvider);
  }

  public static IModel proxyProvideMainModel(PhoneVerificationModule instance, LoginModel loginModelModule) {
    // A null from provideMainModel becomes a NullPointerException with this message instead of
    // reaching the injected field.
    return Preconditions.checkNotNull(instance.provideMainModel(loginModelModule), "Cannot return null from a non-@Nullable @Provides method");
  }
}
