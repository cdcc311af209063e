/*
 * Supplies IModel instances by delegating to LiveActivityModule. get() asks the LiveModel provider
 * for an instance, hands it to the module's provide method and rejects a null result. The static
 * create builds the factory, while provideInstance and proxyProvideLiveActivityModule give a value
 * without holding a factory instance.
 */
package com.yx.paopao.live.module;

import com.yx.framework.main.mvvm.model.IModel;
import com.yx.paopao.live.model.LiveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LiveActivityModule_ProvideLiveActivityModuleFactory implements Factory<IModel> {
  private final LiveActivityModule module;

  private final Provider<LiveModel> liveModuleProvider;

  public LiveActivityModule_ProvideLiveActivityModuleFactory(LiveActivityModule module,
      Provider<LiveModel> liveModuleProvider) {
    this.module = module;
    this.liveModuleProvider = liveModuleProvider;
  }

  @Override
  public IModel get() {
    return provideInstance(module, liveModuleProvider);
  }

  public static IModel provideInstance(LiveActivityModule module,
      Provider<LiveModel> liveModuleProvider) {
    // A LiveModel is requested from the provider on each call, so any reuse across calls depends
    // on the provider passed to create.
    return proxyProvideLiveActivityModule(module, liveModuleProvider.get());
  }

  public static LiveActivityModule_ProvideLiveActivityModuleFactory create(
      LiveActivityModule module, Provider<LiveModel> liveModuleProvider) {
    return new LiveActivityModule_ProvideLiveActivityModuleFactory(module, liveModuleProvider);
  }

  public static IModel proxyProvideLiveActivityModule(LiveActivityModule instance,
      LiveModel liveModule) {
    // Throws NullPointerException with this message if the module method returns null, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideLiveActivityModule(liveModule), "Cannot return null from a non-@Nullable @Provides method");
  }
}
