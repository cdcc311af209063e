/*
 * Fragment base that follows the fragment lifecycle. It injects on attach, registers on the event
 * bus in onCreate, builds and pads the view in createView, and calls initView and then initData in
 * onViewCreated. It unbinds in onDestroyView and unregisters in onDestroy. Whether to inject and
 * whether to register depend on injectable and useEventBus.
 */
package com.yx.framework.main.base.component;

import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yx.framework.lifecycle.delegate.IFragment;
import com.yx.framework.main.mvvm.model.IViewModel;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import dagger.android.support.AndroidSupportInjection;

/**
 * Fragment of the MVVM screens: contentLayout() is inflated and bound to mBinding, then initView
 * and initData run once the view exists. The fragment is injected on attach when injectable()
 * (its view-model factory among others) and registered on the event bus when useEventBus().
 */
public abstract class BaseMvvmFragment<DB extends ViewDataBinding, VM extends IViewModel> extends Fragment implements IFragment {
    protected final String TAG = getClass().getSimpleName();

    protected Context mContext;
    protected View mRootView;
    protected DB mBinding;
    protected VM mViewModel;

    @Inject
    protected ViewModelProvider.Factory mViewModelFactory;

    @Override
    public void onAttach(Context context) {
        if (injectable()) {
            // Runs before super.onAttach so @Inject fields are set early. AndroidSupportInjection
            // looks for a HasAndroidInjector in parent fragments, then the activity, then the
            // application, and BaseApplication is one.
            AndroidSupportInjection.inject(this);
        }
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered check avoids EventBus throwing on a second register of the same
        // subscriber. EventBus also rejects a subscriber with no @Subscribe methods, so
        // useEventBus returning true needs at least one.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return createView(inflater, container, savedInstanceState);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int layoutId = contentLayout();
        // With contentLayout 0 or less and no earlier mRootView, null is returned. Android then
        // skips onViewCreated, so initView and initData do not run.
        if (layoutId > 0) {
            mBinding = DataBindingUtil.inflate(inflater, layoutId, container, false);
            // The fallback inflate handles a layout that is not a binding layout; mBinding is then
            // null.
            mRootView = mBinding != null ? mBinding.getRoot() : inflater.inflate(layoutId, container, false);
        }
        // Example: a top padding of 16px and a 72px status bar give 88px. It is added each time
        // createView builds a new root.
        if (mRootView != null && isNeedImmersion()) {
            // The activity draws under a translucent status bar; keep the content below it.
            mRootView.setPadding(mRootView.getPaddingLeft(), mRootView.getPaddingTop() + getStatusBarHeight(),
                    mRootView.getPaddingRight(), mRootView.getPaddingBottom());
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(savedInstanceState);
        initData(savedInstanceState);
    }

    /**
     * Whether the root view leaves room for a translucent status bar. Default true.
     */
    protected boolean isNeedImmersion() {
        return true;
    }

    private int getStatusBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Returns 0 when the platform has no such dimension, and then no padding is added.
        return resourceId > 0 ? getResources().getDimensionPixelSize(resourceId) : 0;
    }

    @Override
    public boolean injectable() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mBinding != null) {
            // Unbinds when the view goes away; a later createView makes a new binding.
            mBinding.unbind();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only what onCreate registered.
        if (useEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
