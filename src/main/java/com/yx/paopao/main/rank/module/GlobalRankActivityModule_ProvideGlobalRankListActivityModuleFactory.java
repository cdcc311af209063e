/*
 * Dagger factory for the IModel binding declared in GlobalRankActivityModule. get pulls a
 * GlobalRankListModel from its provider, passes it to the module's provides method and returns the
 * result as IModel. create stores the module instance and the provider. The proxy method is the
 * single place that calls the module and rejects a null result.
 */
package com.yx.paopao.main.rank.module;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.paopao.main.rank.model.GlobalRankListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalRankActivityModule_ProvideGlobalRankListActivityModuleFactory implements Factory<IModel> {
  private final GlobalRankActivityModule module;

  private final Provider<GlobalRankListModel> mainModuleProvider;

  public GlobalRankActivityModule_ProvideGlobalRankListActivityModuleFactory(
      GlobalRankActivityModule module, Provider<GlobalRankListModel> mainModuleProvider) {
    this.module = module;
    this.mainModuleProvider = mainModuleProvider;
  }

  @Override
  public IModel get() {
    return provideInstance(module, mainModuleProvider);
  }

  public static IModel provideInstance(GlobalRankActivityModule module,
      Provider<GlobalRankListModel> mainModuleProvider) {
    // The provider is read on every call, so the IModel returned is whatever instance that
    // provider yields.
    return proxyProvideGlobalRankListActivityModule(module, mainModuleProvider.get());
  }

  public static GlobalRankActivityModule_ProvideGlobalRankListActivityModuleFactory create(
      GlobalRankActivityModule module, Provider<GlobalRankListModel> mainModuleProvider) {
    return new GlobalRankActivityModule_ProvideGlobalRankListActivityModuleFactory(module, mainModuleProvider);
  }

  public static IModel proxyProvideGlobalRankListActivityModule(GlobalRankActivityModule instance,
      GlobalRankListModel mainModule) {
    // checkNotNull throws a NullPointerException with this message if the module returns null,
    // because the binding is not declared Nullable.
    return Preconditions.checkNotNull(instance.provideGlobalRankListActivityModule(mainModule), "Cannot return null from a non-@Nullable @Provides method");
  }
}
