/*
 * Implements Map with two parallel arrays: hashes holds key hash codes in ascending order, and
 * keyValues holds each key at 2*i and its value at 2*i+1. Lookups binary-search hashes, then scan
 * the run of equal hashes comparing keys with equals; inserts and removals shift both arrays to
 * keep that order. Arrays of capacity 4 and 8 are recycled through two static free lists that all
 * instances share under the class lock, filled by freeArrays and drained by allocArrays on each
 * resize. Entry, key and value views come from one lazily built MapCollections adapter that calls
 * back into these index methods.
 */
package com.cm.base.infoc.util;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class TableMap<K, V> implements Map<K, V> {

	/**
	 * Free-list lengths, capped at 10 by freeArrays. Each cached keyValues array keeps the next
	 * cached array in slot 0 and its matching hashes array in slot 1.
	 */
	static int sizeOfSmallCache;
	static Object[] smallCache;
	static Object[] bigCache;
	static int sizeOfBigCache;
	/**
	 * EMPTY uses this class's own EMPTY_INTS rather than ArrayUtils.EMPTY_INTS, so allocArrays can
	 * tell it apart by reference and refuse to grow it.
	 */
	public static final TableMap EMPTY = new TableMap((byte) 0);
	static final int[] EMPTY_INTS = new int[0];

	int[] hashes;
	Object[] keyValues;
	/**
	 * Number of entries in use; capacity is hashes.length and may be larger.
	 */
	int count;
	MapCollections<K, V> collections;

	final int indexOf(Object obj, int hash) {
		final int size = this.count;
		if (size == 0) {
			return -1;
		}

		// The binary search may land anywhere inside a run of equal hashes, so the scan goes both
		// right and left from there.
		final int index = ArrayUtils.binarySearch(this.hashes, size, hash);

		if (index < 0) {
			return index;
		}

		if (obj.equals(this.keyValues[index << 1])) {
			return index;
		}

		int end = index + 1;
		while (end < size && this.hashes[end] == hash) {
			if (obj.equals(this.keyValues[end << 1])) {
				return end;
			}
			end++;
		}

		int i = index - 1;
		while (i >= 0 && this.hashes[i] == hash) {
			if (obj.equals(this.keyValues[i << 1])) {
				return i;
			}
			i--;
		}

		// Not found: ~end places a new key after every existing key with the same hash; an empty
		// map gives -1, which is ~0.
		return ~end;
	}

	/**
	 * Null keys are stored with hash 0 and matched by ==, sharing the run with non-null keys whose
	 * hashCode is 0.
	 */
	final int indexOfNull() {
		final int size = this.count;
		if (size == 0) {
			return -1;
		}

		final int index = ArrayUtils.binarySearch(this.hashes, size, 0);

		if (index < 0) {
			return index;
		}

		if (keyValues[index << 1] == null) {
			return index;
		}

		int end = index + 1;
		while (end < size && this.hashes[end] == 0) {
			if (keyValues[end << 1] == null) {
				return end;
			}
			end++;
		}

		int i = index - 1;
		while (i >= 0 && this.hashes[i] == 0) {
			if (keyValues[i << 1] == null) {
				return i;
			}
			i--;
		}

		return ~end;
	}

	private void allocArrays(final int size) {
		if (this.hashes == EMPTY_INTS) {
			throw new UnsupportedOperationException("ArrayMap is immutable");
		}
		// Sizes 8 and 4 pop from the big or small free list, taking hashes from slot 1 and
		// clearing both link slots before use; any other size gets new arrays.
		if (size == (2 * 4)) {
			synchronized (TableMap.class) {
				if (bigCache != null) {
					final Object[] array = bigCache;
					this.keyValues = array;
					bigCache = (Object[]) array[0];
					this.hashes = (int[]) array[1];
					array[1] = null;
					array[0] = null;
					sizeOfBigCache--;
					return;
				}
			}
		} else if (size == 4) {
			synchronized (TableMap.class) {
				if (smallCache != null) {
					final Object[] array = smallCache;
					this.keyValues = array;
					smallCache = (Object[]) array[0];
					this.hashes = (int[]) array[1];
					array[1] = null;
					array[0] = null;
					sizeOfSmallCache--;
					return;
				}
			}
		}
		this.hashes = new int[size];
		this.keyValues = new Object[size << 1];
	}

	/**
	 * Only arrays whose hashes length is 4 or 8 are cached; any other size is dropped. Slots from
	 * 2*size-1 down to 2 are cleared, so slots past 2*size must already be null.
	 */
	private static void freeArrays(final int[] hashes, final Object[] keyValues, final int size) {
		if (hashes.length == (2 * 4)) {
			synchronized (TableMap.class) {
				if (TableMap.sizeOfBigCache < 10) {
					keyValues[0] = bigCache;
					keyValues[1] = hashes;
					// Clearing stops at slot 2 because slots 0 and 1 now hold the list link and
					// the hashes array.
					for (int i = (size << 1) - 1; i >= 2; i--) {
						keyValues[i] = null;
					}
					bigCache = keyValues;
					sizeOfBigCache++;
				}
			}
		} else {
			if (hashes.length != 4) {
				return;
			}
			synchronized (TableMap.class) {
				if (sizeOfSmallCache < 10) {
					keyValues[0] = smallCache;
					keyValues[1] = hashes;
					for (int i = (size << 1) - 1; i >= 2; i--) {
						keyValues[i] = null;
					}
					smallCache = keyValues;
					sizeOfSmallCache++;
				}
			}
		}
	}

	public TableMap() {
		this.hashes = ArrayUtils.EMPTY_INTS;
		this.keyValues = ArrayUtils.EMPTY_OBJECTS;
		this.count = 0;
	}

	private TableMap(final byte b) {
		this.hashes = EMPTY_INTS;
		this.keyValues = ArrayUtils.EMPTY_OBJECTS;
		this.count = 0;
	}

	@Override
	public final void clear() {
		// The count check skips freeArrays for an already empty map, whose arrays are the shared
		// empty ones.
		if (count > 0) {
			freeArrays(hashes, keyValues, count);
			hashes = ArrayUtils.EMPTY_INTS;
			keyValues = ArrayUtils.EMPTY_OBJECTS;
			count = 0;
		}
	}

	@Override
	public final boolean containsKey(Object key) {
		if (key == null) {
			return this.indexOfNull() >= 0;
		}
		return this.indexOf(key, key.hashCode()) >= 0;
	}

	final int indexOfValue(Object obj) {
		// Values sit at odd slots, so the scan steps by 2 and i >> 1 turns a slot back into an
		// entry index; the search is linear in size.
		final int n = this.count * 2;
		final Object[] keyValues = this.keyValues;
		if (obj == null) {
			for (int i = 1; i < n; i += 2) {
				if (keyValues[i] == null) {
					return i >> 1;
				}
			}
		} else {
			for (int i = 1; i < n; i += 2) {
				if (obj.equals(keyValues[i])) {
					return i >> 1;
				}
			}
		}
		return -1;
	}

	@Override
	public final boolean containsValue(Object obj) {
		return indexOfValue(obj) >= 0;
	}

	@Override
	public final V get(Object obj) {
		final int n = (obj == null) ? this.indexOfNull() : this.indexOf(obj, obj.hashCode());
		if (n >= 0) {
			return (V) this.keyValues[(n << 1) + 1];
		}
		return null;
	}

	private K keyAt(final int index) {
		return (K) this.keyValues[index << 1];
	}

	private V valueAt(final int index) {
		return (V) this.keyValues[(index << 1) + 1];
	}

	@Override
	public final boolean isEmpty() {
		return this.count <= 0;
	}

	@Override
	public final V put(final K k, final V v) {
		int hashCode;
		int indexOf;
		if (k == null) {
			hashCode = 0;
			indexOf = this.indexOfNull();
		} else {
			hashCode = k.hashCode();
			indexOf = this.indexOf(k, hashCode);
		}
		if (indexOf >= 0) {
			// 属于替换操作，替换成功后，不会引起hashes的长度变化
			indexOf = (indexOf << 1) + 1;
			final V v2 = (V) this.keyValues[indexOf];
			this.keyValues[indexOf] = v; // 覆盖旧值
			return v2;
		}
		// 执行到这里，说明现在插入元素的key之前不存在，属于新增操作
		indexOf ^= -1; // indexOf其实是负数，~indexOf才是这个hashcode对应key-value存储的位置
		if (this.count >= this.hashes.length) { // 需要重新分配hashes跟keyValues的长度
			// Growth steps are 0 to 4, 4 to 8, then 1.5 times, so a full map of 8 grows to 12 and
			// 12 grows to 18.
			int n = 4;
			if (this.count >= 8) {
				n = (this.count >> 1) + this.count;
			} else if (this.count >= 4) {
				n = 8;
			}
			final int[] hashes = this.hashes;
			final Object[] keyValues = this.keyValues;
			this.allocArrays(n);
			if (this.hashes.length > 0) { // 拷贝原来的元素
				System.arraycopy(hashes, 0, this.hashes, 0, hashes.length);
				System.arraycopy(keyValues, 0, this.keyValues, 0, keyValues.length);
			}
			// The old arrays go back to the pool only after their contents are copied, since
			// freeArrays overwrites slots 0 and 1.
			freeArrays(hashes, keyValues, this.count);
		}
		if (indexOf < this.count) { // indexOf是要插入的位置，因为允许hashcode相同，所以可能有多个相同的hashcode
			System.arraycopy(this.hashes, indexOf, this.hashes, indexOf + 1, this.count - indexOf);
			System.arraycopy(this.keyValues, indexOf << 1, this.keyValues, indexOf + 1 << 1, this.count - indexOf << 1);
		}
		this.hashes[indexOf] = hashCode; // 插入元素
		this.keyValues[indexOf << 1] = k;
		this.keyValues[(indexOf << 1) + 1] = v;
		++this.count; // key的数量增加1个
		return null;
	}

	@Override
	public final V remove(Object obj) {
		final int n = (obj == null) ? this.indexOfNull() : this.indexOf(obj, obj.hashCode());
		if (n >= 0) {
			return (V) this.removeAt(n);
		}
		return null;
	}

	/**
	 * 删除指定索引处的key-value，之后的元素需要整体前移
	 * 
	 * @param index
	 *            当做key-value存储的索引
	 * @return 被删除的value
	 */
	public final V removeAt(final int index) {
		final V v = (V) this.keyValues[(index << 1) + 1];
		// 更新集合
		if (this.count <= 1) {
			// count为1或0时，直接清空
			freeArrays(this.hashes, this.keyValues, this.count);
			this.hashes = ArrayUtils.EMPTY_INTS;
			this.keyValues = ArrayUtils.EMPTY_OBJECTS;
			this.count = 0;
		} else { // 删除后仍然有其他元素
			// Example: capacity 18 holding 5 entries (5 < 18/3 = 6) shrinks to capacity 8; with
			// more than 8 entries the new capacity is 1.5 times count.
			if (this.hashes.length > 8 && this.count < this.hashes.length / 3) {
				// 容量超过8个且使用不足三分之一时，缩小数组，避免浪费
				int newCapacity;
				if (this.count > 8) {
					newCapacity = this.count + (this.count >> 1);
				} else {
					newCapacity = 8;
				}
				final int[] hashes = this.hashes;
				final Object[] keyValues = this.keyValues;
				this.allocArrays(newCapacity);
				// Decremented first, so count - index is the number of entries after the removed one.
				--this.count;
				// Entries before index are copied unchanged, then those after it are copied one
				// place left, skipping the removed entry.
				if (index > 0) {
					System.arraycopy(hashes, 0, this.hashes, 0, index);
					System.arraycopy(keyValues, 0, this.keyValues, 0, index << 1);
				}
				if (index < this.count) {
					System.arraycopy(hashes, index + 1, this.hashes, index, this.count - index);
					System.arraycopy(keyValues, index + 1 << 1, this.keyValues, index << 1, this.count - index << 1);
				}
			} else { // 不需要重新分配内存，直接前移
				--this.count;
				if (index < this.count) {
					System.arraycopy(this.hashes, index + 1, this.hashes, index, this.count - index);
					System.arraycopy(this.keyValues, index + 1 << 1, this.keyValues, index << 1, this.count - index << 1);
				}
				// Clearing the vacated last pair drops its references and keeps slots past 2*count
				// null, which freeArrays relies on when the array is later pooled.
				this.keyValues[this.count << 1] = null;
				this.keyValues[(this.count << 1) + 1] = null;
			}
		}
		return v;
	}

	@Override
	public final int size() {
		return this.count;
	}

	@Override
	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (o instanceof Map) {
			final Map map = (Map) o;
			if (this.size() != map.size()) {
				return false;
			}

			int i = 0;
			try {
				while (i < this.count) {
					final K key = this.keyAt(i);
					final V value = this.valueAt(i);
					// get and containsKey on the other map may throw for keys it rejects, such as
					// null; those are caught below and treated as not equal.
					final Object otherValue = map.get(key);
					// A null value matches only when the other map really holds the key, since get
					// also returns null for an absent key.
					if (value == null) {
						if (otherValue != null || !map.containsKey(key)) {
							return false;
						}
					} else if (!value.equals(otherValue)) {
						return false;
					}
					++i;
				}
			} catch (NullPointerException ex) {
				return false;
			} catch (ClassCastException ex) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public final int hashCode() {
		final int[] hashes = this.hashes;
		final Object[] keyValues = this.keyValues;
		int i = 0;
		int n = 1;
		int n2 = 0;
		while (i < this.count) {
			final Object o = keyValues[n];
			// Sums key hash XOR value hash per entry, the formula the Map contract uses, taking
			// the stored hash so a null key counts as 0.
			n2 += (hashes[i] ^ ((o == null) ? 0 : o.hashCode()));
			++i;
			n += 2;
		}
		return n2;
	}

	@Override
	public final String toString() {
		if (this.isEmpty()) {
			return "{}";
		}
		final StringBuilder sb = new StringBuilder(this.count * 28);
		sb.append('{');
		for (int i = 0; i < this.count; ++i) {
			if (i > 0) {
				sb.append(", ");
			}
			final K key = this.keyAt(i);
			// A map that contains itself prints "(this Map)" instead of recursing without end.
			if (key != this) {
				sb.append(key);
			} else {
				sb.append("(this Map)");
			}
			sb.append('=');
			final V value = this.valueAt(i);
			if (value != this) {
				sb.append(value);
			} else {
				sb.append("(this Map)");
			}
		}
		sb.append('}');
		return sb.toString();
	}

	private MapCollections<K, V> getCollections() {
		if (this.collections == null) {
			// The adapter is built once and reused; its callbacks read this map's current arrays,
			// so the views stay live across resizes.
			this.collections = new MapCollections<K, V>() {
				@Override
				protected final int colSize() {
					return TableMap.this.count;
				}

				@Override
				protected final Object colValueAt(final int n, final int n2) {
					// n2 selects the key (0) or the value (1) of entry n.
					return TableMap.this.keyValues[(n << 1) + n2];
				}

				@Override
				protected final int indexOfKey(final Object o) {
					return (o == null) ? TableMap.this.indexOfNull() : TableMap.this.indexOf(o, o.hashCode());
				}

				@Override
				protected final int indexOfValue(final Object o) {
					return TableMap.this.indexOfValue(o);
				}

				@Override
				protected final Map<K, V> colMap() {
					return TableMap.this;
				}

				@Override
				protected final void colPut(final K k, final V v) {
					TableMap.this.put(k, (V) v);
				}

				@Override
				protected final V colSetValue(final int n, final V v) {
					final int n2 = (n << 1) + 1;
					// n*2处存储Key,n*2+1处存储value
					final Object o = TableMap.this.keyValues[n2];
					TableMap.this.keyValues[n2] = v;
					return (V) o;
				}

				@Override
				protected final void colRemoveAt(final int n) {
					TableMap.this.removeAt(n);
				}

				@Override
				protected final void colClear() {
					TableMap.this.clear();
				}
			};
		}
		return this.collections;
	}

	@Override
	public final void putAll(final Map<? extends K, ? extends V> map) {
		// 先预估需要为keyValues重新分配的大小
		final int n = this.count + map.size();
		// Pre-sizing to count plus map.size() avoids repeated growth inside put; keys already
		// present mean the final count may end up below this capacity.
		if (this.hashes.length < n) {
			final int[] hashes = this.hashes;
			final Object[] keyValues = this.keyValues;
			this.allocArrays(n);
			if (this.count > 0) {
				// Only count entries are copied because the old arrays may be longer than the
				// entries in use.
				System.arraycopy(hashes, 0, this.hashes, 0, this.count);
				System.arraycopy(keyValues, 0, this.keyValues, 0, this.count << 1);
			}
			freeArrays(hashes, keyValues, this.count);
		}
		// 然后执行插入操作
		for (final Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
			this.put(entry.getKey(), entry.getValue());
		}
	}

	@Override
	public final Set<Map.Entry<K, V>> entrySet() {
		final MapCollections<K, V> collections = this.getCollections();
		// Each view is made on first request and then cached in the adapter, so repeated calls
		// return the same object.
		if (collections.entrySetView == null) {
			collections.entrySetView = collections.new EntrySetView();
		}
		return collections.entrySetView;
	}

	@Override
	public final Set<K> keySet() {
		final MapCollections<K, V> collections = this.getCollections();
		if (collections.keySetView == null) {
			collections.keySetView = collections.new KeySetView();
		}
		return collections.keySetView;
	}

	@Override
	public final Collection<V> values() {
		final MapCollections<K, V> collections = this.getCollections();
		if (collections.valuesView == null) {
			collections.valuesView = collections.new ValuesCollection();
		}
		return collections.valuesView;
	}
}
