/*
 * Supplies a Cache.Factory from RepositoryConfigModule.provideCacheFactory and takes no other
 * dependencies. get runs through provideInstance to proxyProvideCacheFactory, which throws a
 * NullPointerException with the @Provides message if the module returns null. Consumers of this
 * factory therefore never receive a null Cache.Factory.
 */
package com.yx.framework.repository.di.module;

import com.yx.framework.repository.cache.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryConfigModule_ProvideCacheFactoryFactory
    implements Factory<Cache.Factory> {
  private final RepositoryConfigModule module;

  public RepositoryConfigModule_ProvideCacheFactoryFactory(RepositoryConfigModule module) {
    this.module = module;
  }

  @Override
  public Cache.Factory get() {
    return provideInstance(module);
  }

  public static Cache.Factory provideInstance(RepositoryConfigModule module) {
    return proxyProvideCacheFactory(module);
  }

  public static RepositoryConfigModule_ProvideCacheFactoryFactory create(
      RepositoryConfigModule module) {
    return new RepositoryConfigModule_ProvideCacheFactoryFactory(module);
  }

  public static Cache.Factory proxyProvideCacheFactory(RepositoryConfigModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCacheFactory(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
