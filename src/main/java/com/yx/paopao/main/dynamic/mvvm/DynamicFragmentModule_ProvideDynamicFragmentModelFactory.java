/*
 * Dagger factory for the fragment IModel binding. get() takes a DynamicModel from its provider and
 * runs it through DynamicFragmentModule.provideDynamicFragmentModel. The static create,
 * provideInstance and proxy methods allow use without holding a factory. A null result from the
 * module throws instead of being injected.
 */
package com.yx.paopao.main.dynamic.mvvm;

import com.yx.framework.main.mvvm.model.IModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DynamicFragmentModule_ProvideDynamicFragmentModelFactory implements Factory<IModel> {
  private final DynamicFragmentModule module;

  private final Provider<DynamicModel> modelProvider;

  public DynamicFragmentModule_ProvideDynamicFragmentModelFactory(
      DynamicFragmentModule module, Provider<DynamicModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IModel get() {
    return provideInstance(module, modelProvider);
  }

  public static IModel provideInstance(
      DynamicFragmentModule module, Provider<DynamicModel> modelProvider) {
    // Each call asks the provider again; whether the same model comes back depends on its scope.
    return proxyProvideDynamicFragmentModel(module, modelProvider.get());
  }

  public static DynamicFragmentModule_ProvideDynamicFragmentModelFactory create(
      DynamicFragmentModule module, Provider<DynamicModel> modelProvider) {
    return new DynamicFragmentModule_ProvideDynamicFragmentModelFactory(module, modelProvider);
  }

  public static IModel proxyProvideDynamicFragmentModel(
      DynamicFragmentModule instance, DynamicModel model) {
    // Rejects a null from the non-nullable provides method with a descriptive exception.
    return Preconditions.checkNotNull(
        instance.provideDynamicFragmentModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
