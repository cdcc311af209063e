/*
 * Extends BaseActivity's onCreate sequence with a data-bound layout and turns injection on, so the
 * delegate fills mViewModelFactory before initView runs. mViewModel is never assigned here; the
 * subclass sets it.
 */
package com.yx.framework.main.base.component;

import android.arch.lifecycle.ViewModelProvider;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.yx.framework.main.mvvm.model.IViewModel;

import javax.inject.Inject;

/**
 * Activity of the MVVM screens: the layout from initView is bound to mBinding, and the injected
 * mViewModelFactory lets the subclass get its mViewModel in initView.
 */
public abstract class BaseMvvmActivity<DB extends ViewDataBinding, VM extends IViewModel> extends BaseActivity {
    public DB mBinding;
    protected VM mViewModel;

    @Inject
    protected ViewModelProvider.Factory mViewModelFactory;

    @Override
    protected void onSetContentView(int layoutId) {
        // This is skipped when initView returns 0 or less, and mBinding then stays null.
        mBinding = DataBindingUtil.setContentView(this, layoutId);
    }

    @Override
    public boolean injectable() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mBinding != null) {
            // This runs after super.onDestroy; the null check covers screens with no layout.
            mBinding.unbind();
        }
    }
}
