/*
 * Declares the views and the activity variable of the activity_invitation_friend layout, plus
 * static factories that inflate or bind that layout. A subclass supplies every view through the
 * protected constructor and implements setActivity, while getActivity reads the shared mActivity
 * field. The view fields are public and final, so callers use them directly after inflate or bind.
 * Each factory overload without a component falls back to DataBindingUtil's default component, and
 * each one ends in DataBindingUtil.inflate or ViewDataBinding.bind with the same layout id, whose
 * result is cast to this type.
 */
package com.yx.paopao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.user.invitation.InvitationFriendActivity;
import com.yx.ui.view.BorderTextView;

public abstract class ActivityInvitationFriendBinding extends ViewDataBinding {
    /**
     * Every view field is set once in the constructor from the subclass's bindings array and never
     * reassigned.
     */
    @NonNull
    public final ImageView addMasterTv;
    @NonNull
    public final Button addQrcodeTv;
    @NonNull
    public final BorderTextView btvKhLevel;
    @NonNull
    public final ImageView headerBgIv;
    @NonNull
    public final TextView invitationUserNumberTv;
    @NonNull
    public final LinearLayout invitedList;
    @NonNull
    public final ImageView ivTitleBg;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final ImageView leftIv;
    @NonNull
    public final TextView moneyTv;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final ImageView rightIv;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final TextView tvPersonNums;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView userHeadIv;
    @NonNull
    public final TextView userMaskerTv;
    @NonNull
    public final TextView userNameTv;
    @NonNull
    public final TextView userProfileTitle;
    @NonNull
    public final LinearLayout withdrawDetailTv;
    @Bindable
    protected InvitationFriendActivity mActivity;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the other
     * arguments are stored in the same-named fields, so the subclass must pass them in exactly
     * this order.
     */
    protected ActivityInvitationFriendBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView addMasterTv
        , Button addQrcodeTv
        , BorderTextView btvKhLevel
        , ImageView headerBgIv
        , TextView invitationUserNumberTv
        , LinearLayout invitedList
        , ImageView ivTitleBg
        , LinearLayout leftContainer
        , ImageView leftIv
        , TextView moneyTv
        , RelativeLayout relativeLayout
        , ImageView rightIv
        , RelativeLayout rlTitle
        , LinearLayout titleLayout
        , TextView tvPersonNums
        , TextView tvTitle
        , ImageView userHeadIv
        , TextView userMaskerTv
        , TextView userNameTv
        , TextView userProfileTitle
        , LinearLayout withdrawDetailTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addMasterTv = addMasterTv;
        this.addQrcodeTv = addQrcodeTv;
        this.btvKhLevel = btvKhLevel;
        this.headerBgIv = headerBgIv;
        this.invitationUserNumberTv = invitationUserNumberTv;
        this.invitedList = invitedList;
        this.ivTitleBg = ivTitleBg;
        this.leftContainer = leftContainer;
        this.leftIv = leftIv;
        this.moneyTv = moneyTv;
        this.relativeLayout = relativeLayout;
        this.rightIv = rightIv;
        this.rlTitle = rlTitle;
        this.titleLayout = titleLayout;
        this.tvPersonNums = tvPersonNums;
        this.tvTitle = tvTitle;
        this.userHeadIv = userHeadIv;
        this.userMaskerTv = userMaskerTv;
        this.userNameTv = userNameTv;
        this.userProfileTitle = userProfileTitle;
        this.withdrawDetailTv = withdrawDetailTv;
    }
    /**
     * ActivityInvitationFriendBindingImpl implements this by storing the value in mActivity,
     * setting its dirty bit and requesting a rebind.
     */
    public abstract void setActivity(@Nullable InvitationFriendActivity Activity);
    @Nullable
    public InvitationFriendActivity getActivity() {
        return mActivity;
    }
    @NonNull
    public static ActivityInvitationFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvitationFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true the inflated layout is added to root; otherwise root only
        // provides layout parameters.
        return (ActivityInvitationFriendBinding)DataBindingUtil.inflate(inflater, R.layout.activity_invitation_friend, root, attachToRoot, component);
    }
    @Nullable
    public static ActivityInvitationFriendBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout root gets no layout parameters from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvitationFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ActivityInvitationFriendBinding)DataBindingUtil.inflate(inflater, R.layout.activity_invitation_friend, null, false, component);
    }
    @NonNull
    public static ActivityInvitationFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvitationFriendBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Finds or creates the binding for a view already inflated from this layout; the cast
        // assumes the view came from activity_invitation_friend.
        return (ActivityInvitationFriendBinding)bind(component, view, R.layout.activity_invitation_friend);
    }
}
