/*
 * Supplies the Retrofit configuration to the dependency graph by calling
 * RepositoryConfigModule.provideRetrofitConfiguration. get passes through provideInstance to the
 * proxy method, so each route ends in the same module call.
 */
package com.yx.framework.repository.di.module;

import android.support.annotation.Nullable;

import dagger.internal.Factory;

public final class RepositoryConfigModule_ProvideRetrofitConfigurationFactory implements Factory<NetworkModule.RetrofitConfiguration> {
  private final RepositoryConfigModule module;

  public RepositoryConfigModule_ProvideRetrofitConfigurationFactory(RepositoryConfigModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public NetworkModule.RetrofitConfiguration get() {
    return provideInstance(module);
  }

  @Nullable
  public static NetworkModule.RetrofitConfiguration provideInstance(RepositoryConfigModule module) {
    return proxyProvideRetrofitConfiguration(module);
  }

  public static RepositoryConfigModule_ProvideRetrofitConfigurationFactory create(RepositoryConfigModule module) {
    return new RepositoryConfigModule_ProvideRetrofitConfigurationFactory(module);
  }

  @Nullable
  public static NetworkModule.RetrofitConfiguration proxyProvideRetrofitConfiguration(RepositoryConfigModule instance) {
    return instance.provideRetrofitConfiguration();
  }
}
