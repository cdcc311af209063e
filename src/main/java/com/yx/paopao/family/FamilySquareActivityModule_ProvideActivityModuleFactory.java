/*
 * Supplies the IModel binding by resolving a FamilyModel from its provider and passing it to the
 * module's provideActivityModule method. get, provideInstance and proxyProvideActivityModule form
 * one chain, each delegating to the next. create only wraps the module and provider without
 * resolving anything.
 */
package com.yx.paopao.family;

import com.yx.framework.main.mvvm.model.IModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FamilySquareActivityModule_ProvideActivityModuleFactory implements Factory<IModel> {
  private final FamilySquareActivityModule module;

  private final Provider<FamilyModel> modelProvider;

  public FamilySquareActivityModule_ProvideActivityModuleFactory(FamilySquareActivityModule module,
      Provider<FamilyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IModel get() {
    return provideInstance(module, modelProvider);
  }

  public static IModel provideInstance(FamilySquareActivityModule module,
      Provider<FamilyModel> modelProvider) {
    return proxyProvideActivityModule(module, modelProvider.get());
  }

  public static FamilySquareActivityModule_ProvideActivityModuleFactory create(
      FamilySquareActivityModule module, Provider<FamilyModel> modelProvider) {
    return new FamilySquareActivityModule_ProvideActivityModuleFactory(module, modelProvider);
  }

  public static IModel proxyProvideActivityModule(FamilySquareActivityModule instance,
      FamilyModel model) {
    // A null from provideActivityModule throws a NullPointerException carrying this message
    // instead of entering the graph; because the module returns its argument, this can only happen
    // when the model provider yields null.
    return Preconditions.checkNotNull(instance.provideActivityModule(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
