/*
 * Declares typed handles for the thirteen views of the activity_user_first_charge_introduce layout
 * and holds them in final fields. These include numbered icon, name and date views, a charge
 * button, several images and a dialog root with title and content texts. The constructor receives
 * the views positionally from a subclass and stores each one. The static inflate and bind
 * overloads build or wrap an instance through DataBindingUtil, falling back to its default
 * component when none is given.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;

import com.yx.paopao.R;

public abstract class ActivityUserFirstChargeIntroduceBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.yx.ui.button.OvalButton chargeBt;
    @NonNull
    public final android.widget.ImageView dialogCloseButton;
    /**
     * The icon, name and date fields come in two sets, one with names ending in 1 and one with
     * names ending in 2.
     */
    @NonNull
    public final android.widget.ImageView giftIconIv1;
    @NonNull
    public final android.widget.ImageView giftIconIv2;
    @NonNull
    public final android.widget.TextView giftNameTv1;
    @NonNull
    public final android.widget.TextView giftNameTv2;
    @NonNull
    public final android.widget.ImageView ivActivityRules;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llDialogRoot;
    @NonNull
    public final android.widget.TextView tvContent;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView usingDateTv1;
    @NonNull
    public final android.widget.TextView usingDateTv2;

    /**
     * Parameters follow the field declaration order, and a subclass supplies them positionally, so
     * inserting or reordering one shifts every view after it.
     */
    protected ActivityUserFirstChargeIntroduceBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.yx.ui.button.OvalButton chargeBt, android.widget.ImageView dialogCloseButton, android.widget.ImageView giftIconIv1, android.widget.ImageView giftIconIv2, android.widget.TextView giftNameTv1, android.widget.TextView giftNameTv2, android.widget.ImageView ivActivityRules, android.widget.ImageView ivBack, android.widget.LinearLayout llDialogRoot, android.widget.TextView tvContent, android.widget.TextView tvTitle, android.widget.TextView usingDateTv1, android.widget.TextView usingDateTv2) {
        // _localFieldCount tells the base class how many observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.chargeBt = chargeBt;
        this.dialogCloseButton = dialogCloseButton;
        this.giftIconIv1 = giftIconIv1;
        this.giftIconIv2 = giftIconIv2;
        this.giftNameTv1 = giftNameTv1;
        this.giftNameTv2 = giftNameTv2;
        this.ivActivityRules = ivActivityRules;
        this.ivBack = ivBack;
        this.llDialogRoot = llDialogRoot;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.usingDateTv1 = usingDateTv1;
        this.usingDateTv2 = usingDateTv2;
    }

    @NonNull
    public static ActivityUserFirstChargeIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserFirstChargeIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // Passing a root with attachToRoot false gives the layout that parent's layout params
        // without adding it. Passing true adds it immediately.
        return (ActivityUserFirstChargeIntroduceBinding)DataBindingUtil.<ActivityUserFirstChargeIntroduceBinding>inflate(inflater, R.layout.activity_user_first_charge_introduce, root, attachToRoot, component);
    }
    @Nullable
    public static ActivityUserFirstChargeIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserFirstChargeIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent and no attach, the returned root gets no container layout params until
        // the caller adds it somewhere.
        return (ActivityUserFirstChargeIntroduceBinding)DataBindingUtil.<ActivityUserFirstChargeIntroduceBinding>inflate(inflater, R.layout.activity_user_first_charge_introduce, null, false, component);
    }

    @NonNull
    public static ActivityUserFirstChargeIntroduceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserFirstChargeIntroduceBinding bind(@NonNull View view,  @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from this layout rather than creating a new hierarchy.
        return (ActivityUserFirstChargeIntroduceBinding)bind(component, view, R.layout.activity_user_first_charge_introduce);
    }

}
