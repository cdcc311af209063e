/*
 * Factory that Dagger uses for LoginActivityModule's IModel binding. get() forwards to
 * provideInstance, which takes a LoginModel from loginModelProvider and passes it to the module
 * through proxyProvideLoginActivityModule. The static methods let the same path run without a
 * factory instance, and create() builds the factory from a module and a provider.
 */
package com.yx.paopao.login.module;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.paopao.login.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginActivityModule_ProvideLoginActivityModuleFactory
    implements Factory<IModel> {
  private final LoginActivityModule module;

  private final Provider<LoginModel> loginModelProvider;

  public LoginActivityModule_ProvideLoginActivityModuleFactory(LoginActivityModule module, Provider<LoginModel> loginModelProvider) {
    this.module = module;
    this.loginModelProvider = loginModelProvider;
  }

  @Override
  public IModel get() {
    return provideInstance(module, loginModelProvider);
  }

  public static IModel provideInstance(LoginActivityModule module, Provider<LoginModel> loginModelProvider) {
    // The LoginModel is fetched from the provider on every call, and this factory keeps no
    // instance of its own.
    return proxyProvideLoginActivityModule(module, loginModelProvider.get());
  }

  public static LoginActivityModule_ProvideLoginActivityModuleFactory create(LoginActivityModule module, Provider<LoginModel> loginModelProvider) {
    return new LoginActivityModule_ProvideLoginActivityModuleFactory(module, loginModelProvider);
  }

  public static IModel proxyProvideLoginActivityModule(LoginActivityModule instance, LoginModel loginModel) {
    // checkNotNull throws with this message if the provides method returns null, so a null never
    // reaches the injection site.
    return Preconditions.checkNotNull(instance.provideLoginActivityModule(loginModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
