/*
 * Holds the two views of the medal entry layout, a background ImageView and a name TextView, which
 * are set once through the constructor by a subclass. The static inflate and bind overloads all
 * end in DataBindingUtil with R.layout.view_medal_enter_anim. They use
 * DataBindingUtil.getDefaultComponent() when the caller gives no component.
 */
package com.yx.paopao.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yx.paopao.R;

public abstract class ViewMedalEnterAnimBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivBg;
    @NonNull
    public final TextView tvName;

    /**
     * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields to
     * track. ivBg and tvName are stored as given, so passing null leaves null in a field marked
     * NonNull.
     */
    protected ViewMedalEnterAnimBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivBg
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBg = ivBg;
        this.tvName = tvName;
    }

    @NonNull
    public static ViewMedalEnterAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component, which may be null if none was registered.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMedalEnterAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // attachToRoot decides whether the inflated view is added to root; when false, root only
        // supplies layout parameters.
        return (ViewMedalEnterAnimBinding)android.databinding.DataBindingUtil.<ViewMedalEnterAnimBinding>inflate(inflater, R.layout.view_medal_enter_anim, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ViewMedalEnterAnimBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMedalEnterAnimBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses no parent, so the result is detached and carries no parent layout parameters until
        // the caller adds it somewhere.
        return (ViewMedalEnterAnimBinding)android.databinding.DataBindingUtil.<ViewMedalEnterAnimBinding>inflate(inflater, R.layout.view_medal_enter_anim, null, false, bindingComponent);
    }
    @NonNull
    public static ViewMedalEnterAnimBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewMedalEnterAnimBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells the library which binding to build, so the view must have been
        // inflated from view_medal_enter_anim.
        return (ViewMedalEnterAnimBinding)bind(bindingComponent, view, R.layout.view_medal_enter_anim);
    }
}
