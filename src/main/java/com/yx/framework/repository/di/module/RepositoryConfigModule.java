/*
 * Holds the repository options collected by the nested Builder and provides each one as a
 * singleton binding; the app calls builder(), sets what it needs, then build() copies every field
 * into this immutable module. Options left unset become null, and bindings marked @Nullable pass
 * that null on to NetworkModule and RequestInterceptor, which then skip the matching step. The
 * exception handler, cache factory and Room configuration fall back to defaults instead of null.
 * The base URL is the one option that must be set, because its non-null binding fails when it is
 * missing.
 */
package com.yx.framework.repository.di.module;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.yx.framework.repository.cache.Cache;
import com.yx.framework.repository.cache.CacheType;
import com.yx.framework.repository.cache.LruCache;
import com.yx.framework.repository.http.IExceptionHandler;
import com.yx.framework.repository.http.IGlobalHttpHandler;
import com.yx.framework.repository.http.NetException;
import com.yx.framework.repository.http.RequestInterceptor;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

/**
 * Options of the repository layer, set by the app's ConfigRepository entries through the Builder:
 * base URL, global HTTP handler, exception handler, logger, interceptors, caches and Room.
 */
@Module
public class RepositoryConfigModule {
    private final HttpUrl mApiUrl;
    private final IGlobalHttpHandler mHandler;
    private final IExceptionHandler mExceptionHandler;
    private final RequestInterceptor.Logger mLogger;
    /**
     * Stores the Builder's own list, not a copy; null when addInterceptor was never called.
     */
    private final List<Interceptor> mInterceptors;
    private final File mCacheFile;
    private final Cache.Factory mCacheFactory;
    private final NetworkModule.GsonConfiguration mGsonConfiguration;
    private final NetworkModule.RetrofitConfiguration mRetrofitConfiguration;
    private final NetworkModule.OkHttpConfiguration mOkhttpConfiguration;
    private final DataBaseModule.RoomConfiguration mRoomConfiguration;

    /**
     * Private, so Builder.build() is the only way in; fields are copied once and never change.
     */
    private RepositoryConfigModule(Builder builder) {
        this.mApiUrl = builder.apiUrl;
        this.mHandler = builder.handler;
        this.mExceptionHandler = builder.exceptionHandler;
        this.mLogger = builder.logger;
        this.mInterceptors = builder.interceptors;
        this.mCacheFile = builder.cacheFile;
        this.mCacheFactory = builder.cacheFactory;
        this.mGsonConfiguration = builder.gsonConfiguration;
        this.mRetrofitConfiguration = builder.retrofitConfiguration;
        this.mOkhttpConfiguration = builder.okhttpConfiguration;
        this.mRoomConfiguration = builder.roomConfiguration;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Singleton
    @Provides
    HttpUrl provideBaseUrl() {
        return mApiUrl;
    }

    /**
     * Null when no interceptor was added; provideOkHttpClient then adds none.
     */
    @Singleton
    @Provides
    @Nullable
    List<Interceptor> provideInterceptors() {
        return mInterceptors;
    }

    /**
     * Null means RequestInterceptor passes requests and responses through unchanged.
     */
    @Singleton
    @Provides
    @Nullable
    IGlobalHttpHandler provideGlobalHttpHandler() {
        return mHandler;
    }

    /**
     * The app's handler, else one that wraps every error as a NetException.
     */
    @Singleton
    @Provides
    IExceptionHandler provideExceptionHandler() {
        if (mExceptionHandler != null) {
            return mExceptionHandler;
        }
        // A SocketTimeoutException comes back wrapped as new NetException(e), while a NetException
        // passes through as is; the responseCodeException flag is ignored.
        return new IExceptionHandler() {
            @Override
            public NetException handleException(Throwable e, boolean responseCodeException) {
                return e instanceof NetException ? (NetException) e : new NetException(e);
            }
        };
    }

    /**
     * Null turns off all request and response logging in RequestInterceptor.
     */
    @Singleton
    @Provides
    @Nullable
    RequestInterceptor.Logger provideLogger() {
        return mLogger;
    }

    /**
     * Returned as set; no default directory is chosen here.
     */
    @Singleton
    @Provides
    File provideCacheFile() {
        return mCacheFile;
    }

    /**
     * The app's factory, else LRU caches of the default size.
     */
    @Singleton
    @Provides
    Cache.Factory provideCacheFactory() {
        if (mCacheFactory != null) {
            return mCacheFactory;
        }
        // Same size for every CacheType, and each build call makes a new LruCache, so two callers
        // asking for the same type get separate instances.
        return new Cache.Factory() {
            @Override
            public Cache build(CacheType type) {
                return new LruCache(DEFAULT_CACHE_SIZE);
            }
        };
    }

    @Singleton
    @Provides
    @Nullable
    NetworkModule.GsonConfiguration provideGsonConfiguration() {
        return mGsonConfiguration;
    }

    @Singleton
    @Provides
    @Nullable
    NetworkModule.RetrofitConfiguration provideRetrofitConfiguration() {
        return mRetrofitConfiguration;
    }

    @Singleton
    @Provides
    @Nullable
    NetworkModule.OkHttpConfiguration provideOkhttpConfiguration() {
        return mOkhttpConfiguration;
    }

    @Singleton
    @Provides
    DataBaseModule.RoomConfiguration provideRoomConfiguration() {
        // Never null: an unset option becomes RoomConfiguration.DEFAULT.
        return mRoomConfiguration == null ? DataBaseModule.RoomConfiguration.DEFAULT : mRoomConfiguration;
    }

    /**
     * Every setter returns this so calls chain; setters other than baseUrl and addInterceptor
     * accept null and simply clear the option.
     */
    public static final class Builder {
        private HttpUrl apiUrl;
        private IGlobalHttpHandler handler;
        private IExceptionHandler exceptionHandler;
        private RequestInterceptor.Logger logger;
        private List<Interceptor> interceptors;
        private File cacheFile;
        private Cache.Factory cacheFactory;
        private NetworkModule.GsonConfiguration gsonConfiguration;
        private NetworkModule.RetrofitConfiguration retrofitConfiguration;
        private NetworkModule.OkHttpConfiguration okhttpConfiguration;
        private DataBaseModule.RoomConfiguration roomConfiguration;

        private Builder() {
        }

        /**
         * Rejects null or "" with NullPointerException before parsing; HttpUrl.parse returns null
         * for text that is not an http or https URL, such as a string with no scheme, and that
         * becomes IllegalArgumentException.
         */
        public Builder baseUrl(String baseUrl) {
            if (TextUtils.isEmpty(baseUrl)) {
                throw new NullPointerException("BaseUrl can not be empty");
            }
            this.apiUrl = HttpUrl.parse(baseUrl);
            if (this.apiUrl == null) {
                throw new IllegalArgumentException("Illegal BaseUrl: " + baseUrl);
            }
            return this;
        }

        /**
         * Same check for an already parsed URL; a later baseUrl call replaces an earlier one.
         */
        public Builder baseUrl(HttpUrl baseUrl) {
            if (baseUrl == null) {
                throw new NullPointerException("BaseUrl can not be null");
            }
            this.apiUrl = baseUrl;
            return this;
        }

        public Builder globalHttpHandler(IGlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder exceptionHandler(IExceptionHandler exceptionHandler) {
            this.exceptionHandler = exceptionHandler;
            return this;
        }

        public Builder logger(RequestInterceptor.Logger logger) {
            this.logger = logger;
            return this;
        }

        /**
         * The order of calls is the order OkHttp runs them in; adding the same interceptor twice
         * adds it twice.
         */
        public Builder addInterceptor(Interceptor interceptor) {
            if (interceptors == null) {
                interceptors = new ArrayList<>();
            }
            this.interceptors.add(interceptor);
            return this;
        }

        public Builder cacheFile(File cacheFile) {
            this.cacheFile = cacheFile;
            return this;
        }

        public Builder cacheFactory(Cache.Factory cacheFactory) {
            this.cacheFactory = cacheFactory;
            return this;
        }

        public Builder gsonConfiguration(NetworkModule.GsonConfiguration gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public Builder retrofitConfiguration(NetworkModule.RetrofitConfiguration retrofitConfiguration) {
            this.retrofitConfiguration = retrofitConfiguration;
            return this;
        }

        public Builder okhttpConfiguration(NetworkModule.OkHttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public Builder roomConfiguration(DataBaseModule.RoomConfiguration roomConfiguration) {
            this.roomConfiguration = roomConfiguration;
            return this;
        }

        /**
         * No validation here; a missing base URL only shows up when the HttpUrl binding is first
         * requested.
         */
        public RepositoryConfigModule build() {
            return new RepositoryConfigModule(this);
        }
    }
}
