/*
 * Binds the activity_invitation_friend2 layout to an InvitationFriendActivity variable and gives
 * typed access to many of its views. The generated subclass passes the views to the constructor,
 * which stores each one in a final field, and implements setActivity so that the variable is
 * stored in mActivity and a rebind is requested. getActivity reads the same field back. The static
 * helpers fill in DataBindingUtil's default component where none is given and delegate, so every
 * path ends in DataBindingUtil.inflate or ViewDataBinding.bind with this layout's id. The view
 * fields never change after construction, while mActivity can be replaced at any time through the
 * subclass.
 */
package com.yx.paopao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.yx.paopao.user.invitation.InvitationFriendActivity;
import com.yx.paopao.view.GradientTextView;

public abstract class ActivityInvitationFriend2Binding extends ViewDataBinding {
    /**
     * Typed as an ImageView even though the name ends in Tv.
     */
    @NonNull
    public final ImageView addMasterTv;
    @NonNull
    public final Button addQrcodeTv;
    @NonNull
    public final ImageView imageView10;
    @NonNull
    public final ImageView imageView11;
    @NonNull
    public final ImageView imageView12;
    @NonNull
    public final ImageView imageView13;
    @NonNull
    public final ImageView imageView14;
    @NonNull
    public final TextView invitationUserNumberTv;
    /**
     * A ConstraintLayout container, not a list widget, as its type shows.
     */
    @NonNull
    public final ConstraintLayout invitedList;
    @NonNull
    public final ImageView ivInfo;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final ImageView leftIv;
    /**
     * GradientTextView, a custom view from this app, is used here and for tvPersonNums.
     */
    @NonNull
    public final GradientTextView moneyTv;
    @NonNull
    public final ImageView rightIv;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final ScrollView scrollView2;
    @NonNull
    public final TextView textView39;
    @NonNull
    public final TextView textView40;
    @NonNull
    public final TextView textView42;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final GradientTextView tvPersonNums;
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
    /**
     * A ConstraintLayout despite the Tv suffix, so code that needs text must look inside it.
     */
    @NonNull
    public final ConstraintLayout withdrawDetailTv;
    @Bindable
    protected InvitationFriendActivity mActivity;

    /**
     * The views arrive in the exact order the subclass reads them from its binding array, and each
     * argument is copied to the field with the same name.
     */
    protected ActivityInvitationFriend2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView addMasterTv, Button addQrcodeTv, ImageView imageView10, ImageView imageView11,
        ImageView imageView12, ImageView imageView13, ImageView imageView14, TextView invitationUserNumberTv,
        ConstraintLayout invitedList, ImageView ivInfo, LinearLayout leftContainer, ImageView leftIv,
        GradientTextView moneyTv, ImageView rightIv, RelativeLayout rlTitle, ScrollView scrollView2, TextView textView39,
        TextView textView40, TextView textView42, LinearLayout titleLayout, GradientTextView tvPersonNums,
        TextView tvTitle, ImageView userHeadIv, TextView userMaskerTv, TextView userNameTv, TextView userProfileTitle,
        ConstraintLayout withdrawDetailTv) {
        // The superclass keeps the component, root and local field count; the view fields are
        // assigned only after that call.
        super(_bindingComponent, _root, _localFieldCount);
        this.addMasterTv = addMasterTv;
        this.addQrcodeTv = addQrcodeTv;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.imageView14 = imageView14;
        this.invitationUserNumberTv = invitationUserNumberTv;
        this.invitedList = invitedList;
        this.ivInfo = ivInfo;
        this.leftContainer = leftContainer;
        this.leftIv = leftIv;
        this.moneyTv = moneyTv;
        this.rightIv = rightIv;
        this.rlTitle = rlTitle;
        this.scrollView2 = scrollView2;
        this.textView39 = textView39;
        this.textView40 = textView40;
        this.textView42 = textView42;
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
     * Implemented by the generated subclass, which records the activity in mActivity and marks the
     * binding dirty.
     */
    public abstract void setActivity(@Nullable InvitationFriendActivity activity);
    @Nullable
    public InvitationFriendActivity getActivity() {
        return mActivity;
    }
    @Nullable
    public static ActivityInvitationFriend2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvitationFriend2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvitationFriend2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, so the caller receives a detached view tree.
        return DataBindingUtil.<ActivityInvitationFriend2Binding>inflate(inflater, com.yx.paopao.R.layout.activity_invitation_friend2, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityInvitationFriend2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot has an effect only when root is non-null.
        return DataBindingUtil.<ActivityInvitationFriend2Binding>inflate(inflater, com.yx.paopao.R.layout.activity_invitation_friend2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInvitationFriend2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvitationFriend2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view should be the root of an activity_invitation_friend2 inflation; the result is
        // cast to this type.
        return (ActivityInvitationFriend2Binding)bind(bindingComponent, view, com.yx.paopao.R.layout.activity_invitation_friend2);
    }
}
