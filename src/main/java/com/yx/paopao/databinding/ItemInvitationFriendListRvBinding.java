/*
 * Declares the binding type for the item_invitation_friend_list_rv layout, exposing seven views as
 * final fields: a CircleImageView, a BorderTextView, four TextViews and a plain View. The
 * generated subclass fills them through the protected constructor; the static inflate and bind
 * methods pass the layout resource to the data binding library, cast its result to this type and
 * use the default component when none is supplied.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.ui.view.BorderTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemInvitationFriendListRvBinding extends ViewDataBinding {

    @NonNull
    public final BorderTextView btvKhLevel;

    @NonNull
    public final TextView dateTv;

    @NonNull
    public final TextView moneyTv;

    @NonNull
    public final TextView roomIdTv;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View splitLineView;

    @NonNull
    public final CircleImageView userHeadCiv;

    @NonNull
    public final TextView userNameTv;

    /**
     * Assigns views only; argument order must match the casts in the subclass.
     */
    protected ItemInvitationFriendListRvBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, BorderTextView btvKhLevel, TextView dateTv, TextView moneyTv,
        TextView roomIdTv, View splitLineView, CircleImageView userHeadCiv, TextView userNameTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btvKhLevel = btvKhLevel;
        this.dateTv = dateTv;
        this.moneyTv = moneyTv;
        this.roomIdTv = roomIdTv;
        this.splitLineView = splitLineView;
        this.userHeadCiv = userHeadCiv;
        this.userNameTv = userNameTv;
    }

    @NonNull
    public static ItemInvitationFriendListRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInvitationFriendListRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the item is added to root or root only provides layout
        // parameters for its top view.
        return (ItemInvitationFriendListRvBinding)DataBindingUtil.inflate(inflater, R.layout.item_invitation_friend_list_rv, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ItemInvitationFriendListRvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInvitationFriendListRvBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent, so layout_ attributes on the top view are not turned into layout parameters.
        return (ItemInvitationFriendListRvBinding)DataBindingUtil.inflate(inflater, R.layout.item_invitation_friend_list_rv, null, false, bindingComponent);
    }
    @NonNull
    public static ItemInvitationFriendListRvBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInvitationFriendListRvBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds an existing view tree inflated from this layout instead of inflating a new one.
        return (ItemInvitationFriendListRvBinding)bind(bindingComponent, view, R.layout.item_invitation_friend_list_rv);
    }
}
