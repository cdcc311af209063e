/*
 * Gives a typed handle on layout_live_roll_rank_item through data binding. It declares no view
 * fields, so callers reach child views from the root themselves. Each inflate overload ends in
 * DataBindingUtil.inflate with the layout id, and bind goes through ViewDataBinding.bind. The
 * library uses that id to create the generated subclass.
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

/**
 * Binding for layout_live_roll_rank_item: one row of the rolling rank list.
 */
public abstract class LayoutLiveRollRankItemBinding extends ViewDataBinding {

    /**
     * Called only by the generated subclass, which passes 0 local fields.
     */
    protected LayoutLiveRollRankItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static LayoutLiveRollRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default component, which is null unless one was set globally.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLiveRollRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // The usual call from a list adapter, with the parent given and attachToRoot normally
        // false.
        return DataBindingUtil.<LayoutLiveRollRankItemBinding>inflate(inflater, R.layout.layout_live_roll_rank_item, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutLiveRollRankItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLiveRollRankItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent means no parent layout params are applied to the row root.
        return DataBindingUtil.<LayoutLiveRollRankItemBinding>inflate(inflater, R.layout.layout_live_roll_rank_item, null, false, component);
    }

    @NonNull
    public static LayoutLiveRollRankItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLiveRollRankItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Requires a view inflated from layout_live_roll_rank_item; the base ViewDataBinding
        // result is cast.
        return (LayoutLiveRollRankItemBinding) bind(component, view, R.layout.layout_live_roll_rank_item);
    }
}
