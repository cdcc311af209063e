/*
 * Supplies the IGlobalHttpHandler from RepositoryConfigModule.provideGlobalHttpHandler. Unlike the
 * non-null factories beside it, it passes the module's result through without a check. get,
 * provideInstance and proxyProvideGlobalHttpHandler are all @Nullable, so anything that injects
 * IGlobalHttpHandler through this factory must handle null.
 */
package com.yx.framework.repository.di.module;

import android.support.annotation.Nullable;

import com.yx.framework.repository.http.IGlobalHttpHandler;

import dagger.internal.Factory;

public final class RepositoryConfigModule_ProvideGlobalHttpHandlerFactory
    implements Factory<IGlobalHttpHandler> {
  private final RepositoryConfigModule module;

  public RepositoryConfigModule_ProvideGlobalHttpHandlerFactory(RepositoryConfigModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public IGlobalHttpHandler get() {
    return provideInstance(module);
  }

  @Nullable
  public static IGlobalHttpHandler provideInstance(RepositoryConfigModule module) {
    return proxyProvideGlobalHttpHandler(module);
  }

  public static RepositoryConfigModule_ProvideGlobalHttpHandlerFactory create(
      RepositoryConfigModule module) {
    return new RepositoryConfigModule_ProvideGlobalHttpHandlerFactory(module);
  }

  @Nullable
  public static IGlobalHttpHandler proxyProvideGlobalHttpHandler(RepositoryConfigModule instance) {
    return instance.provideGlobalHttpHandler();
  }
}
