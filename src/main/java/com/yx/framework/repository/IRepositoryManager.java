/*
 * Single access point for data sources: Retrofit services by interface class, Room databases by
 * class and name, SpCache instances by config, plus clearing caches.
 */
package com.yx.framework.repository;

import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

import com.yx.framework.repository.sp.SpCache;

public interface IRepositoryManager {

    Context getContext();

    <T> T obtainRetrofitService(Class<T> service);

    <DB extends RoomDatabase> DB obtainRoomDatabase(Class<DB> database, String dbName);

    SpCache obtainSpService(SpCache.Config config);

    void clearAllCache();

}
