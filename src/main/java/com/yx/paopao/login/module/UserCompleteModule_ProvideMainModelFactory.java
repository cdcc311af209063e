/*
 * Factory behind UserCompleteModule's IModel binding. get() calls provideInstance, which pulls a
 * UserCompleteModel from the provider and hands it to provideMainModel through
 * proxyProvideMainModel. create() builds the factory from a module and a provider.
 */
package com.yx.paopao.login.module;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.paopao.login.model.UserCompleteModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserCompleteModule_ProvideMainModelFactory implements Factory<IModel> {
  private final UserCompleteModule module;

  private final Provider<UserCompleteModel> modelProvider;

  public UserCompleteModule_ProvideMainModelFactory(UserCompleteModule module, Provider<UserCompleteModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IModel get() {
    return provideInstance(module, modelProvider);
  }

  public static IModel provideInstance(UserCompleteModule module, Provider<UserCompleteModel> modelProvider) {
    // The provider is asked again on each call, so this factory keeps no model of its own.
    return proxyProvideMainModel(module, modelProvider.get());
  }

  public static UserCompleteModule_ProvideMainModelFactory create(UserCompleteModule module, Provider<UserCompleteModel> modelProvider) {
    return new UserCompleteModule_ProvideMainModelFactory(module, modelProvider);
  }

  public static IModel proxyProvideMainModel(UserCompleteModule instance, UserCompleteModel model) {
    // A null from provideMainModel fails here with an exception carrying this message.
    return Preconditions.checkNotNull(instance.provideMainModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
