/*
 * Supplies the RequestInterceptor.Logger from RepositoryConfigModule.provideLogger and may return
 * null, since no step from get through provideInstance to proxyProvideLogger checks the result.
 * Each get calls the module again and holds nothing between calls, so the module decides whether
 * the same logger is reused.
 */
package com.yx.framework.repository.di.module;

import android.support.annotation.Nullable;

import com.yx.framework.repository.http.RequestInterceptor;

import dagger.internal.Factory;

public final class RepositoryConfigModule_ProvideLoggerFactory implements Factory<RequestInterceptor.Logger> {
  private final RepositoryConfigModule module;

  public RepositoryConfigModule_ProvideLoggerFactory(RepositoryConfigModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public RequestInterceptor.Logger get() {
    return provideInstance(module);
  }

  @Nullable
  public static RequestInterceptor.Logger provideInstance(RepositoryConfigModule module) {
    return proxyProvideLogger(module);
  }

  public static RepositoryConfigModule_ProvideLoggerFactory create(RepositoryConfigModule module) {
    return new RepositoryConfigModule_ProvideLoggerFactory(module);
  }

  @Nullable
  public static RequestInterceptor.Logger proxyProvideLogger(RepositoryConfigModule instance) {
    return instance.provideLogger();
  }
}
