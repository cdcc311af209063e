/*
 * Declares the typed handles for fragment_live_message, an ignore ImageView and a FrameLayout,
 * plus the static entry points that create a binding or attach one to existing views. Every
 * inflate overload ends in DataBindingUtil.inflate with this layout id, and the default component
 * fills in when none is given. The two overloads without a parent pass a null root and never
 * attach. bind() wraps a view tree that was already inflated instead of creating one. The fields
 * get their views only through the protected constructor, which a subclass calls with the views it
 * looked up.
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
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.yx.paopao.R;

/**
 * Binding for fragment_live_message: the private message list shown inside the room.
 */
public abstract class FragmentLiveMessageBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMessageIgnore;
    @NonNull
    public final FrameLayout flMessage;

    /**
     * The fields are final and set only here. _localFieldCount tells the base class how many
     * observed fields it has to track.
     */
    protected FragmentLiveMessageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivMessageIgnore, FrameLayout flMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMessageIgnore = ivMessageIgnore;
        this.flMessage = flMessage;
    }

    @NonNull
    public static FragmentLiveMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component so callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLiveMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // With attachToRoot true the new tree is added to root. With false, root only supplies
        // layout params, and a null root gives neither.
        return DataBindingUtil.<FragmentLiveMessageBinding>inflate(inflater, R.layout.fragment_live_message, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLiveMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLiveMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates detached with no parent, so the layout's root layout params are not resolved
        // against any parent.
        return DataBindingUtil.<FragmentLiveMessageBinding>inflate(inflater, R.layout.fragment_live_message, null, false, component);
    }

    @NonNull
    public static FragmentLiveMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLiveMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only when the view was inflated from fragment_live_message.
        return (FragmentLiveMessageBinding) bind(component, view, R.layout.fragment_live_message);
    }
}
