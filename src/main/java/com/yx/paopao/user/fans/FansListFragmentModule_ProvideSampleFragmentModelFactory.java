/*
 * Dagger factory for the IModel binding declared in FansListFragmentModule. get takes a
 * FansListFragmentModel from the provider, passes it through the module's provide method and
 * rejects a null result. The static methods let the same steps run without a factory instance.
 */
package com.yx.paopao.user.fans;

import com.yx.framework.main.mvvm.model.IModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FansListFragmentModule_ProvideSampleFragmentModelFactory implements Factory<IModel> {
  private final FansListFragmentModule module;

  private final Provider<FansListFragmentModel> modelProvider;

  public FansListFragmentModule_ProvideSampleFragmentModelFactory(
      FansListFragmentModule module, Provider<FansListFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IModel get() {
    return provideInstance(module, modelProvider);
  }

  public static IModel provideInstance(
      FansListFragmentModule module, Provider<FansListFragmentModel> modelProvider) {
    // The model provider is resolved on each call; any single-instance guarantee comes from
    // scoping applied outside this class.
    return proxyProvideSampleFragmentModel(module, modelProvider.get());
  }

  public static FansListFragmentModule_ProvideSampleFragmentModelFactory create(
      FansListFragmentModule module, Provider<FansListFragmentModel> modelProvider) {
    return new FansListFragmentModule_ProvideSampleFragmentModelFactory(module, modelProvider);
  }

  public static IModel proxyProvideSampleFragmentModel(
      FansListFragmentModule instance, FansListFragmentModel model) {
    // The provide method is not marked @Nullable, so a null return throws with this message
    // instead of being injected.
    return Preconditions.checkNotNull(
        instance.provideSampleFragmentModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
