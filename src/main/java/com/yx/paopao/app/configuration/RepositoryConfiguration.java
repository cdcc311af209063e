/*
 * Configures the framework's data layer: the HTTP base URL from Api, global response and exception
 * handlers, HTTP logging, a cache factory and the Room database setup. The framework calls
 * applyOptions with its builder, and each chained call sets one option on that builder.
 */
package com.yx.paopao.app.configuration;

import android.content.Context;

import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.repository.ConfigRepository;
import com.yx.framework.repository.cache.Cache;
import com.yx.framework.repository.cache.CacheType;
import com.yx.framework.repository.cache.LruCache;
import com.yx.framework.repository.di.module.RepositoryConfigModule;
import com.yx.framework.repository.http.RequestInterceptor;
import com.yx.paopao.database.PaoPaoDbConfiguration;
import com.yx.paopao.http.Api;
import com.yx.paopao.http.global.ExceptionHandler;
import com.yx.paopao.http.global.GlobalHttpHandler;

public class RepositoryConfiguration implements ConfigRepository {

    @Override
    public void applyOptions(Context context, RepositoryConfigModule.Builder builder) {
        builder.baseUrl(Api.getUrl())
                .globalHttpHandler(new GlobalHttpHandler())
                .exceptionHandler(new ExceptionHandler())
                .logger(new RequestInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        // Every message the request interceptor logs goes to PLog's HTTP log
                        // channel.
                        PLog.logHttp(message);
                    }
                })
                .cacheFactory(new Cache.Factory() {
                    @Override
                    public Cache build(CacheType type) {
                        // The type argument is ignored, so every CacheType gets its own new
                        // LruCache built with the same size, 100.
                        return new LruCache<>(100);
                    }
                })
                //配置Room
                .roomConfiguration(new PaoPaoDbConfiguration());
    }
}
