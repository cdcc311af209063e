/*
 * Wraps R.layout.fragment_home_virtual_girl so its refreshable list is reachable as a typed final
 * field. The static factories fill in DataBindingUtil.getDefaultComponent() when no component is
 * given, and then rely on the data binding library to inflate or bind the layout and construct the
 * concrete subclass.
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

/**
 * 页面：虚拟女神
 * */
public abstract class FragmentHomeVirtualGirlBinding extends ViewDataBinding {

    @NonNull
    public final PaoPaoRefreshRecyclerView refreshRv;

    /**
     * Stores refreshRv once after the base class has taken the root view and the local field
     * count; the field is final and cannot change afterwards.
     */
    protected FragmentHomeVirtualGirlBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, PaoPaoRefreshRecyclerView refreshRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshRv = refreshRv;
    }

    @NonNull
    public static FragmentHomeVirtualGirlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null, and that is accepted because the component parameter
        // is @Nullable.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeVirtualGirlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only lends layout parameters; with true, the tree is
        // already attached when this returns.
        return (FragmentHomeVirtualGirlBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_home_virtual_girl, root, attachToRoot, component);
    }

    @Nullable
    public static FragmentHomeVirtualGirlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeVirtualGirlBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent means no container layout parameters are applied, so the caller adds
        // getRoot() itself.
        return (FragmentHomeVirtualGirlBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_home_virtual_girl, null, false, component);
    }

    @NonNull
    public static FragmentHomeVirtualGirlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeVirtualGirlBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The layout id here decides what the library builds, so the view should be this layout's
        // root.
        return (FragmentHomeVirtualGirlBinding)bind(component, view, R.layout.fragment_home_virtual_girl);
    }
}
