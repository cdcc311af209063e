/*
 * Factory behind LoginModule's IModel binding. get() calls provideInstance, which pulls a
 * LoginModel from the provider and hands it to provideMainModel through proxyProvideMainModel.
 * create() builds the factory from a module and a provider.
 */
package com.yx.paopao.login.module;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.paopao.login.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideMainModelFactory implements Factory<IModel> {
  private final LoginModule module;

  private final Provider<LoginModel> loginModelModuleProvider;

  public LoginModule_ProvideMainModelFactory(LoginModule module, Provider<LoginModel> loginModelModuleProvider) {
    this.module = module;
    this.loginModelModuleProvider = loginModelModuleProvider;
  }

  @Override
  public IModel get() {
    return provideInstance(module, loginModelModuleProvider);
  }

  public static IModel provideInstance(LoginModule module, Provider<LoginModel> loginModelModuleProvider) {
    // The provider is asked again on each call, so the result depends entirely on the provider
    // passed in.
    return proxyProvideMainModel(module, loginModelModuleProvider.get());
  }

  public static LoginModule_ProvideMainModelFactory create(LoginModule module, Provider<LoginModel> loginModelModuleProvider) {
    return new LoginModule_ProvideMainModelFactory(module, loginModelModuleProvider);
  }

  public static IModel proxyProvideMainModel(LoginModule instance, LoginModel loginModelModule) {
    // A null from provideMainModel fails here with an exception carrying this message.
    return Preconditions.checkNotNull(instance.provideMainModel(loginModelModule), "Cannot return null from a non-@Nullable @Provides method");
  }
}
