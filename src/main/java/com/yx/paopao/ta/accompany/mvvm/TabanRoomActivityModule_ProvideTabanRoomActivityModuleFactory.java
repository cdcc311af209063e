/*
 * Supplies the IModel from TabanRoomActivityModule to Dagger. get goes through provideInstance,
 * which takes a TabanRoomModel from its provider. It then hands that model to the module's provide
 * method through proxyProvideTabanRoomActivityModule.
 */
package com.yx.paopao.ta.accompany.mvvm;

import com.yx.framework.main.mvvm.model.IModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TabanRoomActivityModule_ProvideTabanRoomActivityModuleFactory implements Factory<IModel> {
  private final TabanRoomActivityModule module;

  private final Provider<TabanRoomModel> tabanRoomModelProvider;

  public TabanRoomActivityModule_ProvideTabanRoomActivityModuleFactory(
      TabanRoomActivityModule module, Provider<TabanRoomModel> tabanRoomModelProvider) {
    this.module = module;
    this.tabanRoomModelProvider = tabanRoomModelProvider;
  }

  @Override
  public IModel get() {
    return provideInstance(module, tabanRoomModelProvider);
  }

  public static IModel provideInstance(
      TabanRoomActivityModule module, Provider<TabanRoomModel> tabanRoomModelProvider) {
    return proxyProvideTabanRoomActivityModule(module, tabanRoomModelProvider.get());
  }

  public static TabanRoomActivityModule_ProvideTabanRoomActivityModuleFactory create(
      TabanRoomActivityModule module, Provider<TabanRoomModel> tabanRoomModelProvider) {
    return new TabanRoomActivityModule_ProvideTabanRoomActivityModuleFactory(module, tabanRoomModelProvider);
  }

  public static IModel proxyProvideTabanRoomActivityModule(TabanRoomActivityModule instance,
      TabanRoomModel tabanRoomModel) {
    // A null from the module's method throws NullPointerException with the given message rather
    // than letting null into the graph. The module returns its argument unchanged, so this fires
    // only if the provider supplies null.
    return Preconditions.checkNotNull(instance.provideTabanRoomActivityModule(tabanRoomModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
