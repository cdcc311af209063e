/*
 * Provider of the HttpUrl binding: get(), provideInstance and proxyProvideBaseUrl all end in
 * RepositoryConfigModule.provideBaseUrl. Because that binding is not nullable, a module built
 * without baseUrl makes get() throw a NullPointerException with the @Provides message instead of
 * handing null to provideRetrofit.
 */
package com.yx.framework.repository.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.HttpUrl;

public final class RepositoryConfigModule_ProvideBaseUrlFactory implements Factory<HttpUrl> {
  private final RepositoryConfigModule module;

  public RepositoryConfigModule_ProvideBaseUrlFactory(RepositoryConfigModule module) {
    this.module = module;
  }

  @Override
  public HttpUrl get() {
    return provideInstance(module);
  }

  public static HttpUrl provideInstance(RepositoryConfigModule module) {
    return proxyProvideBaseUrl(module);
  }

  public static RepositoryConfigModule_ProvideBaseUrlFactory create(RepositoryConfigModule module) {
    return new RepositoryConfigModule_ProvideBaseUrlFactory(module);
  }

  public static HttpUrl proxyProvideBaseUrl(RepositoryConfigModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBaseUrl(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
