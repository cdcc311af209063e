/*
 * Holds a row view together with its optional data binding, for the rows of BaseBindAdapter.
 */
package com.yx.framework.main.base.adapter;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Row holder of BaseBindAdapter: also keeps the row's data binding (null when the row layout is
 * not a binding layout).
 */
public class BaseBindHolder extends BaseViewHolder {
    private ViewDataBinding mBinding;

    public BaseBindHolder(ViewDataBinding binding) {
        // The binding must not be null here, since its root view becomes the row's itemView.
        super(binding.getRoot());
        this.mBinding = binding;
    }

    public BaseBindHolder(View itemView, ViewDataBinding binding) {
        super(itemView);
        this.mBinding = binding;
    }

    public ViewDataBinding getBinding() {
        return mBinding;
    }

    public void setBinding(ViewDataBinding binding) {
        this.mBinding = binding;
    }
}
