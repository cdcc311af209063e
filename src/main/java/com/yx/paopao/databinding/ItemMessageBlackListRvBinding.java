/*
 * Binds the item_message_black_list_rv row layout to one UserInfoResult.UserInfo. It holds typed
 * references to the row's delete icon, divider, round avatar and sex icon, and keeps the bound
 * item in mItem. The static inflate overloads build a new row from that layout through
 * DataBindingUtil. The bind overloads wrap a view already inflated from it. Every overload without
 * a DataBindingComponent forwards to its sibling with the default component. The concrete subclass
 * implements setItem, which stores the item and schedules the rebind that pushes it into the
 * views.
 */
package com.yx.paopao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.yx.paopao.R;
import com.yx.paopaobase.data.login.UserInfoResult;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemMessageBlackListRvBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final ImageView deleteItem;
    @NonNull
    public final View splitLineView;
    @NonNull
    public final CircleImageView userHeadCiv;
    @NonNull
    public final ImageView userSexIv;
    @Bindable
    protected UserInfoResult.UserInfo mItem;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass registers.
     * The four views arrive already cast from the inflated layout.
     */
    protected ItemMessageBlackListRvBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount,
        ImageView deleteItem, View splitLineView, CircleImageView userHeadCiv, ImageView userSexIv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteItem = deleteItem;
        this.splitLineView = splitLineView;
        this.userHeadCiv = userHeadCiv;
        this.userSexIv = userSexIv;
    }
    /**
     * Implementations must store the item in mItem and request a rebind. A null item is allowed
     * and leaves the bound text empty.
     */
    public abstract void setItem(@Nullable UserInfoResult.UserInfo item);
    @Nullable
    public UserInfoResult.UserInfo getItem() {
        return mItem;
    }

    @NonNull
    public static ItemMessageBlackListRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMessageBlackListRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root and attachToRoot pass straight through: with attachToRoot true the new row is added
        // to root, otherwise root only supplies layout params.
        return (ItemMessageBlackListRvBinding)DataBindingUtil.<ItemMessageBlackListRvBinding>inflate(inflater, R.layout.item_message_black_list_rv, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ItemMessageBlackListRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMessageBlackListRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, so no parent layout params are applied to the
        // row.
        return (ItemMessageBlackListRvBinding)DataBindingUtil.<ItemMessageBlackListRvBinding>inflate(inflater, R.layout.item_message_black_list_rv, null, false, bindingComponent);
    }
    @NonNull

    public static ItemMessageBlackListRvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageBlackListRvBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Hands the existing view to the base-class bind helper with this layout's id, so the view
        // must come from item_message_black_list_rv.
        return (ItemMessageBlackListRvBinding)bind(bindingComponent, view, R.layout.item_message_black_list_rv);
    }
}
