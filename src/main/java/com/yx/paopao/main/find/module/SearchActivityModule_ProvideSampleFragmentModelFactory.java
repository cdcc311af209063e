/*
 * Dagger factory for SearchActivityModule's IModel binding: each get() fetches a
 * SearchActivityModel from the provider and passes it through provideSampleFragmentModel. The
 * static create, provideInstance and proxy methods run the same path without an instance.
 */
package com.yx.paopao.main.find.module;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.paopao.main.find.mvvm.SearchActivityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchActivityModule_ProvideSampleFragmentModelFactory implements Factory<IModel> {
  private final SearchActivityModule module;

  private final Provider<SearchActivityModel> modelProvider;

  public SearchActivityModule_ProvideSampleFragmentModelFactory(SearchActivityModule module,
      Provider<SearchActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IModel get() {
    return provideInstance(module, modelProvider);
  }

  public static IModel provideInstance(SearchActivityModule module,
      Provider<SearchActivityModel> modelProvider) {
    // Fetches from the provider on every call; whether instances repeat is up to that provider.
    return proxyProvideSampleFragmentModel(module, modelProvider.get());
  }

  public static SearchActivityModule_ProvideSampleFragmentModelFactory create(
      SearchActivityModule module, Provider<SearchActivityModel> modelProvider) {
    return new SearchActivityModule_ProvideSampleFragmentModelFactory(module, modelProvider);
  }

  public static IModel proxyProvideSampleFragmentModel(SearchActivityModule instance,
      SearchActivityModel model) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null.
    return Preconditions.checkNotNull(instance.provideSampleFragmentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
