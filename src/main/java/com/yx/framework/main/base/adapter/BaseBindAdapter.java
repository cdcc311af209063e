/*
 * Replaces BaseRecyclerAdapter's row holder with a BaseBindHolder, so convert can cast its holder
 * and reach getBinding for the row.
 */
package com.yx.framework.main.base.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * BaseRecyclerAdapter whose rows are data-binding layouts: each holder is a BaseBindHolder that
 * carries the row's binding.
 */
public abstract class BaseBindAdapter<T> extends BaseRecyclerAdapter<T> {

    public BaseBindAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public BaseBindAdapter(@Nullable List<T> data) {
        super(data);
    }

    @Override
    protected BaseViewHolder createBaseViewHolder(ViewGroup parent, int layoutResId) {
        // mLayoutInflater is already set by onCreateViewHolder, which is the only caller shown.
        // attachToParent is false because RecyclerView adds the row view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(mLayoutInflater, layoutResId, parent, false);
        if (binding == null) {
            // Not a binding layout: a plain row with no binding.
            View view = mLayoutInflater.inflate(layoutResId, parent, false);
            return new BaseBindHolder(view, null);
        }
        return new BaseBindHolder(binding);
    }
}
