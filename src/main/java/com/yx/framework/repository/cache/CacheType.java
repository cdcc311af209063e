/*
 * Labels passed to Cache.Factory.build to choose which kind of cache is built.
 */
package com.yx.framework.repository.cache;

public enum CacheType {

    RETROFIT_SERVICE_CACHE_TYPE, CACHE_SERVICE_CACHE_TYPE, ROOM_DATABASE_CACHE_TYPE, EXTRAS_CACHE_TYPE, CUSTOM_CACHE_TYPE;

}
