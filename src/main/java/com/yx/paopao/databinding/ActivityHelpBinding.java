/*
 * Exposes a LinearLayout and a RecyclerView from the activity_help layout as typed fields, plus
 * static helpers to inflate or bind that layout. Helpers without a DataBindingComponent fill in
 * DataBindingUtil's default and delegate, so every path reaches DataBindingUtil.inflate or
 * ViewDataBinding.bind with the activity_help id.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class ActivityHelpBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llPhone;
    @NonNull
    public final RecyclerView rvHelp;

    /**
     * The generated subclass supplies both views in this order; they are assigned once.
     */
    protected ActivityHelpBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LinearLayout llPhone, RecyclerView rvHelp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llPhone = llPhone;
        this.rvHelp = rvHelp;
    }
    @Nullable
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes no parent and no attach, so the caller gets a standalone view tree.
        return DataBindingUtil.<ActivityHelpBinding>inflate(inflater, com.yx.paopao.R.layout.activity_help, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityHelpBinding>inflate(inflater, com.yx.paopao.R.layout.activity_help, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHelpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view should be the root of an activity_help inflation; the result is cast to this
        // type.
        return (ActivityHelpBinding)bind(bindingComponent, view, com.yx.paopao.R.layout.activity_help);
    }
}
