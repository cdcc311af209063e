/*
 * Exposes the single GameWebView of the activity_game_open layout as a typed field, along with
 * static inflate and bind helpers. The overloads without a component fill in DataBindingUtil's
 * default and delegate, so every path ends in DataBindingUtil.inflate or ViewDataBinding.bind with
 * this layout's id.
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

import com.yx.paopao.live.widget.GameWebView;

public abstract class ActivityGameOpenBinding extends ViewDataBinding {
    @NonNull
    public final GameWebView gameWebViewer;

    /**
     * The generated subclass passes the web view it located. It is stored once and stays the same
     * for the life of the binding.
     */
    protected ActivityGameOpenBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        GameWebView gameWebViewer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameWebViewer = gameWebViewer;
    }
    @Nullable
    public static ActivityGameOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGameOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGameOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and attach set to false return a detached view that the caller must add to
        // a window or hierarchy.
        return DataBindingUtil.<ActivityGameOpenBinding>inflate(inflater, com.yx.paopao.R.layout.activity_game_open, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityGameOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGameOpenBinding>inflate(inflater, com.yx.paopao.R.layout.activity_game_open, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGameOpenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGameOpenBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view should be the root of an activity_game_open layout; the returned binding is
        // cast to this type.
        return (ActivityGameOpenBinding)bind(bindingComponent, view, com.yx.paopao.R.layout.activity_game_open);
    }
}
