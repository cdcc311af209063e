/*
 * Supplies the IModel from TaFriendListActivityModule. get fetches a TaFriendListModel from its
 * provider and passes it through the module method. A null result is rejected with a
 * NullPointerException carrying the given message, so callers never receive null. create and
 * proxyProvideTaFriendListActivityModule let wiring code build the factory or call the module
 * directly.
 */
package com.yx.paopao.ta.accompany.mvvm;

import com.yx.framework.main.mvvm.model.IModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaFriendListActivityModule_ProvideTaFriendListActivityModuleFactory implements Factory<IModel> {
  private final TaFriendListActivityModule module;

  private final Provider<TaFriendListModel> modelProvider;

  public TaFriendListActivityModule_ProvideTaFriendListActivityModuleFactory(
      TaFriendListActivityModule module, Provider<TaFriendListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IModel get() {
    return provideInstance(module, modelProvider);
  }

  public static IModel provideInstance(TaFriendListActivityModule module,
      Provider<TaFriendListModel> modelProvider) {
    return proxyProvideTaFriendListActivityModule(module, modelProvider.get());
  }

  public static TaFriendListActivityModule_ProvideTaFriendListActivityModuleFactory create(
      TaFriendListActivityModule module, Provider<TaFriendListModel> modelProvider) {
    return new TaFriendListActivityModule_ProvideTaFriendListActivityModuleFactory(module, modelProvider);
  }

  public static IModel proxyProvideTaFriendListActivityModule(TaFriendListActivityModule instance,
      TaFriendListModel model) {
    // Because the module returns its argument, this check fails only when the model provider
    // yields null.
    return Preconditions.checkNotNull(instance.provideTaFriendListActivityModule(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
