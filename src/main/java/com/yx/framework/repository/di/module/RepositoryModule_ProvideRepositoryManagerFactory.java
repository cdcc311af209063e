/*
 * Supplies the repository manager by gathering a Retrofit handle, a Cache.Factory and a Room
 * configuration from their providers and passing them to
 * RepositoryModule.provideRepositoryManager. The three providers are held from construction and
 * read anew on each get. Only the Room configuration and cache factory are resolved right away.
 */
package com.yx.framework.repository.di.module;

import com.yx.framework.repository.IRepositoryManager;
import com.yx.framework.repository.cache.Cache;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RepositoryModule_ProvideRepositoryManagerFactory implements Factory<IRepositoryManager> {
  private final RepositoryModule module;

  /**
   * Kept as a Provider so it can be wrapped in a Lazy per call and not resolved eagerly.
   */
  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Cache.Factory> factoryProvider;

  private final Provider<DataBaseModule.RoomConfiguration> roomConfigurationProvider;

  public RepositoryModule_ProvideRepositoryManagerFactory(RepositoryModule module,
      Provider<Retrofit> retrofitProvider, Provider<Cache.Factory> factoryProvider,
      Provider<DataBaseModule.RoomConfiguration> roomConfigurationProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.factoryProvider = factoryProvider;
    this.roomConfigurationProvider = roomConfigurationProvider;
  }

  @Override
  public IRepositoryManager get() {
    return provideInstance(module, retrofitProvider, factoryProvider, roomConfigurationProvider);
  }

  public static IRepositoryManager provideInstance(RepositoryModule module,
      Provider<Retrofit> retrofitProvider, Provider<Cache.Factory> factoryProvider,
      Provider<DataBaseModule.RoomConfiguration> roomConfigurationProvider) {
    // DoubleCheck.lazy wraps the provider so Retrofit is fetched only when Lazy.get is first
    // called. After that the same instance is returned. The cache factory and Room configuration
    // are resolved immediately, in that order, before the module method runs.
    return proxyProvideRepositoryManager(module, DoubleCheck.lazy(retrofitProvider), factoryProvider.get(), roomConfigurationProvider.get());
  }

  public static RepositoryModule_ProvideRepositoryManagerFactory create(RepositoryModule module,
      Provider<Retrofit> retrofitProvider, Provider<Cache.Factory> factoryProvider,
      Provider<DataBaseModule.RoomConfiguration> roomConfigurationProvider) {
    return new RepositoryModule_ProvideRepositoryManagerFactory(module, retrofitProvider, factoryProvider, roomConfigurationProvider);
  }

  public static IRepositoryManager proxyProvideRepositoryManager(RepositoryModule instance,
      Lazy<Retrofit> retrofit, Cache.Factory cacheFactory, DataBaseModule.RoomConfiguration roomConfiguration) {
    // Throws a NullPointerException with this message if the module returns null, because the
    // binding is not @Nullable.
    return Preconditions.checkNotNull(instance.provideRepositoryManager(retrofit, cacheFactory, roomConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
