/*
 * Holds the single view of the activity_ta_friend_list layout, a PaoPaoRefreshRecyclerView, and
 * provides static factories that inflate that layout or bind to an existing view of it. Each
 * overload without a DataBindingComponent fetches DataBindingUtil's default component and passes
 * it on. Every path therefore reaches DataBindingUtil.inflate or ViewDataBinding.bind with
 * R.layout.activity_ta_friend_list.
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

import com.yx.paopao.R;
import com.yx.paopao.view.recyclerview.PaoPaoRefreshRecyclerView;

public abstract class ActivityTaFriendListBinding extends ViewDataBinding {

    @NonNull
    public final PaoPaoRefreshRecyclerView refreshRv;

    /**
     * The list view is the only field. The concrete subclass supplies it, and it cannot be
     * replaced afterwards.
     */
    protected ActivityTaFriendListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, PaoPaoRefreshRecyclerView refreshRv) {
        super(bindingComponent, root, localFieldCount);
        this.refreshRv = refreshRv;
    }

    
    @NonNull
    public static ActivityTaFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityTaFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // attachToRoot decides whether LayoutInflater adds the new tree to root. With false, root
        // only supplies layout params.
        return DataBindingUtil.<ActivityTaFriendListBinding>inflate(inflater, R.layout.activity_ta_friend_list, root, attachToRoot, bindingComponent);
    }
    
    @Nullable
    public static ActivityTaFriendListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityTaFriendListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false leave the returned root detached.
        return DataBindingUtil.<ActivityTaFriendListBinding>inflate(inflater, R.layout.activity_ta_friend_list, null, false, bindingComponent);
    }
    
    @NonNull
    public static ActivityTaFriendListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @NonNull
    public static ActivityTaFriendListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Used when the layout was inflated elsewhere; the cast assumes the view came from
        // activity_ta_friend_list.
        return (ActivityTaFriendListBinding)bind(bindingComponent, view, R.layout.activity_ta_friend_list);
    }
}
