/*
 * Supplies Gson to Dagger by resolving a GsonConfiguration and passing it to
 * NetworkModule.provideGson. get delegates to the static provideInstance, which fetches the
 * configuration and calls proxyProvideGson. That last step turns a null Gson into a
 * NullPointerException carrying the @Provides message.
 */
package com.yx.framework.repository.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  private final Provider<NetworkModule.GsonConfiguration> configurationProvider;

  public NetworkModule_ProvideGsonFactory(
      NetworkModule module, Provider<NetworkModule.GsonConfiguration> configurationProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Gson get() {
    return provideInstance(module, configurationProvider);
  }

  public static Gson provideInstance(
      NetworkModule module, Provider<NetworkModule.GsonConfiguration> configurationProvider) {
    // The configuration is not null-checked here; RepositoryConfigModule's GsonConfiguration
    // factory is @Nullable, so a null can reach provideGson as is.
    return proxyProvideGson(module, configurationProvider.get());
  }

  /**
   * Each get on the returned factory calls provideGson again; nothing is cached here.
   */
  public static NetworkModule_ProvideGsonFactory create(
      NetworkModule module, Provider<NetworkModule.GsonConfiguration> configurationProvider) {
    return new NetworkModule_ProvideGsonFactory(module, configurationProvider);
  }

  public static Gson proxyProvideGson(NetworkModule instance, NetworkModule.GsonConfiguration configuration) {
    return Preconditions.checkNotNull(
        instance.provideGson(configuration),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
