/*
 * Provides Set and Collection views over a map whose storage is reached only through abstract
 * index-based hooks that a subclass implements. Keys are column 0 and values are column 1 of
 * colValueAt. Every view reads and writes straight through those hooks, so changes made through a
 * view change the backing storage. The entry iterator returns itself as the Map.Entry, so an entry
 * is valid only until the next step of the iteration.
 */
package com.cm.base.infoc.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

abstract class MapCollections<K, V> {
	protected abstract int colSize();
	// offset 为 0 时取键，为 1 时取值
	protected abstract Object colValueAt(int index, int offset);
	/**
	 * Both lookups report absence with a negative index; every view tests the result with >= 0.
	 */
	protected abstract int indexOfKey(Object key);
	protected abstract int indexOfValue(Object value);
	protected abstract Map<K, V> colMap();
	/**
	 * Its result is what Map.Entry.setValue returns through the entry iterator.
	 */
	protected abstract V colSetValue(int index, V value);
	protected abstract void colRemoveAt(int index);
	protected abstract void colPut(K key, V value);
	protected abstract void colClear();
	 
	 /**
	  * Fields that can hold one instance of each view.
	  */
	 KeySetView keySetView;
	 EntrySetView entrySetView;
	 ValuesCollection valuesView;

	/**
	 * Copies one column, chosen by offset, into a new Object array of exactly colSize() elements.
	 */
	public final Object[] toArrayHelper(int offset) {
		final int N = colSize();
		Object[] result = new Object[N];
		for (int i = 0; i < N; i++) {
			result[i] = colValueAt(i, offset);
		}
		return result;
	}

	/**
	 * Follows the Collection.toArray(T[]) contract. A large enough array is reused; otherwise a
	 * new array of the same component type is made. When the array is longer than N, the slot
	 * after the last element is nulled: a length-5 array with N 3 gets result[3] = null.
	 */
	public final <T> T[] toArrayHelper(T[] array, int offset) {
		final int N = colSize();
		T[] result = array;
		if (result.length < N)
			result = (T[]) Array.newInstance(result.getClass()
					.getComponentType(), N);
		for (int i = 0; i < N; i++) {
			result[i] = (T) colValueAt(i, offset);
		}
		if (result.length > N) {
			result[N] = null;
		}
		return result;
	}

	/**
	 * Sets count as equal when they have the same size and set contains all of object. A
	 * NullPointerException or ClassCastException from containsAll means not equal.
	 */
	public static <T> boolean equalsSet(Set<T> set, Object object) {
		if (set == object)
			return true;
		if (object instanceof Set) {
			final Set<T> s = (Set<T>) object;
			try {
				return set.size() == s.size() && set.containsAll(s);
			} catch (NullPointerException ignored) {
				return false;
			} catch (ClassCastException ignored) {
				return false;
			}
		}
		return false;
	}

	 /**
	  * Key view: adding is unsupported, and removals and clear write through to the backing
	  * storage.
	  */
	 final class KeySetView implements Set<K> {
		public boolean add(K object) {
			throw new UnsupportedOperationException();
		}

		public boolean addAll(Collection<? extends K> collection) {
			throw new UnsupportedOperationException();
		}

		public void clear() {
			colClear();
		}

		public boolean contains(Object object) {
			return indexOfKey(object) >= 0;
		}

		/**
		 * Checks membership through colMap().containsKey, not indexOfKey; removeAll and retainAll
		 * likewise work through colMap().
		 */
		public boolean containsAll(Collection<?> collection) {
			Map<K, V> map = colMap();
			for (Object object : collection) {
				if (!map.containsKey(object))
					return false;
			}
			return true;
		}

		public boolean isEmpty() {
			return colSize() == 0;
		}

		public Iterator<K> iterator() {
			return new ColumnIterator<K>(0);
		}

		public boolean remove(Object object) {
			int index = indexOfKey(object);
			if (index >= 0) {
				colRemoveAt(index);
				return true;
			}
			return false;
		}

		public boolean removeAll(Collection<?> collection) {
			Map<K, V> map = colMap();
			int oldSize = map.size();
			for (Object object : collection) {
				map.remove(object);
			}
			// Reports a change by comparing sizes before and after the removals.
			return oldSize != map.size();
		}

		public boolean retainAll(Collection<?> collection) {
			Map<K, V> map = colMap();
			int oldSize = map.size();
			Iterator<K> it = map.keySet().iterator();
			while (it.hasNext()) {
				if (!collection.contains(it.next())) {
					it.remove();
				}
			}
			return oldSize != map.size();
		}

		public int size() {
			return colSize();
		}

		public Object[] toArray() {
			return toArrayHelper(0);
		}

		public <T> T[] toArray(T[] array) {
			return toArrayHelper(array, 0);
		}

		@Override
		public boolean equals(Object object) {
			return equalsSet(this, object);
		}

		@Override
		public int hashCode() {
			// Sums the key hashes, which gives the value the Set hashCode contract requires.
			int result = 0;
			for (int i = colSize() - 1; i >= 0; i--) {
				Object obj = colValueAt(i, 0);
				result += obj == null ? 0 : obj.hashCode();
			}
			return result;
		}
	}

	/**
	 * Entry view: addAll writes each entry through colPut, and remove, removeAll, retainAll and
	 * toArray are unsupported.
	 */
	final class EntrySetView implements Set<Entry<K, V>> {
		public boolean add(Entry<K, V> object) {
			throw new UnsupportedOperationException();
		}

		public boolean addAll(Collection<? extends Entry<K, V>> collection) {
			int oldSize = colSize();
			for (Entry<K, V> entry : collection) {
				colPut(entry.getKey(), entry.getValue());
			}
			// Returns true only if the size grew, so replacing values under keys already present
			// reports false.
			return oldSize != colSize();
		}

		public void clear() {
			colClear();
		}

		public boolean contains(Object object) {
			if (object instanceof Entry) {
				Entry<?, ?> entry = (Entry<?, ?>) object;
				// An entry counts as contained only if its key exists and the stored value matches
				// under ObjectUtils.equal.
				final int index = indexOfKey(entry.getKey());
				if (index >= 0) {
					Object value = colValueAt(index, 1);
					return ObjectUtils.equal(value, entry.getValue());
				}
			}
			return false;
		}

		public boolean containsAll(Collection<?> collection) {
			for (Object object : collection) {
				if (!contains(object))
					return false;
			}
			return true;
		}

		public boolean isEmpty() {
			return colSize() == 0;
		}

		public Iterator<Entry<K, V>> iterator() {
			return new MapEntryIterator();
		}

		public boolean remove(Object object) {
			throw new UnsupportedOperationException();
		}

		public boolean removeAll(Collection<?> collection) {
			throw new UnsupportedOperationException();
		}

		public boolean retainAll(Collection<?> collection) {
			throw new UnsupportedOperationException();
		}

		public int size() {
			return colSize();
		}

		public Object[] toArray() {
			throw new UnsupportedOperationException();
		}

		public <T> T[] toArray(T[] array) {
			throw new UnsupportedOperationException();
		}

		@Override
		public boolean equals(Object object) {
			return equalsSet(this, object);
		}

		@Override
		public int hashCode() {
			int result = 0;
			for (int i = colSize() - 1; i >= 0; i--) {
				Object key = colValueAt(i, 0);
				Object value = colValueAt(i, 1);
				// Each entry hashes as key hash XOR value hash, with null counting as 0, and the
				// results are summed.
				result += (key == null ? 0 : key.hashCode())
						^ (value == null ? 0 : value.hashCode());
			}
			return result;
		}
	}

	/**
	 * One object serves as both the iterator and every entry it returns. The entry accessors throw
	 * until next() is called, and again after remove().
	 */
	final class MapEntryIterator implements Iterator<Entry<K, V>>,
			Entry<K, V> {
		int offset;
		int size;
		boolean canRemove;

		MapEntryIterator() {
			canRemove = false;
			// size holds the last index, not the count. With 3 entries, size is 2 and offset
			// starts at -1, so hasNext allows exactly three calls to next().
			size = colSize() - 1;
			offset = -1;
		}

		public boolean hasNext() {
			return offset < size;
		}

		public Entry<K, V> next() {
			offset++;
			canRemove = true;
			return this;
		}

		public void remove() {
			if (!canRemove)
				throw new IllegalStateException();
			colRemoveAt(offset);
			// offset and size drop by one, so the following next() reads the same index again and
			// the end bound shrinks with the map.
			offset--;
			size--;
			canRemove = false;
		}

		public K getKey() {
			if (!canRemove)
				throw new IllegalStateException(
						"This container does not support retaining Map.Entry objects");
			return (K) colValueAt(offset, 0);
		}

		public V getValue() {
			if (!canRemove)
				throw new IllegalStateException(
						"This container does not support retaining Map.Entry objects");
			return (V) colValueAt(offset, 1);
		}

		public V setValue(V object) {
			if (!canRemove)
				throw new IllegalStateException(
						"This container does not support retaining Map.Entry objects");
			return colSetValue(offset, object);
		}

		@Override
		public boolean equals(Object object) {
			if (!canRemove)
				throw new IllegalStateException(
						"This container does not support retaining Map.Entry objects");
			if (!(object instanceof Entry)) {
				return false;
			}
			Entry<?, ?> entry = (Entry<?, ?>) object;
			return ObjectUtils.equal(entry.getKey(), colValueAt(offset, 0))
					&& ObjectUtils.equal(entry.getValue(),
							colValueAt(offset, 1));
		}

		@Override
		public int hashCode() {
			if (!canRemove)
				throw new IllegalStateException(
						"This container does not support retaining Map.Entry objects");
			Object key = colValueAt(offset, 0);
			Object value = colValueAt(offset, 1);
			return (key == null ? 0 : key.hashCode())
					^ (value == null ? 0 : value.hashCode());
		}

		@Override
		public String toString() {
			return getKey() + "=" + getValue();
		}
	}

	/**
	 * Values view: adding is unsupported, and lookups scan values through indexOfValue.
	 */
	final class ValuesCollection implements Collection<V> {
		public boolean add(V object) {
			throw new UnsupportedOperationException();
		}

		public boolean addAll(Collection<? extends V> collection) {
			throw new UnsupportedOperationException();
		}

		public void clear() {
			colClear();
		}

		public boolean contains(Object object) {
			return indexOfValue(object) >= 0;
		}

		public boolean containsAll(Collection<?> collection) {
			for (Object object : collection) {
				if (!contains(object))
					return false;
			}
			return true;
		}

		public boolean isEmpty() {
			return colSize() == 0;
		}

		public Iterator<V> iterator() {
			return new ColumnIterator<V>(1);
		}

		public boolean remove(Object object) {
			int index = indexOfValue(object);
			if (index >= 0) {
				colRemoveAt(index);
				return true;
			}
			return false;
		}

		public boolean removeAll(Collection<?> collection) {
			// After a removal, i and N both step back, so the entry now at the same index is
			// checked too. For example, removing index 1 of 4 means index 1 is read again, with N
			// now 3.
			int N = colSize();
			boolean changed = false;
			for (int i = 0; i < N; i++) {
				Object object = colValueAt(i, 1);
				if (collection.contains(object)) {
					colRemoveAt(i);
					i--;
					N--;
					changed = true;
				}
			}
			return changed;
		}

		public boolean retainAll(Collection<?> collection) {
			int N = colSize();
			boolean changed = false;
			for (int i = 0; i < N; i++) {
				Object object = colValueAt(i, 1);
				if (!collection.contains(object)) {
					colRemoveAt(i);
					i--;
					N--;
					changed = true;
				}
			}
			return changed;
		}

		public int size() {
			return colSize();
		}

		public Object[] toArray() {
			return toArrayHelper(1);
		}

		public <T> T[] toArray(T[] array) {
			return toArrayHelper(array, 1);
		}
	}

	/**
	 * Iterates one column from index 0 up to a size taken at creation.
	 */
	final class ColumnIterator<T> implements Iterator<T> {
		int offset;
		boolean canRemove;
		final int column;
		int size;

		ColumnIterator(int column) {
			canRemove = false;
			this.column = column;
			size = colSize();
		}

		public boolean hasNext() {
			return offset < size;
		}

		public T next() {
			Object res = colValueAt(offset, column);
			offset++;
			canRemove = true;
			return (T) res;
		}

		public void remove() {
			if (!canRemove)
				throw new IllegalStateException();
			// offset steps back before colRemoveAt, so the element just returned is the one
			// removed and the next call reads that same index again.
			offset--;
			size--;
			canRemove = false;
			colRemoveAt(offset);
		}
	}
}
