/*
 * Supplies the IModel binding declared by UserMenuFragmentModule. get passes the stored module and
 * model provider to provideInstance, which fetches a UserMenuFragmentModel and routes it through
 * proxyProvideSampleFragmentModel, where the module method is called and its result is checked for
 * null.
 */
package com.yx.paopao.main.menu;

import com.yx.framework.main.mvvm.model.IModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserMenuFragmentModule_ProvideSampleFragmentModelFactory implements Factory<IModel> {
  private final UserMenuFragmentModule module;

  private final Provider<UserMenuFragmentModel> modelProvider;

  public UserMenuFragmentModule_ProvideSampleFragmentModelFactory(
      UserMenuFragmentModule module, Provider<UserMenuFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IModel get() {
    return provideInstance(module, modelProvider);
  }

  public static IModel provideInstance(
      UserMenuFragmentModule module, Provider<UserMenuFragmentModel> modelProvider) {
    return proxyProvideSampleFragmentModel(module, modelProvider.get());
  }

  public static UserMenuFragmentModule_ProvideSampleFragmentModelFactory create(
      UserMenuFragmentModule module, Provider<UserMenuFragmentModel> modelProvider) {
    return new UserMenuFragmentModule_ProvideSampleFragmentModelFactory(module, modelProvider);
  }

  public static IModel proxyProvideSampleFragmentModel(
      UserMenuFragmentModule instance, UserMenuFragmentModel model) {
    // The module method returns its argument unchanged, so this check throws NullPointerException
    // with the given message only when the provider yields null.
    return Preconditions.checkNotNull(
        instance.provideSampleFragmentModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
