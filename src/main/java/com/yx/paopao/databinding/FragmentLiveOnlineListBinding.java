/*
 * Gives the online list screen typed access to its close ImageView, its online-count TextView and
 * its RecyclerView. It also supplies the static ways to obtain a binding for
 * fragment_live_online_list. Both inflate families end in DataBindingUtil.inflate with the layout
 * id. The overloads without a component use DataBindingUtil's default one, and those without a
 * parent inflate detached. bind() wraps a view tree that already exists.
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
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.paopao.R;

/**
 * Binding for fragment_live_online_list: the room's online users.
 */
public abstract class FragmentLiveOnlineListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvOnlineNumber;
    /**
     * Nothing in this class sets an adapter or a layout manager on the RecyclerView, so the holder
     * of the binding has to supply them.
     */
    @NonNull
    public final RecyclerView rvOnlineList;

    /**
     * The three views are stored once here and never reassigned, since the fields are final.
     */
    protected FragmentLiveOnlineListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvOnlineNumber, RecyclerView rvOnlineList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvOnlineNumber = tvOnlineNumber;
        this.rvOnlineList = rvOnlineList;
    }

    @NonNull
    public static FragmentLiveOnlineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLiveOnlineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // Whether the tree joins root depends on attachToRoot, and a null root never receives it.
        return DataBindingUtil.<FragmentLiveOnlineListBinding>inflate(inflater, R.layout.fragment_live_online_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLiveOnlineListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLiveOnlineListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with a null parent and without attaching.
        return DataBindingUtil.<FragmentLiveOnlineListBinding>inflate(inflater, R.layout.fragment_live_online_list, null, false, component);
    }

    @NonNull
    public static FragmentLiveOnlineListBinding bind(@NonNull View view) {
        // Looks up a binding for an existing view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLiveOnlineListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast succeeds only for a view inflated from fragment_live_online_list.
        return (FragmentLiveOnlineListBinding) bind(component, view, R.layout.fragment_live_online_list);
    }
}
