package com.yx.paopao.view.wheelview.adapter;

/**
 * Index-based source of wheel items; valid indexes run from 0 to getItemsCount() - 1.
 */
public interface WheelAdapter<T> {
    /**
     * Gets items count.
     *
     * @return the count
     */
    int getItemsCount();

    /**
     * Gets a wheel item by index.
     *
     * @param index the item index
     * @return the wheel item
     */
    T getItem(int index);

    /**
     * Gets the index of the given item.
     *
     * @return the item index
     */
    int indexOf(T o);
}
