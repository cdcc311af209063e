/*
 * Supplies the GsonConfiguration from RepositoryConfigModule.provideGsonConfiguration without a
 * null check, so get may return null. get, provideInstance and proxyProvideGsonConfiguration are
 * all @Nullable. NetworkModule_ProvideGsonFactory, which takes a GsonConfiguration provider, does
 * not check it either and passes it on to provideGson.
 */
package com.yx.framework.repository.di.module;

import android.support.annotation.Nullable;

import dagger.internal.Factory;

public final class RepositoryConfigModule_ProvideGsonConfigurationFactory
    implements Factory<NetworkModule.GsonConfiguration> {
  private final RepositoryConfigModule module;

  public RepositoryConfigModule_ProvideGsonConfigurationFactory(RepositoryConfigModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public NetworkModule.GsonConfiguration get() {
    return provideInstance(module);
  }

  @Nullable
  public static NetworkModule.GsonConfiguration provideInstance(RepositoryConfigModule module) {
    return proxyProvideGsonConfiguration(module);
  }

  public static RepositoryConfigModule_ProvideGsonConfigurationFactory create(
      RepositoryConfigModule module) {
    return new RepositoryConfigModule_ProvideGsonConfigurationFactory(module);
  }

  @Nullable
  public static NetworkModule.GsonConfiguration proxyProvideGsonConfiguration(RepositoryConfigModule instance) {
    return instance.provideGsonConfiguration();
  }
}
