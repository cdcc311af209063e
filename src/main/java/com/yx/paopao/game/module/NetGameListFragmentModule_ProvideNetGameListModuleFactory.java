/*
 * Dagger factory behind the fragment module's IModel binding. Each get() pulls a NetGameListModel
 * from the provider and passes it through the module's provider method, which rejects a null
 * result.
 */
package com.yx.paopao.game.module;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.paopao.game.model.NetGameListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetGameListFragmentModule_ProvideNetGameListModuleFactory implements Factory<IModel> {
  private final NetGameListFragmentModule module;

  private final Provider<NetGameListModel> modelProvider;

  public NetGameListFragmentModule_ProvideNetGameListModuleFactory(
      NetGameListFragmentModule module, Provider<NetGameListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IModel get() {
    return provideInstance(module, modelProvider);
  }

  public static IModel provideInstance(
      NetGameListFragmentModule module, Provider<NetGameListModel> modelProvider) {
    // No caching happens here, so every get() asks the model provider again.
    return proxyProvideNetGameListModule(module, modelProvider.get());
  }

  public static NetGameListFragmentModule_ProvideNetGameListModuleFactory create(
      NetGameListFragmentModule module, Provider<NetGameListModel> modelProvider) {
    return new NetGameListFragmentModule_ProvideNetGameListModuleFactory(module, modelProvider);
  }

  public static IModel proxyProvideNetGameListModule(
      NetGameListFragmentModule instance, NetGameListModel model) {
    // Throws NullPointerException with this message if the module method returns null, because the
    // binding is not marked nullable.
    return Preconditions.checkNotNull(
        instance.provideNetGameListModule(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
