/*
 * Adds a view model slot and field injection to the bound dialog fragment. onAttach injects before
 * calling the base, so mViewModelFactory is set before later lifecycle callbacks. A missing
 * injector is only logged and leaves the factory null.
 */
package com.yx.paopao.base;

import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.databinding.ViewDataBinding;

import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.main.mvvm.model.IViewModel;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

/**
 * Bound dialog fragment with a view model. It is injected on attach (mViewModelFactory); a dialog
 * that has no injector of its own stays without factory, and its subclass builds the view model
 * itself.
 */
public abstract class PaoPaoMvvmDialogFragment<DB extends ViewDataBinding, VM extends IViewModel> extends PaoPaoBindDialogFragment<DB> {

    protected VM mViewModel;

    @Inject
    protected ViewModelProvider.Factory mViewModelFactory;

    @Override
    public void onAttach(Context context) {
        if (injectable()) {
            try {
                AndroidSupportInjection.inject(this);
            } catch (IllegalArgumentException e) {
                PLog.d(TAG, "no injector: " + e.getMessage());
            }
        }
        // Injection happens before super.onAttach, so fields are set before any base code that
        // runs on attach.
        super.onAttach(context);
    }

    /**
     * Return false to skip injection entirely; mViewModelFactory then stays null.
     */
    public boolean injectable() {
        return true;
    }
}
