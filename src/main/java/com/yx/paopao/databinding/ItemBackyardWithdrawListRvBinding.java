/*
 * Abstract holder for the item_backyard_withdraw_list_rv layout that keeps six views, including a
 * circular head image, and creates instances only through static inflate and bind methods backed
 * by DataBindingUtil and this layout id.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * No variables or setters are declared here; callers fill the exposed views themselves.
 */
public abstract class ItemBackyardWithdrawListRvBinding extends ViewDataBinding {

    @NonNull
    public final TextView dateTv;

    @NonNull
    public final TextView moneyTv;

    @NonNull
    public final TextView roomIdTv;

    @NonNull
    public final View splitLineView;

    @NonNull
    public final CircleImageView userHeadCiv;

    @NonNull
    public final TextView userNameTv;

    /**
     * The subclass passes the views it mapped; the local field count goes to ViewDataBinding,
     * which uses it to size its observer slots.
     */
    protected ItemBackyardWithdrawListRvBinding(DataBindingComponent _bindingComponent, View _root,
                                                int _localFieldCount, TextView dateTv, TextView moneyTv, TextView roomIdTv,
                                                View splitLineView, CircleImageView userHeadCiv, TextView userNameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dateTv = dateTv;
        this.moneyTv = moneyTv;
        this.roomIdTv = roomIdTv;
        this.splitLineView = splitLineView;
        this.userHeadCiv = userHeadCiv;
        this.userNameTv = userNameTv;
    }

    /**
     * Delegates with DataBindingUtil.getDefaultComponent(), the same component the two-argument
     * overloads use.
     */
    @NonNull
    public static ItemBackyardWithdrawListRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBackyardWithdrawListRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                            @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the inflated row joins root or only takes its layout
        // params.
        return (ItemBackyardWithdrawListRvBinding) DataBindingUtil.<ItemBackyardWithdrawListRvBinding>inflate(inflater, R.layout.item_backyard_withdraw_list_rv, root, attachToRoot, component);
    }

    /**
     * Same as the overload below with the default component.
     */
    @Nullable
    public static ItemBackyardWithdrawListRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBackyardWithdrawListRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and no attach, so the caller must add the view to a container
        // itself.
        return (ItemBackyardWithdrawListRvBinding) DataBindingUtil.<ItemBackyardWithdrawListRvBinding>inflate(inflater, R.layout.item_backyard_withdraw_list_rv, null, false, component);
    }

    /**
     * Binds a view that already exists and must come from this layout.
     */
    @NonNull
    public static ItemBackyardWithdrawListRvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBackyardWithdrawListRvBinding bind(@NonNull View view,
                                                         @Nullable DataBindingComponent component) {
        // The layout id tells the library which generated binding class to create for the view.
        return (ItemBackyardWithdrawListRvBinding) bind(component, view, R.layout.item_backyard_withdraw_list_rv);
    }
}
