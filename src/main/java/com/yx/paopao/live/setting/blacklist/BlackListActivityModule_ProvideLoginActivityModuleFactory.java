/*
 * Supplies the IModel binding from BlackListActivityModule to Dagger. The constructor and create
 * only store the module and the model provider; nothing is resolved until get runs. get fetches a
 * model from the provider and passes it, with the module instance, to
 * proxyProvideLoginActivityModule. That method calls the module's provides method and rejects a
 * null result.
 */
package com.yx.paopao.live.setting.blacklist;

import com.yx.framework.main.mvvm.model.IModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlackListActivityModule_ProvideLoginActivityModuleFactory implements Factory<IModel> {
  private final BlackListActivityModule module;

  private final Provider<BlackListActivityModel> modelProvider;

  public BlackListActivityModule_ProvideLoginActivityModuleFactory(
      BlackListActivityModule module, Provider<BlackListActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IModel get() {
    return provideInstance(module, modelProvider);
  }

  public static IModel provideInstance(
      BlackListActivityModule module, Provider<BlackListActivityModel> modelProvider) {
    return proxyProvideLoginActivityModule(module, modelProvider.get());
  }

  public static BlackListActivityModule_ProvideLoginActivityModuleFactory create(
      BlackListActivityModule module, Provider<BlackListActivityModel> modelProvider) {
    return new BlackListActivityModule_ProvideLoginActivityModuleFactory(
        module, modelProvider);
  }

  public static IModel proxyProvideLoginActivityModule(
      BlackListActivityModule instance, BlackListActivityModel model) {
    // checkNotNull throws a NullPointerException carrying this message if the provides method
    // returns null, because the binding is not marked nullable.
    return Preconditions.checkNotNull(instance.provideLoginActivityModule(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
