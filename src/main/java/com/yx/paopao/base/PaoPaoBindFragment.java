/*
 * Reuses the binding setup of PaoPaoMvvmFragment, passes the bare IViewModel type, and answers
 * false to injectable().
 */
package com.yx.paopao.base;

import android.databinding.ViewDataBinding;

import com.yx.framework.main.mvvm.model.IViewModel;

/**
 * Fragment whose contentLayout() is bound to mBinding; it has no view model and is not injected.
 */
public abstract class PaoPaoBindFragment<DB extends ViewDataBinding> extends PaoPaoMvvmFragment<DB, IViewModel> {

    @Override
    public boolean injectable() {
        return false;
    }
}
