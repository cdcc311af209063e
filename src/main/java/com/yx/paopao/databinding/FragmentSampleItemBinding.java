/*
 * Declares the binding for the fragment_sample_item layout, with an image view, a title text view
 * and one bindable Item variable. inflate and bind obtain instances through DataBindingUtil for
 * R.layout.fragment_sample_item. Their short overloads add the default component. Subclasses
 * implement setItem, and getItem returns the last value stored.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.paopao.R;

import galvator.bean.Item;

public abstract class FragmentSampleItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @Bindable
    protected Item mItem;
    /**
     * Passes the bookkeeping arguments to ViewDataBinding, then keeps both views in final fields.
     */
    protected FragmentSampleItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                        ImageView image, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
    }

    @NonNull
    public static FragmentSampleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSampleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // attachToRoot true adds the tree to root. False only applies root's layout parameters,
        // when root is not null.
        return ((FragmentSampleItemBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_sample_item, root, attachToRoot, component));
    }

    @Nullable
    public static FragmentSampleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSampleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates detached with no parent. The caller adds the returned root to a container.
        return ((FragmentSampleItemBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_sample_item, null, false, component));
    }

    @NonNull
    public static FragmentSampleItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSampleItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Expects the root of a fragment_sample_item tree, because this layout id drives the
        // lookup.
        return (FragmentSampleItemBinding) bind(component, view, R.layout.fragment_sample_item);
    }

    @Nullable
    public Item getItem() {
        return mItem;
    }

    /**
     * Subclasses decide whether a new item marks the views for rebinding.
     */
    public abstract void setItem(@Nullable Item Item);
}
