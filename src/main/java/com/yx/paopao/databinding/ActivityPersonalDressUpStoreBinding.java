/*
 * Declares the typed binding for the activity_personal_dress_up_store layout: it exposes eighteen
 * of the layout's views as final fields and offers static factories to inflate or bind it. The
 * root view is not among these fields. The layout has no binding variables, so the class has no
 * setters or getters and serves only as a typed view holder. The factories delegate to
 * DataBindingUtil with either the default component or one supplied, then cast the result to this
 * type. The concrete subclass locates each view and passes it to the constructor.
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
import com.yx.paopao.main.dressup.widget.HeadDressUpView;
import com.yx.paopao.view.CustomSvgView;
import com.yx.paopao.view.GlideImageView;
import com.yx.paopao.view.indicator.TrackIndicatorView;

public abstract class ActivityPersonalDressUpStoreBinding extends ViewDataBinding {
    @NonNull
    public final CustomSvgView csvgViewBgEffect;
    /**
     * Two fields share the HeadDressUpView type; this one and viewDressUpDrive are distinct views
     * of the layout.
     */
    @NonNull
    public final HeadDressUpView headDressUpView;
    @NonNull
    public final TrackIndicatorView indicatorView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivBottomBg;
    @NonNull
    public final ImageView ivHelp;
    @NonNull
    public final ImageView ivRemainMoneyIcon;
    /**
     * Typed as GlideImageView rather than a plain ImageView, so callers can use that class's own
     * methods without a cast.
     */
    @NonNull
    public final GlideImageView ivRootBg;
    @NonNull
    public final ImageView ivUserInfoBg;
    @NonNull
    public final TextView tvDressUpBuy;
    @NonNull
    public final TextView tvDressUpDonate;
    @NonNull
    public final TextView tvDressUpDriveEmpty;
    @NonNull
    public final TextView tvMyDressUpEmptyTip;
    @NonNull
    public final TextView tvMyDressUpSeeMore;
    @NonNull
    public final TextView tvRemainMoney;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final HeadDressUpView viewDressUpDrive;
    @NonNull
    public final ViewPager vpDressUpStore;

    /**
     * Parameters follow alphabetical field order, not layout order. The subclass must pass views
     * in exactly this sequence, because a swapped pair of HeadDressUpView or TextView arguments
     * would still compile and simply mix up the fields.
     */
    protected ActivityPersonalDressUpStoreBinding(DataBindingComponent _bindingComponent, View _root
        , int _localFieldCount, CustomSvgView csvgViewBgEffect, HeadDressUpView headDressUpView
        , TrackIndicatorView indicatorView, ImageView ivBack, ImageView ivBottomBg, ImageView ivHelp
        , ImageView ivRemainMoneyIcon, GlideImageView ivRootBg, ImageView ivUserInfoBg, TextView tvDressUpBuy
        , TextView tvDressUpDonate, TextView tvDressUpDriveEmpty, TextView tvMyDressUpEmptyTip
        , TextView tvMyDressUpSeeMore, TextView tvRemainMoney, TextView tvTitle, HeadDressUpView viewDressUpDrive
        , ViewPager vpDressUpStore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.csvgViewBgEffect = csvgViewBgEffect;
        this.headDressUpView = headDressUpView;
        this.indicatorView = indicatorView;
        this.ivBack = ivBack;
        this.ivBottomBg = ivBottomBg;
        this.ivHelp = ivHelp;
        this.ivRemainMoneyIcon = ivRemainMoneyIcon;
        this.ivRootBg = ivRootBg;
        this.ivUserInfoBg = ivUserInfoBg;
        this.tvDressUpBuy = tvDressUpBuy;
        this.tvDressUpDonate = tvDressUpDonate;
        this.tvDressUpDriveEmpty = tvDressUpDriveEmpty;
        this.tvMyDressUpEmptyTip = tvMyDressUpEmptyTip;
        this.tvMyDressUpSeeMore = tvMyDressUpSeeMore;
        this.tvRemainMoney = tvRemainMoney;
        this.tvTitle = tvTitle;
        this.viewDressUpDrive = viewDressUpDrive;
        this.vpDressUpStore = vpDressUpStore;
    }

    @NonNull
    public static ActivityPersonalDressUpStoreBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalDressUpStoreBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return (ActivityPersonalDressUpStoreBinding) DataBindingUtil.inflate(inflater, R.layout.activity_personal_dress_up_store, root, attachToRoot, component);
    }

    @Nullable
    public static ActivityPersonalDressUpStoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalDressUpStoreBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable DataBindingComponent component) {
        // No parent is given, so the caller must add the returned root to a container.
        return (ActivityPersonalDressUpStoreBinding) DataBindingUtil.inflate(inflater, R.layout.activity_personal_dress_up_store, null, false, component);
    }

    @NonNull
    public static ActivityPersonalDressUpStoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalDressUpStoreBinding bind(@NonNull View view
        , @Nullable DataBindingComponent component) {
        // Expects a view already inflated from activity_personal_dress_up_store; the layout id
        // lets the binding lookup pick this class.
        return (ActivityPersonalDressUpStoreBinding) bind(component, view, R.layout.activity_personal_dress_up_store);
    }
}
