/*
 * Abstract holder for the item_family_house_rv layout: it keeps six views (an enter button, an
 * image, a split line, a LinearLayout named test and two text views) and is obtained only through
 * static inflate and bind helpers that call DataBindingUtil with this layout id.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.ui.button.OvalButton;

/**
 * Declares no bindable variables, so rows are filled by setting the exposed views directly.
 */
public abstract class ItemFamilyHouseRvBinding extends ViewDataBinding {

    @NonNull
    public final OvalButton enterRoomBt;

    @NonNull
    public final ImageView ivFamilyImage;

    @NonNull
    public final View splitLineView;

    @NonNull
    public final LinearLayout test;

    @NonNull
    public final TextView tvFamilyName;

    @NonNull
    public final TextView tvFamilyNumber;

    /**
     * ViewDataBinding receives the local field count for its observer slots, then each view
     * argument is stored under the field of the same name.
     */
    protected ItemFamilyHouseRvBinding(DataBindingComponent _bindingComponent, View _root,
                                       int _localFieldCount, OvalButton enterRoomBt, ImageView ivFamilyImage, View splitLineView,
                                       LinearLayout test, TextView tvFamilyName, TextView tvFamilyNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.enterRoomBt = enterRoomBt;
        this.ivFamilyImage = ivFamilyImage;
        this.splitLineView = splitLineView;
        this.test = test;
        this.tvFamilyName = tvFamilyName;
        this.tvFamilyNumber = tvFamilyNumber;
    }

    /**
     * Delegates using DataBindingUtil.getDefaultComponent().
     */
    @NonNull
    public static ItemFamilyHouseRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFamilyHouseRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable DataBindingComponent component) {
        // attachToRoot true adds the row to root; false uses root only for layout params.
        return (ItemFamilyHouseRvBinding) DataBindingUtil.<ItemFamilyHouseRvBinding>inflate(inflater, R.layout.item_family_house_rv, root, attachToRoot, component);
    }

    @Nullable
    public static ItemFamilyHouseRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent and no attach: the returned view has to be placed by the caller.
     */
    @NonNull
    public static ItemFamilyHouseRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ItemFamilyHouseRvBinding) DataBindingUtil.<ItemFamilyHouseRvBinding>inflate(inflater, R.layout.item_family_house_rv, null, false, component);
    }

    /**
     * Wraps an existing view inflated from this layout.
     */
    @NonNull
    public static ItemFamilyHouseRvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFamilyHouseRvBinding bind(@NonNull View view,
                                                @Nullable DataBindingComponent component) {
        // The layout id lets the library create the binding class generated for this layout.
        return (ItemFamilyHouseRvBinding) bind(component, view, R.layout.item_family_house_rv);
    }
}
