/*
 * Supplies IModel instances by delegating to LiveGiftFragmentModule. get() asks the LiveGiftModel
 * provider for an instance, hands it to the module's provide method and rejects a null result. The
 * static create builds the factory, while provideInstance and proxyProvideLiveGiftFragmentModel
 * give a value without holding a factory instance.
 */
package com.yx.paopao.live.module;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.paopao.live.model.LiveGiftModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveGiftFragmentModule_ProvideLiveGiftFragmentModelFactory implements Factory<IModel> {
  private final LiveGiftFragmentModule module;

  private final Provider<LiveGiftModel> modelProvider;

  public LiveGiftFragmentModule_ProvideLiveGiftFragmentModelFactory(
      LiveGiftFragmentModule module, Provider<LiveGiftModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IModel get() {
    return provideInstance(module, modelProvider);
  }

  public static IModel provideInstance(LiveGiftFragmentModule module,
      Provider<LiveGiftModel> modelProvider) {
    // A LiveGiftModel is requested from the provider on each call, so any reuse across calls
    // depends on the provider passed to create.
    return proxyProvideLiveGiftFragmentModel(module, modelProvider.get());
  }

  public static LiveGiftFragmentModule_ProvideLiveGiftFragmentModelFactory create(
      LiveGiftFragmentModule module, Provider<LiveGiftModel> modelProvider) {
    return new LiveGiftFragmentModule_ProvideLiveGiftFragmentModelFactory(module, modelProvider);
  }

  public static IModel proxyProvideLiveGiftFragmentModel(LiveGiftFragmentModule instance,
      LiveGiftModel model) {
    // Throws NullPointerException with this message if the module method returns null, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideLiveGiftFragmentModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
