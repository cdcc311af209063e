/*
 * Provider of the optional interceptor list: get() and provideInstance delegate to
 * proxyProvideInterceptors, which returns RepositoryConfigModule.provideInterceptors() unchecked.
 * Unlike the base URL factory it has no null check, so a module without interceptors yields null
 * and provideOkHttpClient adds none. create() wraps one module instance for a component.
 */
package com.yx.framework.repository.di.module;

import android.support.annotation.Nullable;

import dagger.internal.Factory;

import java.util.List;

import okhttp3.Interceptor;

public final class RepositoryConfigModule_ProvideInterceptorsFactory
    implements Factory<List<Interceptor>> {
  private final RepositoryConfigModule module;

  public RepositoryConfigModule_ProvideInterceptorsFactory(RepositoryConfigModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public List<Interceptor> get() {
    return provideInstance(module);
  }

  @Nullable
  public static List<Interceptor> provideInstance(RepositoryConfigModule module) {
    return proxyProvideInterceptors(module);
  }

  public static RepositoryConfigModule_ProvideInterceptorsFactory create(
      RepositoryConfigModule module) {
    return new RepositoryConfigModule_ProvideInterceptorsFactory(module);
  }

  @Nullable
  public static List<Interceptor> proxyProvideInterceptors(RepositoryConfigModule instance) {
    return instance.provideInterceptors();
  }
}
