/*
 * Dagger factory for FindFragmentModule's IModel binding: get() takes a FindFragmentModel from the
 * provider and routes it through provideFindFragmentModel. The static create, provideInstance and
 * proxy methods expose the same steps without an instance.
 */
package com.yx.paopao.main.find.module;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.paopao.main.find.mvvm.FindFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FindFragmentModule_ProvideFindFragmentModelFactory implements Factory<IModel> {
  private final FindFragmentModule module;

  private final Provider<FindFragmentModel> modelProvider;

  public FindFragmentModule_ProvideFindFragmentModelFactory(FindFragmentModule module,
      Provider<FindFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IModel get() {
    return provideInstance(module, modelProvider);
  }

  public static IModel provideInstance(FindFragmentModule module,
      Provider<FindFragmentModel> modelProvider) {
    // The provider is queried on each call; reuse of the model depends on that provider.
    return proxyProvideFindFragmentModel(module, modelProvider.get());
  }

  public static FindFragmentModule_ProvideFindFragmentModelFactory create(
      FindFragmentModule module, Provider<FindFragmentModel> modelProvider) {
    return new FindFragmentModule_ProvideFindFragmentModelFactory(module, modelProvider);
  }

  public static IModel proxyProvideFindFragmentModel(FindFragmentModule instance,
      FindFragmentModel model) {
    // A null from the module method becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideFindFragmentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
