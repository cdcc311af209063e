/*
 * Central access point for data sources. Each obtain method looks up a key in its own cache, built
 * from the injected Cache.Factory; on a miss it creates the Retrofit service, Room database or
 * SpCache and stores it. The three obtain methods are synchronized on this object, so concurrent
 * callers with the same key get one instance. Retrofit itself is built lazily, on the first
 * service request.
 */
package com.yx.framework.repository;

import android.app.Application;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import com.yx.framework.repository.cache.Cache;
import com.yx.framework.repository.cache.CacheType;
import com.yx.framework.repository.di.module.DataBaseModule;
import com.yx.framework.repository.sp.SpCache;

import dagger.Lazy;
import retrofit2.Retrofit;

/**
 * Hands out Retrofit services, Room databases and SharedPreferences caches, each created once and
 * kept in its cache.
 */
public class RepositoryManager implements IRepositoryManager {
    private final Application mApplication;
    /**
     * Lazy defers building Retrofit until obtainRetrofitService first needs it.
     */
    private final Lazy<Retrofit> mRetrofit;
    /**
     * May be null; obtainRoomDatabase then skips the extra configuration.
     */
    private final DataBaseModule.RoomConfiguration mRoomConfiguration;
    private final Cache<String, Object> mRetrofitServiceCache;
    private final Cache<String, Object> mRoomDatabaseCache;
    private final Cache<String, Object> mSpCache;

    @SuppressWarnings("unchecked")
    public RepositoryManager(Application application, Lazy<Retrofit> retrofit, Cache.Factory cacheFactory,
                             DataBaseModule.RoomConfiguration roomConfiguration) {
        this.mApplication = application;
        this.mRetrofit = retrofit;
        this.mRoomConfiguration = roomConfiguration;
        // Three separate caches, one per CacheType, so keys of one kind never collide with
        // another.
        this.mRetrofitServiceCache = cacheFactory.build(CacheType.RETROFIT_SERVICE_CACHE_TYPE);
        this.mRoomDatabaseCache = cacheFactory.build(CacheType.ROOM_DATABASE_CACHE_TYPE);
        this.mSpCache = cacheFactory.build(CacheType.CACHE_SERVICE_CACHE_TYPE);
    }

    @Override
    public Context getContext() {
        return mApplication;
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        // Keyed by canonical name; a miss, including after clearAllCache or eviction, creates a
        // new service.
        T retrofitService = (T) mRetrofitServiceCache.get(service.getCanonicalName());
        if (retrofitService == null) {
            retrofitService = mRetrofit.get().create(service);
            mRetrofitServiceCache.put(service.getCanonicalName(), retrofitService);
        }
        return retrofitService;
    }

    @SuppressWarnings("unchecked")
    @Override
    public synchronized <DB extends RoomDatabase> DB obtainRoomDatabase(Class<DB> database, String dbName) {
        // The key joins the class name and file name, so one database class opened under two file
        // names yields two databases.
        String key = database.getName() + "#" + dbName;
        DB roomDatabase = (DB) mRoomDatabaseCache.get(key);
        if (roomDatabase == null) {
            RoomDatabase.Builder<DB> builder = Room.databaseBuilder(mApplication, database, dbName);
            builder.allowMainThreadQueries(); // the app's DAOs are called on the main thread (LiveActivity.showCacheRoomInfo)
            if (mRoomConfiguration != null) {
                // Runs after allowMainThreadQueries, so the configuration adds to a builder that
                // already allows main-thread queries.
                mRoomConfiguration.configRoom(mApplication, builder);
            }
            roomDatabase = builder.build();
            mRoomDatabaseCache.put(key, roomDatabase);
        }
        return roomDatabase;
    }

    /**
     * One SpCache per file name (and user, when the config names one).
     */
    @Override
    public synchronized SpCache obtainSpService(SpCache.Config config) {
        // Keyed by file name only: a later config with the same file name receives the instance
        // built from the first.
        String key = config.getFileName();
        SpCache spCache = (SpCache) mSpCache.get(key);
        if (spCache == null) {
            spCache = config.build(mApplication);
            mSpCache.put(key, spCache);
        }
        return spCache;
    }

    @Override
    public void clearAllCache() {
        // Drops the cached references without closing any database; later obtain calls create new
        // instances.
        mRetrofitServiceCache.clear();
        mRoomDatabaseCache.clear();
        mSpCache.clear();
    }
}
