/*
 * Declares the repository layer's singleton bindings: the repository manager and a shared extras
 * cache. Both take the injected Cache.Factory. The Application comes from the constructor.
 */
package com.yx.framework.repository.di.module;

import android.app.Application;

import com.yx.framework.repository.IRepositoryManager;
import com.yx.framework.repository.RepositoryManager;
import com.yx.framework.repository.cache.Cache;
import com.yx.framework.repository.cache.CacheType;

import dagger.Lazy;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public class RepositoryModule {
    private Application mApplication;

    public RepositoryModule(Application application) {
        mApplication = application;
    }

    @Singleton
    @Provides
    IRepositoryManager provideRepositoryManager(Lazy<Retrofit> retrofit, Cache.Factory cacheFactory, DataBaseModule.RoomConfiguration roomConfiguration) {
        return new RepositoryManager(mApplication, retrofit, cacheFactory, roomConfiguration);
    }

    @Singleton
    @Provides
    Cache<String, Object> provideExtras(Cache.Factory cacheFactory) {
        return cacheFactory.build(CacheType.EXTRAS_CACHE_TYPE);
    }
}
