package com.yx.framework.repository.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds the Retrofit from its configuration, a Retrofit.Builder, the OkHttpClient and the base
 * HttpUrl.
 */
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<NetworkModule.RetrofitConfiguration> configurationProvider;
  private final Provider<Retrofit.Builder> builderProvider;
  private final Provider<OkHttpClient> clientProvider;
  private final Provider<HttpUrl> httpUrlProvider;

  /**
   * Only stores the providers. The client and the URL are not created until get() is called.
   */
  public NetworkModule_ProvideRetrofitFactory(
      NetworkModule module,
      Provider<NetworkModule.RetrofitConfiguration> configurationProvider,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<HttpUrl> httpUrlProvider) {
    this.module = module;

    this.configurationProvider = configurationProvider;
    this.builderProvider = builderProvider;

    this.clientProvider = clientProvider;
    this.httpUrlProvider = httpUrlProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(
        module, configurationProvider, builderProvider, clientProvider, httpUrlProvider);
  }

  public static Retrofit provideInstance(
      NetworkModule module,
      Provider<NetworkModule.RetrofitConfiguration> configurationProvider,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<HttpUrl> httpUrlProvider) {
    // Each get() resolves all four providers, including the OkHttpClient and its own dependencies,
    // and then calls provideRetrofit. This class caches nothing.
    return proxyProvideRetrofit(
        module,
        configurationProvider.get(),
        builderProvider.get(),
        clientProvider.get(),
        httpUrlProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(
      NetworkModule module,
      Provider<NetworkModule.RetrofitConfiguration> configurationProvider,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider,
      Provider<HttpUrl> httpUrlProvider) {
    return new NetworkModule_ProvideRetrofitFactory(
        module, configurationProvider, builderProvider, clientProvider, httpUrlProvider);
  }

  /**
   * The arguments are passed on unchecked. A null Retrofit from provideRetrofit throws
   * NullPointerException instead of being returned.
   */
  public static Retrofit proxyProvideRetrofit(
      NetworkModule instance,
      NetworkModule.RetrofitConfiguration configuration,
      Retrofit.Builder builder,
      OkHttpClient client,
      HttpUrl httpUrl) {
    return Preconditions.checkNotNull(
        instance.provideRetrofit(configuration, builder, client, httpUrl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
