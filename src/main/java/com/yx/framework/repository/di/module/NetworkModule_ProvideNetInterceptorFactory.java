/*
 * Supplies the OkHttp Interceptor that NetworkModule builds from a RequestInterceptor. get
 * resolves the RequestInterceptor from its provider and hands it to provideNetInterceptor. If that
 * method returns null, the call fails with a NullPointerException.
 */
package com.yx.framework.repository.di.module;

import com.yx.framework.repository.http.RequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

public final class NetworkModule_ProvideNetInterceptorFactory
    implements Factory<Interceptor> {
  private final NetworkModule module;

  /**
   * Resolved on every get call, so each call asks the provider anew for a RequestInterceptor.
   */
  private final Provider<RequestInterceptor> interceptorProvider;

  public NetworkModule_ProvideNetInterceptorFactory(
      NetworkModule module, Provider<RequestInterceptor> interceptorProvider) {
    this.module = module;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public Interceptor get() {
    return provideInstance(module, interceptorProvider);
  }

  public static Interceptor provideInstance(
      NetworkModule module, Provider<RequestInterceptor> interceptorProvider) {
    return proxyProvideNetInterceptor(module, interceptorProvider.get());
  }

  public static NetworkModule_ProvideNetInterceptorFactory create(
      NetworkModule module, Provider<RequestInterceptor> interceptorProvider) {
    return new NetworkModule_ProvideNetInterceptorFactory(module, interceptorProvider);
  }

  /**
   * Static, so it can be called without a factory instance; the null check is the only guard on
   * the module's result, and the RequestInterceptor argument is passed unchecked.
   */
  public static Interceptor proxyProvideNetInterceptor(
      NetworkModule instance, RequestInterceptor interceptor) {
    return Preconditions.checkNotNull(
        instance.provideNetInterceptor(interceptor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
