/*
 * Exposes the background image and the level and name text views of the view_level_enter_anim
 * layout as final fields. The static inflate and bind methods all go through DataBindingUtil or
 * the base bind with that layout id. The overloads without a component supply DataBindingUtil's
 * default one.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.paopao.R;

public abstract class ViewLevelEnterAnimBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivBg;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvName;

    /**
     * Stores the three views as passed; the subclass must supply them in the order ivBg, tvLevel,
     * tvName.
     */
    protected ViewLevelEnterAnimBinding(DataBindingComponent _bindingComponent, View _root,
                                        int _localFieldCount, ImageView ivBg, TextView tvLevel,
                                        TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
    }

    @NonNull
    public static ViewLevelEnterAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLevelEnterAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Adds the inflated view to root only when attachToRoot is true; the cast holds only if
        // this layout id is mapped to this binding type.
        return (ViewLevelEnterAnimBinding) DataBindingUtil.inflate(inflater, R.layout.view_level_enter_anim, root, attachToRoot, bindingComponent);
    }

    @Nullable
    public static ViewLevelEnterAnimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLevelEnterAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and parentless, so the caller attaches getRoot() wherever the
        // animation view should appear.
        return (ViewLevelEnterAnimBinding) DataBindingUtil.inflate(inflater, R.layout.view_level_enter_anim, null, false, bindingComponent);
    }

    @NonNull
    public static ViewLevelEnterAnimBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewLevelEnterAnimBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Reuses a binding already stored on the view if there is one, otherwise it creates one
        // for view_level_enter_anim.
        return (ViewLevelEnterAnimBinding)bind(bindingComponent, view, R.layout.view_level_enter_anim);
    }
}
