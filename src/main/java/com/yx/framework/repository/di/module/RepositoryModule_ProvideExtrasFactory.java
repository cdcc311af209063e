/*
 * Supplies the extras cache by taking a Cache.Factory from its provider and passing it to
 * RepositoryModule.provideExtras. The provider is read on each get, and no instance is kept here.
 * Reuse of one cache is left to the @Singleton scope.
 */
package com.yx.framework.repository.di.module;

import com.yx.framework.repository.cache.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideExtrasFactory implements Factory<Cache<String, Object>> {
  private final RepositoryModule module;

  private final Provider<Cache.Factory> factoryProvider;

  public RepositoryModule_ProvideExtrasFactory(RepositoryModule module,
      Provider<Cache.Factory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public Cache<String, Object> get() {
    return provideInstance(module, factoryProvider);
  }

  public static Cache<String, Object> provideInstance(RepositoryModule module,
      Provider<Cache.Factory> factoryProvider) {
    // The factory is fetched from its provider at call time, not when this object is built.
    return proxyProvideExtras(module, factoryProvider.get());
  }

  public static RepositoryModule_ProvideExtrasFactory create(RepositoryModule module,
      Provider<Cache.Factory> factoryProvider) {
    return new RepositoryModule_ProvideExtrasFactory(module, factoryProvider);
  }

  public static Cache<String, Object> proxyProvideExtras(RepositoryModule instance,
      Cache.Factory cacheFactory) {
    // checkNotNull throws a NullPointerException with this message if provideExtras returns null,
    // since that method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.provideExtras(cacheFactory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
