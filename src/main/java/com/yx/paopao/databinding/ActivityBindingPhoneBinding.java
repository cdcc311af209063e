/*
 * Declares typed handles for the seven views of activity_binding_phone and a BindingPhoneActivity
 * variable, with static factories that inflate or bind that layout. The concrete subclass supplies
 * the views to the constructor and implements setActivity, while getActivity returns the stored
 * value, which is null until set. The factories forward to DataBindingUtil with this layout and
 * cast the result, using the default DataBindingComponent when the caller gives none.
 */
package com.yx.paopao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.yx.paopao.user.wallet.BindingPhoneActivity;
import com.yx.paopao.view.ReinforceEditText;
import com.yx.ui.button.OvalLoginButton;

public abstract class ActivityBindingPhoneBinding extends ViewDataBinding {
    @NonNull
    public final ReinforceEditText bindingPhoneEt;
    @NonNull
    public final ImageView clearPhoneIv;
    @NonNull
    public final OvalLoginButton olbRequest;
    @NonNull
    public final TextView phoneError;
    @NonNull
    public final ScrollView sv;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View viewSoftHolder;
    @Bindable
    protected BindingPhoneActivity mActivity;

    /**
     * Parameters are stored positionally into the fields; swapping the two TextView arguments,
     * phoneError and tvTitle, would still compile, so callers must keep this order.
     */
    protected ActivityBindingPhoneBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ReinforceEditText bindingPhoneEt, ImageView clearPhoneIv, OvalLoginButton olbRequest, TextView phoneError,
        ScrollView sv, TextView tvTitle, View viewSoftHolder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bindingPhoneEt = bindingPhoneEt;
        this.clearPhoneIv = clearPhoneIv;
        this.olbRequest = olbRequest;
        this.phoneError = phoneError;
        this.sv = sv;
        this.tvTitle = tvTitle;
        this.viewSoftHolder = viewSoftHolder;
    }
    /**
     * How a change is recorded and when the layout rebinds are left to the subclass.
     */
    public abstract void setActivity(@Nullable BindingPhoneActivity activity);
    @Nullable
    public BindingPhoneActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBindingPhoneBinding)DataBindingUtil.<ActivityBindingPhoneBinding>inflate(inflater, com.yx.paopao.R.layout.activity_binding_phone, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindingPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBindingPhoneBinding)DataBindingUtil.<ActivityBindingPhoneBinding>inflate(inflater, com.yx.paopao.R.layout.activity_binding_phone, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityBindingPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindingPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBindingPhoneBinding)bind(bindingComponent, view, com.yx.paopao.R.layout.activity_binding_phone);
    }
}
