/*
 * Exposes the one RecyclerView of view_base_store_list and the static ways to get a binding for
 * that layout. inflate creates the views from R.layout.view_base_store_list, and bind adopts a
 * view tree inflated elsewhere. The overloads that lack a DataBindingComponent fill in
 * DataBindingUtil.getDefaultComponent() and delegate, so only the overloads that take a component
 * do the work.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.yx.paopao.R;

/**
 * Binding for view_base_store_list: the grid of dress-ups on sale.
 */
public abstract class ViewBaseStoreListBinding extends ViewDataBinding {
    /**
     * Assigned once by the constructor to the view with id rv_dress_up_store_list.
     */
    @NonNull
    public final RecyclerView rvDressUpStoreList;

    protected ViewBaseStoreListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView rvDressUpStoreList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDressUpStoreList = rvDressUpStoreList;
    }

    @NonNull
    public static ViewBaseStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBaseStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true the new views are added to root; when false, a non-null root
        // only supplies layout params.
        return DataBindingUtil.<ViewBaseStoreListBinding>inflate(inflater, R.layout.view_base_store_list, root, attachToRoot, component);
    }

    @NonNull
    public static ViewBaseStoreListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBaseStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Passes a null parent and false, so the inflated tree is detached and its root has no
        // parent layout params.
        return DataBindingUtil.<ViewBaseStoreListBinding>inflate(inflater, R.layout.view_base_store_list, null, false, component);
    }

    @NonNull
    public static ViewBaseStoreListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBaseStoreListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // view is expected to be the root of view_base_store_list; the layout id selects the
        // binding class, which this cast narrows.
        return (ViewBaseStoreListBinding) bind(component, view, R.layout.view_base_store_list);
    }
}
