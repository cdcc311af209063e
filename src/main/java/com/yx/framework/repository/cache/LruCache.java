/*
 * Size-bounded cache over an access-ordered LinkedHashMap: every get or put moves an entry to the
 * end, so iteration starts at the least recently used one. currentSize tracks the summed
 * getItemSize of the stored values. After each put or resize, trimToSize removes entries from the
 * front until the total fits maxSize. All public methods synchronize on the instance, and
 * subclasses override getItemSize to weigh entries and onItemEvicted to hear of removals.
 */
package com.yx.framework.repository.cache;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Cache bounded by the total size of its entries (getItemSize, 1 per entry unless overridden);
 * the least recently used entries go first when it is full.
 */
public class LruCache<K, V> implements Cache<K, V> {
    /**
     * The third argument, true, selects access order; 100 and 0.75 are only the initial capacity
     * and load factor.
     */
    private final LinkedHashMap<K, V> cache = new LinkedHashMap<>(100, 0.75f, true);
    /**
     * The base for setSizeMultiplier, so repeated multipliers don't compound.
     */
    private final int initialMaxSize;
    private int maxSize;
    private int currentSize = 0;

    public LruCache(int size) {
        this.initialMaxSize = size;
        this.maxSize = size;
    }

    /**
     * Size of one entry; 1 by default.
     */
    protected int getItemSize(V item) {
        return 1;
    }

    /**
     * Called for every entry that is dropped to make room.
     */
    protected void onItemEvicted(K key, V value) {
    }

    public synchronized void setSizeMultiplier(float multiplier) {
        if (multiplier < 0) {
            throw new IllegalArgumentException("Multiplier must be >= 0");
        }
        // For example, initial size 100 with multiplier 0.5 gives maxSize 50, and evict then drops
        // the oldest entries until the total is at most 50; multiplier 0 empties the cache.
        maxSize = Math.round(initialMaxSize * multiplier);
        evict();
    }

    @Override
    public synchronized int getMaxSize() {
        return maxSize;
    }

    @Override
    public synchronized int size() {
        return currentSize;
    }

    @Override
    public synchronized boolean containsKey(K key) {
        return cache.containsKey(key);
    }

    @Override
    public synchronized V get(K key) {
        return cache.get(key);
    }

    /**
     * An entry larger than the whole cache is not kept (onItemEvicted is told of it).
     */
    @Override
    public synchronized V put(K key, V value) {
        int itemSize = getItemSize(value);
        // An entry whose size reaches maxSize is refused, even at equality: with maxSize 10, an
        // entry of size 10 is not stored, any old value under the key stays, and null is returned.
        if (itemSize >= maxSize) {
            onItemEvicted(key, value);
            return null;
        }
        V result = cache.put(key, value);
        if (value != null) {
            // On replacement the new size is added and the old value's size subtracted: sizes 3
            // then 5 under one key raise the total by 2.
            currentSize += itemSize;
        }
        if (result != null) {
            currentSize -= getItemSize(result);
        }
        evict();
        return result;
    }

    @Override
    public synchronized V remove(K key) {
        V value = cache.remove(key);
        if (value != null) {
            currentSize -= getItemSize(value);
        }
        return value;
    }

    @Override
    public synchronized void clear() {
        // Trimming to 0 removes every entry and reports each one through onItemEvicted, which
        // remove does not do.
        trimToSize(0);
    }

    protected synchronized void trimToSize(int size) {
        Iterator<Map.Entry<K, V>> iterator = cache.entrySet().iterator();
        // Walks from the least recently used entry, subtracting each size before removing it,
        // until the total fits.
        while (currentSize > size && iterator.hasNext()) {
            Map.Entry<K, V> last = iterator.next();
            V toRemove = last.getValue();
            currentSize -= getItemSize(toRemove);
            K key = last.getKey();
            iterator.remove();
            onItemEvicted(key, toRemove);
        }
        // Resets the running total once the map is empty, discarding any mismatch left over.
        if (cache.isEmpty()) {
            currentSize = 0;
        }
    }

    private void evict() {
        trimToSize(maxSize);
    }
}
