/*
 * Dagger factory for the module's IModel binding. get asks the DressUpModel provider for a model,
 * passes it to the module's provide method and returns the result. create builds the factory, and
 * the static methods let callers skip the factory instance.
 */
package com.yx.paopao.main.dressup.mvvm;

import com.yx.framework.main.mvvm.model.IModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DressUpActivityModule_ProvideDressUpActivityModuleFactory implements Factory<IModel> {
  private final DressUpActivityModule module;

  private final Provider<DressUpModel> dressUpModelProvider;

  public DressUpActivityModule_ProvideDressUpActivityModuleFactory(
      DressUpActivityModule module, Provider<DressUpModel> dressUpModelProvider) {
    this.module = module;
    this.dressUpModelProvider = dressUpModelProvider;
  }

  @Override
  public IModel get() {
    return provideInstance(module, dressUpModelProvider);
  }

  /**
   * Calls dressUpModelProvider.get on every call; whether that yields a new model depends on the
   * provider.
   */
  public static IModel provideInstance(DressUpActivityModule module,
      Provider<DressUpModel> dressUpModelProvider) {
    return proxyProvideDressUpActivityModule(module, dressUpModelProvider.get());
  }

  public static DressUpActivityModule_ProvideDressUpActivityModuleFactory create(
      DressUpActivityModule module, Provider<DressUpModel> dressUpModelProvider) {
    return new DressUpActivityModule_ProvideDressUpActivityModuleFactory(module, dressUpModelProvider);
  }

  /**
   * checkNotNull throws with the given message if the module method returns null.
   */
  public static IModel proxyProvideDressUpActivityModule(DressUpActivityModule instance,
      DressUpModel dressUpModel) {
    return Preconditions.checkNotNull(
        instance.provideDressUpActivityModule(dressUpModel), "Cannot return null from a non-@Nullable @Provides method");
  }
}
