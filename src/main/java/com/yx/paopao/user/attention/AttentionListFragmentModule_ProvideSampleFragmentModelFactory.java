/*
 * A Dagger factory for the IModel binding declared by AttentionListFragmentModule. It takes an
 * AttentionListFragmentModel from its provider and passes it through the module's provide method.
 * get() delegates to provideInstance, which in turn calls proxyProvideSampleFragmentModel, so
 * every path runs through the same null check.
 */
package com.yx.paopao.user.attention;

import com.yx.framework.main.mvvm.model.IModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AttentionListFragmentModule_ProvideSampleFragmentModelFactory
    implements Factory<IModel> {
  /**
   * The module instance whose provide method is called on every get().
   */
  private final AttentionListFragmentModule module;

  private final Provider<AttentionListFragmentModel> modelProvider;

  public AttentionListFragmentModule_ProvideSampleFragmentModelFactory(
      AttentionListFragmentModule module, Provider<AttentionListFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IModel get() {
    return provideInstance(module, modelProvider);
  }

  public static IModel provideInstance(
      AttentionListFragmentModule module, Provider<AttentionListFragmentModel> modelProvider) {
    // The model provider is resolved on each call.
    return proxyProvideSampleFragmentModel(module, modelProvider.get());
  }

  public static AttentionListFragmentModule_ProvideSampleFragmentModelFactory create(
      AttentionListFragmentModule module, Provider<AttentionListFragmentModel> modelProvider) {
    return new AttentionListFragmentModule_ProvideSampleFragmentModelFactory(
        module, modelProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null, because the
   * provide method is not marked Nullable.
   */
  public static IModel proxyProvideSampleFragmentModel(
      AttentionListFragmentModule instance, AttentionListFragmentModel model) {
    return Preconditions.checkNotNull(
        instance.provideSampleFragmentModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
