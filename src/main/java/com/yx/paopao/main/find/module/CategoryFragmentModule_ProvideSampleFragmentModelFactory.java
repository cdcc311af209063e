/*
 * Dagger factory for the IModel binding of CategoryFragmentModule: each get() pulls a
 * CategoryFragmentModel from its provider and passes it through provideSampleFragmentModel. The
 * static create, provideInstance and proxy methods let callers use the same path without an
 * instance.
 */
package com.yx.paopao.main.find.module;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.paopao.main.find.mvvm.CategoryFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CategoryFragmentModule_ProvideSampleFragmentModelFactory implements Factory<IModel> {
  private final CategoryFragmentModule module;

  private final Provider<CategoryFragmentModel> modelProvider;

  public CategoryFragmentModule_ProvideSampleFragmentModelFactory(CategoryFragmentModule module,
      Provider<CategoryFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IModel get() {
    return provideInstance(module, modelProvider);
  }

  public static IModel provideInstance(CategoryFragmentModule module,
      Provider<CategoryFragmentModel> modelProvider) {
    // Asks the provider on every call, so whether the model is shared depends on that provider.
    return proxyProvideSampleFragmentModel(module, modelProvider.get());
  }

  public static CategoryFragmentModule_ProvideSampleFragmentModelFactory create(
      CategoryFragmentModule module, Provider<CategoryFragmentModel> modelProvider) {
    return new CategoryFragmentModule_ProvideSampleFragmentModelFactory(module, modelProvider);
  }

  public static IModel proxyProvideSampleFragmentModel(CategoryFragmentModule instance,
      CategoryFragmentModel model) {
    // If the module method returns null, Preconditions.checkNotNull throws a NullPointerException
    // with this message instead of handing null to the caller.
    return Preconditions.checkNotNull(instance.provideSampleFragmentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
