/*
 * Base for the per-item-type binders used by BaseMultiItemFetchLoadAdapter. A binder keeps the
 * adapter it was built with and fills a row holder for one item on each convert call.
 */
package com.yx.framework.main.base.recyclerview.holder;

import android.support.v7.widget.RecyclerView;

/**
 * Binds one item type of a multi-type adapter into the row holder V it is given.
 *
 * @param <T> the adapter
 * @param <V> the row holder
 * @param <K> the item
 */
public abstract class RecyclerViewHolder<T extends RecyclerView.Adapter, V extends BaseViewHolder, K> {
    protected final T adapter;

    /**
     * BaseMultiItemFetchLoadAdapter builds binders through a public constructor of this
     * one-argument form, so subclasses must keep one.
     */
    public RecyclerViewHolder(T adapter) {
        this.adapter = adapter;
    }

    public T getAdapter() {
        return adapter;
    }

    /**
     * The position is the item's data index, not its adapter position.
     */
    public abstract void convert(V holder, K data, int position, boolean isScrolling);
}
