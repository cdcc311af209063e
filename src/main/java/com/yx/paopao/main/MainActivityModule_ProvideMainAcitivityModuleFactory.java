/*
 * Dagger factory that supplies the activity's IModel binding: get() pulls a MainModel from the
 * injected provider and passes it to the module's provide method, whose result must be non-null.
 */
package com.yx.paopao.main;

import com.yx.framework.main.mvvm.model.IModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMainAcitivityModuleFactory implements Factory<IModel> {
  private final MainActivityModule module;

  private final Provider<MainModel> mainModuleProvider;

  public MainActivityModule_ProvideMainAcitivityModuleFactory(
      MainActivityModule module, Provider<MainModel> mainModuleProvider) {
    this.module = module;
    this.mainModuleProvider = mainModuleProvider;
  }

  @Override
  public IModel get() {
    return provideInstance(module, mainModuleProvider);
  }

  public static IModel provideInstance(
      MainActivityModule module, Provider<MainModel> mainModuleProvider) {
    return proxyProvideMainAcitivityModule(module, mainModuleProvider.get());
  }

  public static MainActivityModule_ProvideMainAcitivityModuleFactory create(
      MainActivityModule module, Provider<MainModel> mainModuleProvider) {
    return new MainActivityModule_ProvideMainAcitivityModuleFactory(
        module, mainModuleProvider);
  }

  public static IModel proxyProvideMainAcitivityModule(
      MainActivityModule instance, MainModel mainModule) {
    // If the module method returns null, Preconditions.checkNotNull throws with this message, so a
    // missing model fails at injection time rather than later when it is used.
    return Preconditions.checkNotNull(
        instance.provideMainAcitivityModule(mainModule),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
