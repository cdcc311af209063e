/*
 * A Dagger module that provides singleton builders for OkHttp and Retrofit, and from them the
 * Gson, the OkHttpClient and the Retrofit instance. Each product starts from the defaults set here
 * and is then handed, with the Application as its Context, to an optional configuration callback,
 * so the app's settings are applied last and win. Retrofit needs the client, the Gson and an
 * HttpUrl, so Dagger builds those before it.
 */
package com.yx.framework.repository.di.module;

import android.app.Application;
import android.content.Context;
import android.support.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.yx.framework.repository.http.IGlobalHttpHandler;
import com.yx.framework.repository.http.RequestInterceptor;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the OkHttp client and the Retrofit instance every service comes from. The app shapes
 * them through the configurations it sets on RepositoryConfigModule.
 */
@Module
public class NetworkModule {
    /**
     * In seconds; the same limit is used for connect, read and write.
     */
    private static final int TIME_OUT = 30;

    /**
     * Given as the Context to each configuration callback.
     */
    private final Application mApplication;

    public NetworkModule(Application application) {
        this.mApplication = application;
    }

    /**
     * Each of these three callbacks may be absent; when present it is called once, on the builder,
     * just before that builder is built.
     */
    public interface GsonConfiguration {
        void configGson(Context context, GsonBuilder builder);
    }

    public interface RetrofitConfiguration {
        void configRetrofit(Context context, Retrofit.Builder builder);
    }

    public interface OkHttpConfiguration {
        void configOkhttp(Context context, OkHttpClient.Builder builder);
    }

    @Singleton
    @Provides
    Retrofit.Builder provideRetrofitBuilder() {
        return new Retrofit.Builder();
    }

    @Singleton
    @Provides
    OkHttpClient.Builder provideOkHttpClientBuilder() {
        return new OkHttpClient.Builder();
    }

    /**
     * Binds the RequestInterceptor to the plain Interceptor type, which the client below adds as
     * its network interceptor.
     */
    @Singleton
    @Provides
    Interceptor provideNetInterceptor(RequestInterceptor interceptor) {
        return interceptor;
    }

    @Singleton
    @Provides
    Gson provideGson(@Nullable GsonConfiguration configuration) {
        GsonBuilder builder = new GsonBuilder();
        if (configuration != null) {
            configuration.configGson(mApplication, builder);
        }
        return builder.create();
    }

    @Singleton
    @Provides
    OkHttpClient provideOkHttpClient(@Nullable OkHttpConfiguration configuration, OkHttpClient.Builder builder,
                                     Interceptor interceptor, @Nullable List<Interceptor> interceptors,
                                     @Nullable IGlobalHttpHandler handler) {
        // The network interceptor sees each request as it goes onto the wire, while the listed
        // interceptors are application interceptors that run before it and may answer without any
        // network, as a canned response does.
        builder.connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS)
                .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
                .addNetworkInterceptor(interceptor);
        if (interceptors != null) {
            for (Interceptor item : interceptors) {
                builder.addInterceptor(item);
            }
        }
        // Runs after the defaults, so its timeouts replace the 30 s ones, and any interceptor it
        // adds comes after the listed ones.
        if (configuration != null) {
            configuration.configOkhttp(mApplication, builder);
        }
        return builder.build();
    }

    @Singleton
    @Provides
    Retrofit provideRetrofit(@Nullable RetrofitConfiguration configuration, Retrofit.Builder builder,
                             OkHttpClient client, HttpUrl httpUrl, Gson gson) {
        // The call adapter lets service methods return RxJava 2 types. The converter uses the Gson
        // provided above, so a field naming policy set in GsonConfiguration governs the mapping:
        // with LOWER_CASE_WITH_UNDERSCORES, a JSON key user_name fills a field userName.
        builder.baseUrl(httpUrl)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));
        // Applied last, so a baseUrl or client set here replaces the one just given.
        if (configuration != null) {
            configuration.configRetrofit(mApplication, builder);
        }
        return builder.build();
    }
}
