/*
 * Declares the binding type for the item_find_live_category_rv_grid layout, holding eight of its
 * views as final fields that a generated subclass fills through the protected constructor. Each
 * static inflate and bind method hands the layout resource to the data binding library, which
 * builds the concrete binding, and casts the result; the overloads without a component pass the
 * library's default one.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yx.paopao.R;

public abstract class ItemFindLiveCategoryRvGridBinding extends ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.CardView cardLayout;

    @NonNull
    public final TextView categoryNameTv;

    @NonNull
    public final ImageView liveCategoryPic;

    @NonNull
    public final ImageView liveCategoryTagIv;

    @NonNull
    public final TextView liveId;

    @NonNull
    public final TextView liveOnlineNumberTv;

    @NonNull
    public final LinearLayout llItemRoot;

    @NonNull
    public final TextView tvRoomTag;

    /**
     * Subclasses must pass the views in exactly this parameter order; because several parameters
     * share a type, such as the TextViews, a swapped pair would still compile.
     */
    protected ItemFindLiveCategoryRvGridBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, android.support.v7.widget.CardView cardLayout, TextView categoryNameTv,
        ImageView liveCategoryPic, ImageView liveCategoryTagIv, TextView liveId,
        TextView liveOnlineNumberTv, LinearLayout llItemRoot, TextView tvRoomTag) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLayout = cardLayout;
        this.categoryNameTv = categoryNameTv;
        this.liveCategoryPic = liveCategoryPic;
        this.liveCategoryTagIv = liveCategoryTagIv;
        this.liveId = liveId;
        this.liveOnlineNumberTv = liveOnlineNumberTv;
        this.llItemRoot = llItemRoot;
        this.tvRoomTag = tvRoomTag;
    }

    @NonNull
    public static ItemFindLiveCategoryRvGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFindLiveCategoryRvGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated item is added to root; with false, root only
        // supplies layout parameters for the item's top view.
        return (ItemFindLiveCategoryRvGridBinding)DataBindingUtil.inflate(inflater, R.layout.item_find_live_category_rv_grid, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ItemFindLiveCategoryRvGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFindLiveCategoryRvGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so layout_width and similar attributes on the item's top view are
        // not turned into layout parameters.
        return (ItemFindLiveCategoryRvGridBinding)DataBindingUtil.inflate(inflater, R.layout.item_find_live_category_rv_grid, null, false, bindingComponent);
    }
    @NonNull
    public static ItemFindLiveCategoryRvGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemFindLiveCategoryRvGridBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // For a view tree already inflated from this layout; wraps it in a binding object instead
        // of inflating a new one.
        return (ItemFindLiveCategoryRvGridBinding)bind(bindingComponent, view, R.layout.item_find_live_category_rv_grid);
    }
}
