/*
 * Base for lists with a single row layout, passing the layout and data to the fetch-load base.
 */
package com.yx.framework.main.base.recyclerview.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import com.yx.framework.main.base.recyclerview.holder.BaseViewHolder;

import java.util.List;

/**
 * Adapter with one row layout; the subclass fills each row in convert.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends BaseFetchLoadAdapter<T, K> {

    public BaseQuickAdapter(RecyclerView recyclerView, int layoutResId, @Nullable List<T> data) {
        super(recyclerView, layoutResId, data);
    }

    /**
     * A zero layout leaves mLayoutResId at 0, so a subclass using this constructor must create its
     * rows itself.
     */
    public BaseQuickAdapter(RecyclerView recyclerView, @Nullable List<T> data) {
        super(recyclerView, 0, data);
    }
}
