package com.yx.paopao.base;

import android.databinding.ViewDataBinding;

/**
 * Plain fragment: contentLayout() is inflated as is (views through findViewById), no view model,
 * no injection.
 */
public abstract class PaoPaoFragment extends PaoPaoBindFragment<ViewDataBinding> {
}
