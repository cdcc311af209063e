/*
 * Base for dialog fragments with an optional binding, an optional event bus registration and a
 * loading dialog of their own. BaseDialogFragment asks createContentView for the view, which tries
 * data binding first. Once the view exists, initView and then initData run. The fragment joins the
 * bus in onCreate and leaves it in onDestroy. Both steps check isRegistered and read
 * useEventBus(), so that method must return the same value throughout.
 */
package com.yx.paopao.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yx.framework.common.utils.ToastUtils;
import com.yx.paopao.R;
import com.yx.ui.base.BaseDialogFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Dialog fragment whose layout is bound to mBinding (a layout without binding is inflated as is).
 * After initViews/initData of BaseDialogFragment it runs initView(Bundle) and initData(Bundle); it
 * is on the event bus while created when useEventBus().
 */
public abstract class PaoPaoBindDialogFragment<DB extends ViewDataBinding> extends BaseDialogFragment {

    /**
     * Simple name of the concrete subclass, used as the log tag.
     */
    protected final String TAG = getClass().getSimpleName();

    protected DB mBinding;

    /**
     * Made on first use, then reused for every later show.
     */
    private ProgressDialog mLoadingDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check avoids a second register, which EventBus refuses for a subscriber
        // already on the bus.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        // DataBindingUtil.inflate gives null for a layout without a binding. The base then
        // inflates the layout again as a plain view, and mBinding stays null.
        mBinding = DataBindingUtil.inflate(inflater, getContentLayoutID(), container, false);
        return mBinding != null ? mBinding.getRoot() : super.createContentView(inflater, container);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView runs before initData, so loading code can rely on the views already being set
        // up.
        initView(savedInstanceState);
        initData(savedInstanceState);
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void initData(Bundle savedInstanceState) {
    }

    public boolean useEventBus() {
        return false;
    }

    /**
     * Whether the dialog is on screen (false once dismissed or detached).
     */
    public boolean isShowing() {
        // isAdded is checked first, and getDialog() can be null, for example when the fragment
        // shows no dialog.
        return isAdded() && getDialog() != null && getDialog().isShowing();
    }

    public void startActivity(Class<?> cls) {
        // Starts cls with a plain intent that has no extras or flags.
        startActivity(new Intent(mContext, cls));
    }

    public void showLoadingDialog(String msg) {
        // Skipped while detached, because the dialog needs the host activity as its context.
        if (getActivity() == null) {
            return;
        }
        if (mLoadingDialog == null) {
            mLoadingDialog = new ProgressDialog(getActivity());
            mLoadingDialog.setCanceledOnTouchOutside(false);
        }
        // A null or empty msg shows the shared loading text. Calling again while it is showing
        // only changes the text.
        mLoadingDialog.setMessage(TextUtils.isEmpty(msg) ? getString(R.string.base_loading_text) : msg);
        if (!mLoadingDialog.isShowing()) {
            mLoadingDialog.show();
        }
    }

    public void dismissLoadingDialog() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    /**
     * The resource is resolved by the fragment before the long toast is shown.
     */
    public void showLongToast(int resId) {
        ToastUtils.showToastLong(mContext, getString(resId));
    }

    @Override
    public void onDestroyView() {
        // Released with the view rather than the fragment, since createContentView makes a new
        // binding whenever the view is created again.
        super.onDestroyView();
        if (mBinding != null) {
            mBinding.unbind();
        }
    }

    @Override
    public void onDestroy() {
        // The loading dialog is closed before the base teardown, so it does not outlive the
        // fragment.
        dismissLoadingDialog();
        // Must see the same useEventBus() answer as onCreate for the subscriber to be removed.
        if (useEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
