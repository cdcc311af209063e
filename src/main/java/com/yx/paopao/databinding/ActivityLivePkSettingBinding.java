/*
 * Gives typed access to the views of the live PK settings layout and holds the screen's
 * LivePKSettingActivity as its one bindable variable. The static inflate and bind methods create
 * or attach an instance through DataBindingUtil or ViewDataBinding.bind, always with
 * R.layout.activity_live_pk_setting. The overloads that take no DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent(). The view fields are fixed in the constructor, while the
 * activity arrives later through setActivity, which a concrete subclass implements.
 */
package com.yx.paopao.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.live.activity.LivePKSettingActivity;
import com.yx.paopao.view.GlideImageView;

/**
 * Abstract because setActivity has no body here; ActivityLivePkSettingBindingImpl supplies it
 * together with the click wiring.
 */
public abstract class ActivityLivePkSettingBinding extends android.databinding.ViewDataBinding {

    /**
     * Each view field is final and assigned only in the constructor, so it refers to the same view
     * for the life of the binding.
     */
    @NonNull
    public final GlideImageView ivBg;

    @NonNull
    public final RelativeLayout leftContainer;

    @NonNull
    public final ImageView leftIv;

    @NonNull
    public final ImageView livePkHead1;

    @NonNull
    public final ImageView livePkHead2;

    @NonNull
    public final TextView pkTimeTv;

    @NonNull
    public final TextView pkTypeTv;

    @NonNull
    public final TextView rightTv;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView titleTv;
    /**
     * Returned by getActivity and null until setActivity is called.
     */
    @Bindable
    protected LivePKSettingActivity mActivity;

    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observed fields; the Impl
     * passes 0. The views arrive already resolved from the inflated hierarchy.
     */
    protected ActivityLivePkSettingBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                           GlideImageView ivBg, RelativeLayout leftContainer, ImageView leftIv, ImageView livePkHead1, ImageView livePkHead2, TextView pkTimeTv, TextView pkTypeTv, TextView rightTv, LinearLayout rootView, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.leftContainer = leftContainer;
        this.leftIv = leftIv;
        this.livePkHead1 = livePkHead1;
        this.livePkHead2 = livePkHead2;
        this.pkTimeTv = pkTimeTv;
        this.pkTypeTv = pkTypeTv;
        this.rightTv = rightTv;
        this.rootView = rootView;
        this.titleTv = titleTv;
    }

    /**
     * In ActivityLivePkSettingBindingImpl this stores the activity, sets dirty bit 0x1 and
     * requests a rebind.
     */
    public abstract void setActivity(@Nullable LivePKSettingActivity activity);

    @Nullable
    public LivePKSettingActivity getActivity() {
        return mActivity;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static ActivityLivePkSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLivePkSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityLivePkSettingBinding>inflate(inflater, R.layout.activity_live_pk_setting, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, unattached, using the default component.
     */
    @Nullable
    public static ActivityLivePkSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLivePkSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityLivePkSettingBinding>inflate(inflater, R.layout.activity_live_pk_setting, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static ActivityLivePkSettingBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes view came from R.layout.activity_live_pk_setting, whose id is passed so the
     * matching binding is built.
     */
    @NonNull
    public static ActivityLivePkSettingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLivePkSettingBinding) bind(bindingComponent, view, R.layout.activity_live_pk_setting);
    }
}
