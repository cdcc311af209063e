/*
 * Dagger factory for the IModel binding declared in RankListFragmentModule. get pulls a
 * RankListFragmentModel from its provider, passes it to the module's provides method and returns
 * the result as IModel. create stores the module instance and the provider. The proxy method alone
 * calls the module and rejects a null result.
 */
package com.yx.paopao.main.rank.module;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.paopao.main.rank.model.RankListFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RankListFragmentModule_ProvideSampleFragmentModelFactory implements Factory<IModel> {
  private final RankListFragmentModule module;

  private final Provider<RankListFragmentModel> modelProvider;

  public RankListFragmentModule_ProvideSampleFragmentModelFactory(RankListFragmentModule module,
      Provider<RankListFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IModel get() {
    return provideInstance(module, modelProvider);
  }

  public static IModel provideInstance(RankListFragmentModule module,
      Provider<RankListFragmentModel> modelProvider) {
    // The provider is read on every call, so the returned IModel is whatever instance that
    // provider yields.
    return proxyProvideSampleFragmentModel(module, modelProvider.get());
  }

  public static RankListFragmentModule_ProvideSampleFragmentModelFactory create(
      RankListFragmentModule module, Provider<RankListFragmentModel> modelProvider) {
    return new RankListFragmentModule_ProvideSampleFragmentModelFactory(module, modelProvider);
  }

  public static IModel proxyProvideSampleFragmentModel(RankListFragmentModule instance,
      RankListFragmentModel model) {
    // checkNotNull throws a NullPointerException with this message if the module returns null,
    // because the binding is not declared Nullable.
    return Preconditions.checkNotNull(instance.provideSampleFragmentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
