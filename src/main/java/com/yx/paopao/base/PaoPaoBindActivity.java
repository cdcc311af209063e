/*
 * Binds the layout with DataBindingUtil instead of the base layout call, then runs the same
 * post-layout setup as PaoPaoActivity.
 */
package com.yx.paopao.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

/**
 * PaoPaoActivity whose layout (from initView) is bound to mBinding; no view model, no injection.
 */
public abstract class PaoPaoBindActivity<DB extends ViewDataBinding> extends PaoPaoActivity {

    protected DB mBinding;

    @Override
    protected void onSetContentView(int layoutId) {
        // Does not call super, because DataBindingUtil.setContentView sets the layout itself.
        // onContentViewSet is therefore called here directly.
        mBinding = DataBindingUtil.setContentView(this, layoutId);
        onContentViewSet();
    }

    @Override
    protected void onDestroy() {
        // The binding is released only after the base teardown has run.
        super.onDestroy();
        if (mBinding != null) {
            mBinding.unbind();
        }
    }
}
