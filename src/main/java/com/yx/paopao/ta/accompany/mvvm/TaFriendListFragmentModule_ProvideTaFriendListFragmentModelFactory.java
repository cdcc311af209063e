/*
 * Supplies the IModel from TaFriendListFragmentModule. get fetches a TaFriendListModel from its
 * provider and passes it through the module method. A null result is rejected with a
 * NullPointerException carrying the given message, so callers never receive null. create and
 * proxyProvideTaFriendListFragmentModel let wiring code build the factory or call the module
 * directly.
 */
package com.yx.paopao.ta.accompany.mvvm;

import com.yx.framework.main.mvvm.model.IModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TaFriendListFragmentModule_ProvideTaFriendListFragmentModelFactory implements Factory<IModel> {
  private final TaFriendListFragmentModule module;

  private final Provider<TaFriendListModel> modelProvider;

  public TaFriendListFragmentModule_ProvideTaFriendListFragmentModelFactory(
      TaFriendListFragmentModule module, Provider<TaFriendListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IModel get() {
    return provideInstance(module, modelProvider);
  }

  public static IModel provideInstance(TaFriendListFragmentModule module,
      Provider<TaFriendListModel> modelProvider) {
    return proxyProvideTaFriendListFragmentModel(module, modelProvider.get());
  }

  public static TaFriendListFragmentModule_ProvideTaFriendListFragmentModelFactory create(
      TaFriendListFragmentModule module, Provider<TaFriendListModel> modelProvider) {
    return new TaFriendListFragmentModule_ProvideTaFriendListFragmentModelFactory(module, modelProvider);
  }

  public static IModel proxyProvideTaFriendListFragmentModel(TaFriendListFragmentModule instance,
      TaFriendListModel model) {
    // Because the module returns its argument, this check fails only when the model provider
    // yields null.
    return Preconditions.checkNotNull(instance.provideTaFriendListFragmentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
