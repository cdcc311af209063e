/*
 * Key-value cache contract with a size cap; Factory builds a Cache for a CacheType, carrying a 100
 * size constant.
 */
package com.yx.framework.repository.cache;

public interface Cache<K, V> {

    interface Factory {

        int DEFAULT_CACHE_SIZE = 100;

        Cache build(CacheType type);

    }

    boolean containsKey(K key);

    int size();

    int getMaxSize();

    V get(K key);

    V put(K key, V value);

    V remove(K key);

    void clear();

}
