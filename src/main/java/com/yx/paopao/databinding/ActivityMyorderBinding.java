/*
 * Holds typed references to the views of the activity_myorder layout: three image views, a title
 * text, a PaoPaoIndicator and a ViewPager. No bindable variables are declared, so the binding only
 * gives direct access to those views. Static inflate and bind factories create or attach the
 * binding, and the overloads without a component use DataBindingUtil's default component before
 * delegating.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.view.indicator.paopaoindicator.PaoPaoIndicator;

public abstract class ActivityMyorderBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivKefu;

    @NonNull
    public final ImageView ivSendDynamic;

    @NonNull
    public final PaoPaoIndicator titleIndicatorView;

    @NonNull
    public final TextView tvTitile;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Passes the local field count straight to ViewDataBinding and stores the six views as final
     * fields in the order received; callers must pass them in the same order as the parameters.
     */
    protected ActivityMyorderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, ImageView ivKefu, ImageView ivSendDynamic, PaoPaoIndicator titleIndicatorView, TextView tvTitile, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivKefu = ivKefu;
        this.ivSendDynamic = ivSendDynamic;
        this.titleIndicatorView = titleIndicatorView;
        this.tvTitile = tvTitile;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityMyorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // A non-null root with attachToRoot true adds the inflated hierarchy to that root;
        // otherwise the root only supplies layout parameters or is absent.
        return (ActivityMyorderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_myorder, root, attachToRoot, component);
    }

    @Nullable
    public static ActivityMyorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attachment, so the returned root view still has to be
        // added to a hierarchy by the caller.
        return (ActivityMyorderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_myorder, null, false, component);
    }

    @NonNull
    public static ActivityMyorderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyorderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps an existing view; the cast relies on that view having come from activity_myorder.
        return (ActivityMyorderBinding)bind(component, view, R.layout.activity_myorder);
    }
}
