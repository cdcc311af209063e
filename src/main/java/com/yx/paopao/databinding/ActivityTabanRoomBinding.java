/*
 * Exposes the 22 views of the activity_taban_room layout as final fields, together with one
 * bindable variable that holds a TabanRoomActivity. The concrete subclass passes the views into
 * the protected constructor and implements setTabanRoomActivity, while getTabanRoomActivity reads
 * the stored reference back. The static inflate and bind overloads fill in DataBindingUtil's
 * default component when none is given. They end in DataBindingUtil.inflate or
 * ViewDataBinding.bind with R.layout.activity_taban_room.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.ta.accompany.activity.TabanRoomActivity;
import com.yx.paopao.view.recyclerview.NotifyRefreshRecyclerView;

public abstract class ActivityTabanRoomBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivActiveHead;

    /**
     * This is a FrameLayout despite the iv prefix, as is ivPassiveHeadContainer below, so neither
     * can be used as an ImageView.
     */
    @NonNull
    public final FrameLayout ivActiveHeadContainer;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final ImageView ivHangUp;

    @NonNull
    public final ImageView ivMicAreaBg;

    @NonNull
    public final ImageView ivMicMute;

    @NonNull
    public final ImageView ivMini;

    @NonNull
    public final ImageView ivPassiveHead;

    @NonNull
    public final FrameLayout ivPassiveHeadContainer;

    @NonNull
    public final ImageView ivRoomMute;

    @NonNull
    public final ImageView ivShelter;

    @NonNull
    public final TextView listNewChatTipTv;

    /**
     * A field of its own, separate from the root argument given to the super constructor, which is
     * what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final NotifyRefreshRecyclerView rvMsg;

    @NonNull
    public final TextView tvActiveName;

    @NonNull
    public final TextView tvContinueTime;

    @NonNull
    public final TextView tvHangUp;

    @NonNull
    public final TextView tvMicMute;

    @NonNull
    public final TextView tvPassiveName;

    @NonNull
    public final TextView tvRoomMute;

    @NonNull
    public final TextView tvRule;

    @NonNull
    public final TextView tvTime;

    /**
     * Protected so that the subclass's setter can store it. Nothing here assigns it, so it is null
     * until setTabanRoomActivity runs.
     */
    @Bindable
    protected TabanRoomActivity mTabanRoomActivity;

    /**
     * All 22 views are positional, and long runs share a type: six ImageViews from ivBg to
     * ivPassiveHead, and eight TextViews from tvActiveName to tvTime. A swapped pair in those runs
     * still compiles but points two fields at each other's views, so the argument order must stay
     * in step with the field assignments. localFieldCount goes to ViewDataBinding unchanged.
     */
    protected ActivityTabanRoomBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivActiveHead, FrameLayout ivActiveHeadContainer, ImageView ivBg, ImageView ivHangUp, ImageView ivMicAreaBg, ImageView ivMicMute, ImageView ivMini, ImageView ivPassiveHead, FrameLayout ivPassiveHeadContainer, ImageView ivRoomMute, ImageView ivShelter, TextView listNewChatTipTv, ConstraintLayout rootView, NotifyRefreshRecyclerView rvMsg, TextView tvActiveName, TextView tvContinueTime, TextView tvHangUp, TextView tvMicMute, TextView tvPassiveName, TextView tvRoomMute, TextView tvRule, TextView tvTime) {
        super(bindingComponent, root, localFieldCount);
        this.ivActiveHead = ivActiveHead;
        this.ivActiveHeadContainer = ivActiveHeadContainer;
        this.ivBg = ivBg;
        this.ivHangUp = ivHangUp;
        this.ivMicAreaBg = ivMicAreaBg;
        this.ivMicMute = ivMicMute;
        this.ivMini = ivMini;
        this.ivPassiveHead = ivPassiveHead;
        this.ivPassiveHeadContainer = ivPassiveHeadContainer;
        this.ivRoomMute = ivRoomMute;
        this.ivShelter = ivShelter;
        this.listNewChatTipTv = listNewChatTipTv;
        this.rootView = rootView;
        this.rvMsg = rvMsg;
        this.tvActiveName = tvActiveName;
        this.tvContinueTime = tvContinueTime;
        this.tvHangUp = tvHangUp;
        this.tvMicMute = tvMicMute;
        this.tvPassiveName = tvPassiveName;
        this.tvRoomMute = tvRoomMute;
        this.tvRule = tvRule;
        this.tvTime = tvTime;
    }

    public abstract void setTabanRoomActivity(@Nullable TabanRoomActivity tabanRoomActivity);

    @Nullable
    public TabanRoomActivity getTabanRoomActivity() {
        return mTabanRoomActivity;
    }
    
    @NonNull
    public static ActivityTabanRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, as every overload here that lacks one does.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityTabanRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityTabanRoomBinding>inflate(inflater, R.layout.activity_taban_room, root, attachToRoot, bindingComponent);
    }
    
    @Nullable
    public static ActivityTabanRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityTabanRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false give a detached root that the caller must place itself.
        return DataBindingUtil.<ActivityTabanRoomBinding>inflate(inflater, R.layout.activity_taban_room, null, false, bindingComponent);
    }
    
    @NonNull
    public static ActivityTabanRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityTabanRoomBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Reuses a view tree that is already inflated and casts the result to this type.
        return (ActivityTabanRoomBinding)bind(bindingComponent, view, R.layout.activity_taban_room);
    }
}
