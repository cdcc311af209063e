package com.cm.base.infoc.util;

final class ArrayUtils {
	static final boolean[] EMPTY_BOOLEANS;
	static final int[] EMPTY_INTS;
	static final long[] EMPTY_LONGS;
	static final Object[] EMPTY_OBJECTS;

	static {
		EMPTY_BOOLEANS = new boolean[0];
		EMPTY_INTS = new int[0];
		EMPTY_LONGS = new long[0];
		EMPTY_OBJECTS = new Object[0];
	}

	/**
	 * Searches the first size entries of an ascending array. Returns a matching index, else
	 * ~insertionPoint. The unsigned shift keeps the midpoint from overflowing.
	 */
	static int binarySearch(final int[] array, final int size, final int value) {
		int lo = 0;
		int hi = size - 1;
		while (lo <= hi) {
			final int mid = lo + hi >>> 1;
			final int midVal = array[mid];
			if (midVal < value) {
				lo = mid + 1;
			} else {
				if (midVal <= value) {
					return mid;
				}
				hi = mid - 1;
			}
		}
		return ~lo;
	}
}
