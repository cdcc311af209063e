/*
 * Factory for PhoneVerifcationActivityModule's IModel binding. get() forwards to provideInstance,
 * which obtains a LoginModel from loginModelProvider and passes it to the module through
 * proxyProvideLoginActivityModule. create() is the static way to build the factory from a module
 * and a provider, and the static methods run the same path without a factory instance.
 */
package com.yx.paopao.login.module;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.paopao.login.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhoneVerifcationActivityModule_ProvideLoginActivityModuleFactory
    implements Factory<IModel> {
  private final PhoneVerifcationActivityModule module;

  private final Provider<LoginModel> loginModelProvider;

  public PhoneVerifcationActivityModule_ProvideLoginActivityModuleFactory(PhoneVerifcationActivityModule module, Provider<LoginModel> loginModelProvider) {
    this.module = module;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public IModel get() {
    return provideInstance(module, loginModelProvider);
  }

  public static IModel provideInstance(PhoneVerifcationActivityModule module, Provider<LoginModel> loginModelProvider) {
    // A LoginModel is requested from the provider on each call, so what comes back depends on the
    // provider given to create() or the constructor.
    return proxyProvideLoginActivityModule(module, loginModelProvider.get());
  }

  public static PhoneVerifcationActivityModule_ProvideLoginActivityModuleFactory create(PhoneVerifcationActivityModule module, Provider<LoginModel> loginModelProvider) {
    return new PhoneVerifcationActivityModule_ProvideLoginActivityModuleFactory(module, loginModelProvider);
  }

  public static IModel proxyProvideLoginActivityModule(PhoneVerifcationActivityModule instance, LoginModel loginModel) {
    // checkNotNull rejects a null result from the provides method by throwing with this message.
    return Preconditions.checkNotNull(instance.provideLoginActivityModule(loginModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
