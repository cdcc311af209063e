/*
 * Assembles the OkHttpClient by resolving five inputs and passing them to
 * NetworkModule.provideOkHttpClient: an OkHttpConfiguration, an OkHttpClient.Builder, a single
 * Interceptor, a list of Interceptors and an IGlobalHttpHandler. get forwards its stored providers
 * to the static provideInstance. provideInstance resolves each provider once per call, in argument
 * order, and then calls proxyProvideOkHttpClient, where a null client raises a
 * NullPointerException.
 */
package com.yx.framework.repository.di.module;

import com.yx.framework.repository.http.IGlobalHttpHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;
  private final Provider<NetworkModule.OkHttpConfiguration> configurationProvider;
  private final Provider<OkHttpClient.Builder> builderProvider;
  /**
   * Single interceptor, kept apart from the list in interceptorsProvider; both reach
   * provideOkHttpClient as separate arguments.
   */
  private final Provider<Interceptor> interceptorProvider;
  private final Provider<List<Interceptor>> interceptorsProvider;
  private final Provider<IGlobalHttpHandler> httpHandlerProvider;

  public NetworkModule_ProvideOkHttpClientFactory(
      NetworkModule module, 
      Provider<NetworkModule.OkHttpConfiguration> configurationProvider,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<List<Interceptor>> interceptorsProvider,
      Provider<IGlobalHttpHandler> httpHandlerProvider) {
    this.module = module;
    this.configurationProvider = configurationProvider;
    this.builderProvider = builderProvider;

    this.interceptorProvider = interceptorProvider;
    this.interceptorsProvider = interceptorsProvider;
    this.httpHandlerProvider = httpHandlerProvider;

  }

  @Override
  public OkHttpClient get() {
    return provideInstance(
        module, configurationProvider, builderProvider, interceptorProvider, interceptorsProvider, httpHandlerProvider);
  }

  public static OkHttpClient provideInstance(
      NetworkModule module,
      Provider<NetworkModule.OkHttpConfiguration> configurationProvider,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<List<Interceptor>> interceptorsProvider,
      Provider<IGlobalHttpHandler> httpHandlerProvider) {
    // Arguments are evaluated left to right, so configuration, builder, single interceptor and
    // list are resolved before the handler. Each get repeats all five resolutions and calls
    // provideOkHttpClient again unless the providers themselves cache.
    return proxyProvideOkHttpClient(
        module,
        configurationProvider.get(),
        builderProvider.get(),
        interceptorProvider.get(),
        interceptorsProvider.get(),
        httpHandlerProvider.get());
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(
      NetworkModule module,
      Provider<NetworkModule.OkHttpConfiguration> configurationProvider,
      Provider<OkHttpClient.Builder> builderProvider,
      Provider<Interceptor> interceptorProvider,
      Provider<List<Interceptor>> interceptorsProvider,
      Provider<IGlobalHttpHandler> httpHandlerProvider) {
    return new NetworkModule_ProvideOkHttpClientFactory(
        module, configurationProvider, builderProvider, interceptorProvider, interceptorsProvider, httpHandlerProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(
      NetworkModule instance,
      NetworkModule.OkHttpConfiguration configuration,
      OkHttpClient.Builder builder,
      Interceptor interceptor,
      List<Interceptor> interceptors,
      IGlobalHttpHandler httpHandler) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(configuration, builder, interceptor, interceptors, httpHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
