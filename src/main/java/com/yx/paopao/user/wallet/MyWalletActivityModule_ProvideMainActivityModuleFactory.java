/*
 * Dagger factory for the module's provider method: get() takes a MyWalletModel from its provider
 * and passes it through provideMainActivityModule, so IModel requests resolve to that model.
 */
package com.yx.paopao.user.wallet;

import com.yx.framework.main.mvvm.model.IModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyWalletActivityModule_ProvideMainActivityModuleFactory implements Factory<IModel> {
  private final MyWalletActivityModule module;

  private final Provider<MyWalletModel> mainModuleProvider;

  public MyWalletActivityModule_ProvideMainActivityModuleFactory(
      MyWalletActivityModule module, Provider<MyWalletModel> mainModuleProvider) {
    this.module = module;
    this.mainModuleProvider = mainModuleProvider;
  }

  @Override
  public IModel get() {
    return provideInstance(module, mainModuleProvider);
  }

  public static IModel provideInstance(
      MyWalletActivityModule module, Provider<MyWalletModel> mainModuleProvider) {
    // Each call asks the provider again; any reuse depends on the provider passed to create.
    return proxyProvideMainActivityModule(module, mainModuleProvider.get());
  }

  public static MyWalletActivityModule_ProvideMainActivityModuleFactory create(
      MyWalletActivityModule module, Provider<MyWalletModel> mainModuleProvider) {
    return new MyWalletActivityModule_ProvideMainActivityModuleFactory(module, mainModuleProvider);
  }

  public static IModel proxyProvideMainActivityModule(MyWalletActivityModule instance, MyWalletModel mainModule) {
    // A null from the module method fails here with this message instead of reaching callers.
    return Preconditions.checkNotNull(
        instance.provideMainActivityModule(mainModule),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
