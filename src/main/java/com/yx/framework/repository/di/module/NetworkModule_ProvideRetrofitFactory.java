/*
 * Implements Dagger's Factory for Retrofit and consumes an OkHttpClient and a Gson, the same types
 * that NetworkModule_ProvideOkHttpClientFactory and NetworkModule_ProvideGsonFactory produce.
 * Control runs from get to provideInstance to proxyProvideRetrofit to
 * NetworkModule.provideRetrofit. A null Retrofit is turned into a NullPointerException with the
 * @Provides message. The factory holds only the module and its five providers.
 */
package com.yx.framework.repository.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit from its configuration, a Retrofit.Builder, the OkHttpClient, the base
 * HttpUrl and the configured Gson.
 */
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<NetworkModule.RetrofitConfiguration> configurationProvider;
  private final Provider<Retrofit.Builder> builderProvider;
  private final Provider<OkHttpClient> clientProvider;
  /**
   * Supplies the base URL given to provideRetrofit; it is fetched on every get, not fixed at
   * construction.
   */
  private final Provider<HttpUrl> httpUrlProvider;
  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideRetrofitFactory(
      NetworkModule module,
      Provider<NetworkModule.RetrofitConfiguration> configurationProvider,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<HttpUrl> httpUrlProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;

    this.configurationProvider = configurationProvider;
    this.builderProvider = builderProvider;

    this.clientProvider = clientProvider;
    this.httpUrlProvider = httpUrlProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(
        module, configurationProvider, builderProvider, clientProvider, httpUrlProvider, gsonProvider);
  }

  public static Retrofit provideInstance(
      NetworkModule module,
      Provider<NetworkModule.RetrofitConfiguration> configurationProvider,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<HttpUrl> httpUrlProvider,
      Provider<Gson> gsonProvider) {
    // Each get() resolves all five providers, including the OkHttpClient and its own dependencies,
    // and then calls provideRetrofit. This class caches nothing.
    return proxyProvideRetrofit(
        module,
        configurationProvider.get(),
        builderProvider.get(),
        clientProvider.get(),
        httpUrlProvider.get(),
        gsonProvider.get());
  }

  /**
   * Stores the providers without calling any of them, so a failing dependency only surfaces on the
   * first get.
   */
  public static NetworkModule_ProvideRetrofitFactory create(
      NetworkModule module,
      Provider<NetworkModule.RetrofitConfiguration> configurationProvider,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<HttpUrl> httpUrlProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideRetrofitFactory(
        module, configurationProvider, builderProvider, clientProvider, httpUrlProvider, gsonProvider);
  }

  /**
   * Takes already-resolved values, so a caller holding them can build Retrofit without providers;
   * only the result is checked for null.
   */
  public static Retrofit proxyProvideRetrofit(
      NetworkModule instance,
      NetworkModule.RetrofitConfiguration configuration,
      Retrofit.Builder builder,
      OkHttpClient client,
      HttpUrl httpUrl,
      Gson gson) {
    return Preconditions.checkNotNull(
        instance.provideRetrofit(configuration, builder, client, httpUrl, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
