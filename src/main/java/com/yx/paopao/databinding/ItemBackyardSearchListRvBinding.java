/*
 * Abstract holder for the item_backyard_search_list_rv layout: it stores five views handed in by a
 * subclass and offers static inflate and bind factories that all end in the data binding library
 * with that layout id.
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
import com.yx.ui.button.OvalButton;

/**
 * Declares no bindable variables, so it only exposes views to its caller.
 */
public abstract class ItemBackyardSearchListRvBinding extends ViewDataBinding {

    @NonNull
    public final OvalButton claimMaster;

    @NonNull
    public final TextView roomIdTv;

    @NonNull
    public final View splitLineView;

    @NonNull
    public final ImageView userHeadCiv;

    @NonNull
    public final TextView userNameTv;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable slots a
     * subclass may register; the view arguments are stored as given, in parameter order.
     */
    protected ItemBackyardSearchListRvBinding(DataBindingComponent _bindingComponent, View _root,
                                              int _localFieldCount, OvalButton claimMaster, TextView roomIdTv, View splitLineView,
                                              ImageView userHeadCiv, TextView userNameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.claimMaster = claimMaster;
        this.roomIdTv = roomIdTv;
        this.splitLineView = splitLineView;
        this.userHeadCiv = userHeadCiv;
        this.userNameTv = userNameTv;
    }

    /**
     * Falls back to DataBindingUtil.getDefaultComponent(), the component set through
     * DataBindingUtil.setDefaultComponent.
     */
    @NonNull
    public static ItemBackyardSearchListRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBackyardSearchListRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated row is added to root; with false root only supplies
        // layout params.
        return (ItemBackyardSearchListRvBinding) DataBindingUtil.<ItemBackyardSearchListRvBinding>inflate(inflater, R.layout.item_backyard_search_list_rv, root, attachToRoot, component);
    }

    @Nullable
    public static ItemBackyardSearchListRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBackyardSearchListRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Null parent and false give a detached view without parent layout params.
        return (ItemBackyardSearchListRvBinding) DataBindingUtil.<ItemBackyardSearchListRvBinding>inflate(inflater, R.layout.item_backyard_search_list_rv, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static ItemBackyardSearchListRvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBackyardSearchListRvBinding bind(@NonNull View view,
                                                       @Nullable DataBindingComponent component) {
        // Passing the layout id lets the library choose the binding class generated for this
        // layout.
        return (ItemBackyardSearchListRvBinding) bind(component, view, R.layout.item_backyard_search_list_rv);
    }
}
