/*
 * Dagger factory for the activity IModel binding: get() pulls a DynamicModel from its provider and
 * passes it through DynamicActivityModule.provideDynamicActivityModule. Use create() to build an
 * instance, or call the static methods directly when the module and model are already at hand. A
 * null result from the module fails at once instead of being injected.
 */
package com.yx.paopao.main.dynamic.mvvm;

import com.yx.framework.main.mvvm.model.IModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicActivityModule_ProvideDynamicActivityModuleFactory implements Factory<IModel> {
  private final DynamicActivityModule module;

  private final Provider<DynamicModel> dynamicModelProvider;

  public DynamicActivityModule_ProvideDynamicActivityModuleFactory(
      DynamicActivityModule module, Provider<DynamicModel> dynamicModelProvider) {
    this.module = module;
    this.dynamicModelProvider = dynamicModelProvider;
  }

  @Override
  public IModel get() {
    return provideInstance(module, dynamicModelProvider);
  }

  public static IModel provideInstance(
      DynamicActivityModule module, Provider<DynamicModel> dynamicModelProvider) {
    // A new DynamicModel is requested from the provider on every call; any reuse depends on how
    // that provider is scoped.
    return proxyProvideDynamicActivityModule(module, dynamicModelProvider.get());
  }

  public static DynamicActivityModule_ProvideDynamicActivityModuleFactory create(
      DynamicActivityModule module, Provider<DynamicModel> dynamicModelProvider) {
    return new DynamicActivityModule_ProvideDynamicActivityModuleFactory(
        module, dynamicModelProvider);
  }

  public static IModel proxyProvideDynamicActivityModule(
      DynamicActivityModule instance, DynamicModel dynamicModel) {
    // The provides method is not marked nullable, so a null return throws here with this message.
    return Preconditions.checkNotNull(
        instance.provideDynamicActivityModule(dynamicModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
