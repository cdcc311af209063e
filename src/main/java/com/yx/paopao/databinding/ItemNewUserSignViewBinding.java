/*
 * Gives typed access to the views of the item_new_user_sign_view layout: the ivDayBg and
 * ivSignTicket image views and the tvDay and tvSignGiftName text views. No bindable variables are
 * declared, so callers set these views' contents directly. The inflate overloads create the layout
 * through DataBindingUtil, either under a parent or detached. The bind overloads wrap a view
 * already inflated from it. Overloads lacking a DataBindingComponent forward with the default
 * component.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.paopao.R;

public abstract class ItemNewUserSignViewBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final ImageView ivDayBg;
    @NonNull
    public final ImageView ivSignTicket;
    @NonNull
    public final TextView tvDay;
    @NonNull
    public final TextView tvSignGiftName;

    /**
     * Receives the four views already mapped and cast by a concrete subclass. _localFieldCount
     * goes to the base class as the number of observed objects.
     */
    protected ItemNewUserSignViewBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount,
        ImageView ivDayBg, ImageView ivSignTicket, TextView tvDay, TextView tvSignGiftName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDayBg = ivDayBg;
        this.ivSignTicket = ivSignTicket;
        this.tvDay = tvDay;
        this.tvSignGiftName = tvSignGiftName;
    }

    @NonNull
    public static ItemNewUserSignViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNewUserSignViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only provides layout params and the caller must add the
        // view itself.
        return (ItemNewUserSignViewBinding)DataBindingUtil.<ItemNewUserSignViewBinding>inflate(inflater, R.layout.item_new_user_sign_view, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ItemNewUserSignViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the two-argument overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemNewUserSignViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the item is inflated detached with no parent layout
        // params.
        return (ItemNewUserSignViewBinding)DataBindingUtil.<ItemNewUserSignViewBinding>inflate(inflater, R.layout.item_new_user_sign_view, null, false, bindingComponent);
    }
    @NonNull

    public static ItemNewUserSignViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemNewUserSignViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds an existing view through the base-class helper, keyed by this layout's id, so the
        // view must have been inflated from item_new_user_sign_view.
        return (ItemNewUserSignViewBinding)bind(bindingComponent, view, R.layout.item_new_user_sign_view);
    }
}
