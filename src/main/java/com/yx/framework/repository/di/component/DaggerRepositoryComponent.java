/*
 * Builds the repository dependency graph from three modules: a Builder collects RepositoryModule,
 * NetworkModule and RepositoryConfigModule, build() checks that all three are set, and the private
 * constructor runs initialize() to wire one memoizing provider per dependency. Providers feed into
 * each other, so data flows from config-module settings through the OkHttp client and Retrofit
 * into the IRepositoryManager. Each public accessor just calls get() on its provider, so the first
 * call creates the object and its upstream chain, and later calls return those same instances.
 */
package com.yx.framework.repository.di.component;

import com.google.gson.Gson;
import com.yx.framework.repository.IRepositoryManager;
import com.yx.framework.repository.RepositoryInjector;
import com.yx.framework.repository.cache.Cache;
import com.yx.framework.repository.di.module.DataBaseModule;
import com.yx.framework.repository.di.module.NetworkModule;
import com.yx.framework.repository.di.module.NetworkModule_ProvideGsonFactory;
import com.yx.framework.repository.di.module.NetworkModule_ProvideNetInterceptorFactory;
import com.yx.framework.repository.di.module.NetworkModule_ProvideOkHttpClientBuilderFactory;
import com.yx.framework.repository.di.module.NetworkModule_ProvideOkHttpClientFactory;
import com.yx.framework.repository.di.module.NetworkModule_ProvideRetrofitBuilderFactory;
import com.yx.framework.repository.di.module.NetworkModule_ProvideRetrofitFactory;
import com.yx.framework.repository.di.module.RepositoryConfigModule;
import com.yx.framework.repository.di.module.RepositoryConfigModule_ProvideBaseUrlFactory;
import com.yx.framework.repository.di.module.RepositoryConfigModule_ProvideCacheFactoryFactory;
import com.yx.framework.repository.di.module.RepositoryConfigModule_ProvideCacheFileFactory;
import com.yx.framework.repository.di.module.RepositoryConfigModule_ProvideExceptionHandlerFactory;
import com.yx.framework.repository.di.module.RepositoryConfigModule_ProvideGlobalHttpHandlerFactory;
import com.yx.framework.repository.di.module.RepositoryConfigModule_ProvideGsonConfigurationFactory;
import com.yx.framework.repository.di.module.RepositoryConfigModule_ProvideInterceptorsFactory;
import com.yx.framework.repository.di.module.RepositoryConfigModule_ProvideLoggerFactory;
import com.yx.framework.repository.di.module.RepositoryConfigModule_ProvideOkhttpConfigurationFactory;
import com.yx.framework.repository.di.module.RepositoryConfigModule_ProvideRetrofitConfigurationFactory;
import com.yx.framework.repository.di.module.RepositoryConfigModule_ProvideRoomConfigurationFactory;
import com.yx.framework.repository.di.module.RepositoryModule;
import com.yx.framework.repository.di.module.RepositoryModule_ProvideExtrasFactory;
import com.yx.framework.repository.di.module.RepositoryModule_ProvideRepositoryManagerFactory;
import com.yx.framework.repository.http.IExceptionHandler;
import com.yx.framework.repository.http.IGlobalHttpHandler;
import com.yx.framework.repository.http.RequestInterceptor;
import com.yx.framework.repository.http.RequestInterceptor_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.List;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Provider fields are assigned only inside initialize() and are only read afterwards, so one
 * component instance holds exactly one copy of each dependency for its whole life.
 */
@SuppressWarnings("unchecked")
public final class DaggerRepositoryComponent implements RepositoryComponent {
    private Provider<NetworkModule.RetrofitConfiguration> provideRetrofitConfigurationProvider;

    private Provider<OkHttpClient.Builder> provideOkHttpClientBuilderProvider;

    /**
     * The same handler instance reaches both the RequestInterceptor and the OkHttpClient factory,
     * because both are given this one provider.
     */
    private Provider<IGlobalHttpHandler> provideGlobalHttpHandlerProvider;

    private Provider<RequestInterceptor.Logger> provideLoggerProvider;

    private Provider<RequestInterceptor> requestInterceptorProvider;

    private Provider<Interceptor> provideNetInterceptorProvider;

    private Provider<List<Interceptor>> provideInterceptorsProvider;

    /**
     * Shared by okHttpClient() and the Retrofit provider, so the client returned to callers is the
     * very client Retrofit was built with.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<HttpUrl> provideBaseUrlProvider;

    private Provider<NetworkModule.OkHttpConfiguration> provideOkhttpConfigurationProvider;

    private Provider<Retrofit.Builder> provideRetrofitBuilderProvider;

    private Provider<NetworkModule.GsonConfiguration> provideGsonConfigurationProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Shared by the repository manager and the extras cache, so both draw their caches from one
     * Cache.Factory instance.
     */
    private Provider<Cache.Factory> provideCacheFactoryProvider;

    private Provider<DataBaseModule.RoomConfiguration> provideRoomConfigurationProvider;

    private Provider<IRepositoryManager> provideRepositoryManagerProvider;

    private Provider<File> provideCacheFileProvider;

    private Provider<Cache<String, Object>> provideExtrasProvider;

    private Provider<IExceptionHandler> provideExceptionHandlerProvider;

    /**
     * Reached only through Builder.build(), after all three modules have been checked as non-null.
     */
    private DaggerRepositoryComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Entry point for callers; the Builder's own constructor is private, so this is the only way
     * to get one.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: Java passes each provider field's current value, so a provider must be
     * assigned before it appears as an argument; moving, say, the RequestInterceptor line above
     * the handler and logger lines would give its factory null providers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Nothing is built yet: DoubleCheck.provider wraps each factory so the object is made on
        // the first get() and that same instance is returned on every later call.
        this.provideRetrofitConfigurationProvider =
                DoubleCheck.provider(
                        RepositoryConfigModule_ProvideRetrofitConfigurationFactory.create(
                                builder.repositoryConfigModule));
        this.provideRetrofitBuilderProvider =
                DoubleCheck.provider(NetworkModule_ProvideRetrofitBuilderFactory.create(builder.networkModule));
        this.provideOkhttpConfigurationProvider =
                DoubleCheck.provider(
                        RepositoryConfigModule_ProvideOkhttpConfigurationFactory.create(
                                builder.repositoryConfigModule));
        this.provideOkHttpClientBuilderProvider =
                DoubleCheck.provider(NetworkModule_ProvideOkHttpClientBuilderFactory.create(builder.networkModule));
        this.provideGlobalHttpHandlerProvider =
                DoubleCheck.provider(
                        RepositoryConfigModule_ProvideGlobalHttpHandlerFactory.create(
                                builder.repositoryConfigModule));
        this.provideLoggerProvider =
                DoubleCheck.provider(
                        RepositoryConfigModule_ProvideLoggerFactory.create(builder.repositoryConfigModule));
        // Depends on the global handler and logger providers assigned just above; both are plain
        // config-module values.
        this.requestInterceptorProvider =
                DoubleCheck.provider(
                        RequestInterceptor_Factory.create(
                                provideGlobalHttpHandlerProvider, provideLoggerProvider));
        // The network interceptor is derived from the RequestInterceptor provider, so it must
        // follow that assignment.
        this.provideNetInterceptorProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideNetInterceptorFactory.create(
                                builder.networkModule, requestInterceptorProvider));
        this.provideInterceptorsProvider =
                DoubleCheck.provider(
                        RepositoryConfigModule_ProvideInterceptorsFactory.create(
                                builder.repositoryConfigModule));
        // The client gathers five inputs (OkHttp configuration, client builder, network
        // interceptor, the custom interceptor list and the global handler), and every one of those
        // providers is already assigned above.
        this.provideOkHttpClientProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideOkHttpClientFactory.create(
                                builder.networkModule,
                                provideOkhttpConfigurationProvider,
                                provideOkHttpClientBuilderProvider,
                                provideNetInterceptorProvider,
                                provideInterceptorsProvider,
                                provideGlobalHttpHandlerProvider));
        this.provideBaseUrlProvider =
                DoubleCheck.provider(RepositoryConfigModule_ProvideBaseUrlFactory.create(builder.repositoryConfigModule));
        this.provideGsonConfigurationProvider =
                DoubleCheck.provider(
                        RepositoryConfigModule_ProvideGsonConfigurationFactory.create(
                                builder.repositoryConfigModule));
        this.provideGsonProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideGsonFactory.create(
                                builder.networkModule, provideGsonConfigurationProvider));
        // Retrofit needs the finished OkHttp client, base URL and Gson, so those providers come first.
        this.provideRetrofitProvider =
                DoubleCheck.provider(
                        NetworkModule_ProvideRetrofitFactory.create(
                                builder.networkModule,
                                provideRetrofitConfigurationProvider,
                                provideRetrofitBuilderProvider,
                                provideOkHttpClientProvider,
                                provideBaseUrlProvider,
                                provideGsonProvider));
        this.provideCacheFactoryProvider =
                DoubleCheck.provider(RepositoryConfigModule_ProvideCacheFactoryFactory.create(builder.repositoryConfigModule));
        this.provideRoomConfigurationProvider =
                DoubleCheck.provider(
                        RepositoryConfigModule_ProvideRoomConfigurationFactory.create(
                                builder.repositoryConfigModule));
        // Because the manager needs Retrofit, the first repositoryManager() call triggers the full
        // chain: Retrofit, then OkHttpClient, then the network interceptor and RequestInterceptor,
        // then the handler and logger, each created once.
        this.provideRepositoryManagerProvider =
                DoubleCheck.provider(
                        RepositoryModule_ProvideRepositoryManagerFactory.create(
                                builder.repositoryModule,
                                provideRetrofitProvider,
                                provideCacheFactoryProvider,
                                provideRoomConfigurationProvider));
        // The cache file and exception handler depend only on the config module and feed no other
        // provider, so their place in this order is free.
        this.provideCacheFileProvider =
                DoubleCheck.provider(RepositoryConfigModule_ProvideCacheFileFactory.create(builder.repositoryConfigModule));
        // The extras cache takes the same Cache.Factory provider as the repository manager.
        this.provideExtrasProvider =
                DoubleCheck.provider(
                        RepositoryModule_ProvideExtrasFactory.create(
                                builder.repositoryModule, provideCacheFactoryProvider));
        this.provideExceptionHandlerProvider =
                DoubleCheck.provider(
                        RepositoryConfigModule_ProvideExceptionHandlerFactory.create(
                                builder.repositoryConfigModule));
    }

    /**
     * Example: after repositoryManager() has built Retrofit, a later okHttpClient() call returns
     * the client created during that chain rather than a new one.
     */
    @Override
    public IRepositoryManager repositoryManager() {
        return provideRepositoryManagerProvider.get();
    }

    @Override
    public OkHttpClient okHttpClient() {
        return provideOkHttpClientProvider.get();
    }

    /**
     * Each of these accessors creates its object on first call and returns the cached one
     * afterwards.
     */
    @Override
    public File cacheFile() {
        return provideCacheFileProvider.get();
    }

    @Override
    public Cache<String, Object> extras() {
        return provideExtrasProvider.get();
    }

    @Override
    public IExceptionHandler exceptionHandler() {
        return provideExceptionHandlerProvider.get();
    }

    @Override
    public void inject(RepositoryInjector repositoryInjector) {

    }

    /**
     * Collects the three modules; all are required, and none has a fallback when unset.
     */
    public static final class Builder {
        private RepositoryModule repositoryModule;

        private NetworkModule networkModule;

        private RepositoryConfigModule repositoryConfigModule;

        private Builder() {
        }

        /**
         * Checks run in a fixed order, so if both RepositoryModule and NetworkModule are missing,
         * the message names RepositoryModule, e.g.
         * "com.yx.framework.repository.di.module.RepositoryModule must be set".
         */
        public RepositoryComponent build() {
            if (repositoryModule == null) {
                throw new IllegalStateException(RepositoryModule.class.getCanonicalName() + " must be set");
            }
            if (networkModule == null) {
                throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
            }
            if (repositoryConfigModule == null) {
                throw new IllegalStateException(
                        RepositoryConfigModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerRepositoryComponent(this);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException on null, so a null module fails
         * here at set time rather than at build(); returning this allows chained calls.
         */
        public Builder repositoryModule(RepositoryModule repositoryModule) {
            this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
            return this;
        }

        public Builder networkModule(NetworkModule networkModule) {
            this.networkModule = Preconditions.checkNotNull(networkModule);
            return this;
        }

        public Builder repositoryConfigModule(RepositoryConfigModule repositoryConfigModule) {
            this.repositoryConfigModule = Preconditions.checkNotNull(repositoryConfigModule);
            return this;
        }
    }
}
