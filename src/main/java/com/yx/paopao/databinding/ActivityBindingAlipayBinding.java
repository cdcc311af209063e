/*
 * Declares typed view handles and the activity variable for the Alipay binding layout, plus static
 * factories that inflate or bind that layout. The constructor fills each public view field once
 * from whatever the concrete subclass passes in, and the subclass implements setActivity. The
 * factories forward to DataBindingUtil with R.layout.activity_binding_alipay and cast the result,
 * so callers get this type back without naming the subclass. Overloads that take no
 * DataBindingComponent use DataBindingUtil.getDefaultComponent().
 */
package com.yx.paopao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yx.paopao.user.wallet.BindAlipayAccountActivity;
import com.yx.paopao.view.ReinforceEditText;
import com.yx.ui.button.OvalButton;

public abstract class ActivityBindingAlipayBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout alipayAccountLayout;
    @NonNull
    public final ReinforceEditText bindingAlipayEt;
    @NonNull
    public final TextView bindingAlipayText;
    @NonNull
    public final ReinforceEditText bindingIdCardEt;
    @NonNull
    public final LinearLayout bindingIdCardLayout;
    @NonNull
    public final TextView bindingIdCardText;
    @NonNull
    public final ReinforceEditText bindingNameEt;
    @NonNull
    public final LinearLayout bindingNameLayout;
    @NonNull
    public final TextView bindingNameText;
    @NonNull
    public final TextView bindingPhoneVerification;
    @NonNull
    public final ReinforceEditText bindingPhoneVerificationEt;
    @NonNull
    public final ImageView clearAccountIv;
    @NonNull
    public final ImageView clearIdCardIv;
    @NonNull
    public final ImageView clearNameIv;
    @NonNull
    public final ImageView clearVerificationIv;
    @NonNull
    public final LinearLayout phoneVerificationLayout;
    @NonNull
    public final OvalButton requestPhoneVerification;
    @NonNull
    public final OvalButton sureBindBt;
    @NonNull
    public final ConstraintLayout viewRoot;
    @Bindable
    protected BindAlipayAccountActivity mActivity;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields to track. The view
     * arguments are stored positionally into the fields, and several share a type, so a swapped
     * argument would still compile; callers must pass them in exactly this order.
     */
    protected ActivityBindingAlipayBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        LinearLayout alipayAccountLayout, ReinforceEditText bindingAlipayEt, TextView bindingAlipayText,
        ReinforceEditText bindingIdCardEt, LinearLayout bindingIdCardLayout, TextView bindingIdCardText,
        ReinforceEditText bindingNameEt, LinearLayout bindingNameLayout, TextView bindingNameText,
        TextView bindingPhoneVerification, ReinforceEditText bindingPhoneVerificationEt, ImageView clearAccountIv,
        ImageView clearIdCardIv, ImageView clearNameIv, ImageView clearVerificationIv,
        LinearLayout phoneVerificationLayout, OvalButton requestPhoneVerification, OvalButton sureBindBt,
        ConstraintLayout viewRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alipayAccountLayout = alipayAccountLayout;
        this.bindingAlipayEt = bindingAlipayEt;
        this.bindingAlipayText = bindingAlipayText;
        this.bindingIdCardEt = bindingIdCardEt;
        this.bindingIdCardLayout = bindingIdCardLayout;
        this.bindingIdCardText = bindingIdCardText;
        this.bindingNameEt = bindingNameEt;
        this.bindingNameLayout = bindingNameLayout;
        this.bindingNameText = bindingNameText;
        this.bindingPhoneVerification = bindingPhoneVerification;
        this.bindingPhoneVerificationEt = bindingPhoneVerificationEt;
        this.clearAccountIv = clearAccountIv;
        this.clearIdCardIv = clearIdCardIv;
        this.clearNameIv = clearNameIv;
        this.clearVerificationIv = clearVerificationIv;
        this.phoneVerificationLayout = phoneVerificationLayout;
        this.requestPhoneVerification = requestPhoneVerification;
        this.sureBindBt = sureBindBt;
        this.viewRoot = viewRoot;
    }
    /**
     * In ActivityBindingAlipayBindingImpl this stores the activity, sets dirty bit 0x1 and
     * requests a rebind; null is accepted and makes every click handler do nothing.
     */
    public abstract void setActivity(@Nullable BindAlipayAccountActivity activity);
    @Nullable
    public BindAlipayAccountActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ActivityBindingAlipayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindingAlipayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBindingAlipayBinding)DataBindingUtil.<ActivityBindingAlipayBinding>inflate(inflater, com.yx.paopao.R.layout.activity_binding_alipay, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ActivityBindingAlipayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindingAlipayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBindingAlipayBinding)DataBindingUtil.<ActivityBindingAlipayBinding>inflate(inflater, com.yx.paopao.R.layout.activity_binding_alipay, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityBindingAlipayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBindingAlipayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityBindingAlipayBinding)bind(bindingComponent, view, com.yx.paopao.R.layout.activity_binding_alipay);
    }
}
