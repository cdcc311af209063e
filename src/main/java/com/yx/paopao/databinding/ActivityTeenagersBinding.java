/*
 * Holds typed references to the three views of the teenagers activity layout, with static helpers
 * that inflate that layout or bind an existing view to it. Each helper that takes no component
 * fills in DataBindingUtil's default component and forwards to the overload that does. That
 * overload gets the concrete binding from DataBindingUtil and casts it to this type.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.paopao.R;

public abstract class ActivityTeenagersBinding extends ViewDataBinding {
    // views
    @NonNull
    public final ImageView ivChangePassword;
    @NonNull
    public final TextView tvOpenAndClose;
    @NonNull
    public final TextView tvTitle;
    /**
     * The views arrive already looked up by the concrete subclass; the local field count goes
     * straight to ViewDataBinding.
     */
    protected ActivityTeenagersBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivChangePassword, TextView tvOpenAndClose, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChangePassword = ivChangePassword;
        this.tvOpenAndClose = tvOpenAndClose;
        this.tvTitle = tvTitle;
    }
    //static methods
    @NonNull
    public static ActivityTeenagersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
         boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTeenagersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
         boolean attachToRoot,
         @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTeenagersBinding)DataBindingUtil.inflate(inflater, R.layout.activity_teenagers, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ActivityTeenagersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTeenagersBinding inflate(@NonNull LayoutInflater inflater,
         @Nullable DataBindingComponent bindingComponent) {
        // With no parent the new views stay detached and get no layout parameters from a parent,
        // so the caller must add them somewhere.
        return (ActivityTeenagersBinding)DataBindingUtil.inflate(inflater, R.layout.activity_teenagers, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityTeenagersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTeenagersBinding bind(@NonNull View view,
         @Nullable DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil which binding to build, and the cast relies on the
        // view having come from activity_teenagers.
        return (ActivityTeenagersBinding)bind(bindingComponent, view, R.layout.activity_teenagers);
    }
}
