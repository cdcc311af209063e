/*
 * Supplies the OkHttp configuration to the dependency graph by delegating to
 * RepositoryConfigModule.provideOkhttpConfiguration. The instance get, the static provideInstance
 * and the proxy method all end in that one module call.
 */
package com.yx.framework.repository.di.module;

import android.support.annotation.Nullable;

import dagger.internal.Factory;

public final class RepositoryConfigModule_ProvideOkhttpConfigurationFactory implements Factory<NetworkModule.OkHttpConfiguration> {
  private final RepositoryConfigModule module;

  public RepositoryConfigModule_ProvideOkhttpConfigurationFactory(RepositoryConfigModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public NetworkModule.OkHttpConfiguration get() {
    return provideInstance(module);
  }

  @Nullable
  public static NetworkModule.OkHttpConfiguration provideInstance(RepositoryConfigModule module) {
    return proxyProvideOkhttpConfiguration(module);
  }

  public static RepositoryConfigModule_ProvideOkhttpConfigurationFactory create(RepositoryConfigModule module) {
    return new RepositoryConfigModule_ProvideOkhttpConfigurationFactory(module);
  }

  @Nullable
  public static NetworkModule.OkHttpConfiguration proxyProvideOkhttpConfiguration(RepositoryConfigModule instance) {
    return instance.provideOkhttpConfiguration();
  }
}
