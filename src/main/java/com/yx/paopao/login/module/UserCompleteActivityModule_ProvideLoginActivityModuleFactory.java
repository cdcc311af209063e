/*
 * Factory for UserCompleteActivityModule's IModel binding. get() calls provideInstance, which
 * takes a UserCompleteModel from modelProvider and passes it to the module through
 * proxyProvideLoginActivityModule. create() builds the factory from a module and a provider, and
 * the static methods run the same path without a factory instance.
 */
package com.yx.paopao.login.module;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.paopao.login.model.UserCompleteModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserCompleteActivityModule_ProvideLoginActivityModuleFactory
    implements Factory<IModel> {
  private final UserCompleteActivityModule module;

  private final Provider<UserCompleteModel> modelProvider;

  public UserCompleteActivityModule_ProvideLoginActivityModuleFactory(UserCompleteActivityModule module, Provider<UserCompleteModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IModel get() {
    return provideInstance(module, modelProvider);
  }

  public static IModel provideInstance(UserCompleteActivityModule module, Provider<UserCompleteModel> modelProvider) {
    // The model is fetched from the provider on every call; this factory holds no cached instance.
    return proxyProvideLoginActivityModule(module, modelProvider.get());
  }

  public static UserCompleteActivityModule_ProvideLoginActivityModuleFactory create(UserCompleteActivityModule module, Provider<UserCompleteModel> modelProvider) {
    return new UserCompleteActivityModule_ProvideLoginActivityModuleFactory(module, modelProvider);
  }

  public static IModel proxyProvideLoginActivityModule(UserCompleteActivityModule instance, UserCompleteModel model) {
    // If the provides method returns null, checkNotNull throws with this message instead of
    // returning it.
    return Preconditions.checkNotNull(instance.provideLoginActivityModule(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
