/*
 * Declares the binding type for the item_live_bgm_add layout with four views: a FrameLayout, an
 * ImageView and two TextViews. Static inflate and bind methods hand the layout resource to the
 * data binding library, cast the result to this type and supply the default component when the
 * caller gives none; the protected constructor is how a generated subclass stores the views.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.paopao.R;

public abstract class ItemLiveBgmAddBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flRight;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final TextView tvAdded;

    @NonNull
    public final TextView tvName;

    /**
     * Stores views only; subclasses must pass them in this parameter order.
     */
    protected ItemLiveBgmAddBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, FrameLayout flRight, ImageView ivAdd, TextView tvAdded,
        TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flRight = flRight;
        this.ivAdd = ivAdd;
        this.tvAdded = tvAdded;
        this.tvName = tvName;
    }

    @NonNull
    public static ItemLiveBgmAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLiveBgmAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot true adds the item to root; false only uses root for the top view's layout
        // parameters.
        return (ItemLiveBgmAddBinding)DataBindingUtil.inflate(inflater, R.layout.item_live_bgm_add, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ItemLiveBgmAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLiveBgmAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the top view's layout_ attributes are not applied as layout
        // parameters.
        return (ItemLiveBgmAddBinding)DataBindingUtil.inflate(inflater, R.layout.item_live_bgm_add, null, false, bindingComponent);
    }
    @NonNull
    public static ItemLiveBgmAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemLiveBgmAddBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view tree already inflated from this layout.
        return (ItemLiveBgmAddBinding)bind(bindingComponent, view, R.layout.item_live_bgm_add);
    }
}
