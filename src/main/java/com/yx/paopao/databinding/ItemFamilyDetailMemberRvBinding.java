/*
 * Abstract holder for the item_family_detail_member_rv layout, exposing a marker text view, a
 * HeadDressUpView and a name text view that a subclass supplies, plus static inflate and bind
 * factories that route through DataBindingUtil with this layout id.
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
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.main.dressup.widget.HeadDressUpView;

/**
 * Holds no bindable variables; its job is to give typed access to the three views.
 */
public abstract class ItemFamilyDetailMemberRvBinding extends ViewDataBinding {

    @NonNull
    public final TextView familyShaikhMarkerTv;

    @NonNull
    public final HeadDressUpView ivFamilyMember;

    @NonNull
    public final TextView tvMemberName;

    /**
     * Stores the three views in parameter order after ViewDataBinding records the local field
     * count used for observer slots.
     */
    protected ItemFamilyDetailMemberRvBinding(DataBindingComponent _bindingComponent, View _root,
                                              int _localFieldCount, TextView familyShaikhMarkerTv, HeadDressUpView ivFamilyMember,
                                              TextView tvMemberName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.familyShaikhMarkerTv = familyShaikhMarkerTv;
        this.ivFamilyMember = ivFamilyMember;
        this.tvMemberName = tvMemberName;
    }

    /**
     * Uses the default component from DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static ItemFamilyDetailMemberRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFamilyDetailMemberRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable DataBindingComponent component) {
        // When attachToRoot is true the new row is added to root; otherwise root only provides
        // layout params.
        return (ItemFamilyDetailMemberRvBinding) DataBindingUtil.<ItemFamilyDetailMemberRvBinding>inflate(inflater, R.layout.item_family_detail_member_rv, root, attachToRoot, component);
    }

    @Nullable
    public static ItemFamilyDetailMemberRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes null and false, so the view is returned unattached.
     */
    @NonNull
    public static ItemFamilyDetailMemberRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ItemFamilyDetailMemberRvBinding) DataBindingUtil.<ItemFamilyDetailMemberRvBinding>inflate(inflater, R.layout.item_family_detail_member_rv, null, false, component);
    }

    /**
     * Creates a binding for a view already inflated from this layout.
     */
    @NonNull
    public static ItemFamilyDetailMemberRvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFamilyDetailMemberRvBinding bind(@NonNull View view,
                                                       @Nullable DataBindingComponent component) {
        // The layout id picks the generated binding class for this layout.
        return (ItemFamilyDetailMemberRvBinding) bind(component, view, R.layout.item_family_detail_member_rv);
    }
}
