/*
 * Binds the two views of the fragment_red_bag_rain layout, a CustomSvgView and a close ImageView,
 * to final fields. inflate creates the view tree with DataBindingUtil for
 * R.layout.fragment_red_bag_rain, and bind reuses a tree that was already inflated from it. Each
 * short overload fills in DataBindingUtil.getDefaultComponent() and delegates to its longer form.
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

import com.yx.paopao.R;
import com.yx.paopao.view.CustomSvgView;

public abstract class FragmentRedBagRainBinding extends ViewDataBinding {
    @NonNull
    public final CustomSvgView csvgView;
    @NonNull
    public final ImageView ivClose;
    /**
     * Stores both views after ViewDataBinding has taken the component, root and local field count.
     * The fields are final, so a binding always points at the same two views.
     */
    protected FragmentRedBagRainBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                        CustomSvgView csvgView, ImageView ivClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.csvgView = csvgView;
        this.ivClose = ivClose;
    }

    @NonNull
    public static FragmentRedBagRainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRedBagRainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot decides whether the tree is added to root or only given root's layout
        // parameters; with a null root neither happens.
        return ((FragmentRedBagRainBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_red_bag_rain, root, attachToRoot, component));
    }

    @Nullable
    public static FragmentRedBagRainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRedBagRainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates detached with no parent, so adding the returned root to a container is left to
        // the caller.
        return ((FragmentRedBagRainBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_red_bag_rain, null, false, component));
    }

    @NonNull
    public static FragmentRedBagRainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRedBagRainBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The view must come from fragment_red_bag_rain, because this layout id tells the library
        // how to read the tree.
        return (FragmentRedBagRainBinding) bind(component, view, R.layout.fragment_red_bag_rain);
    }
}
