/*
 * Gives typed access to the single RecyclerView of the view_base_my_dress_up_list layout and the
 * static ways to get a binding for it. The inflate overloads build a new view tree from the layout
 * resource, while bind wraps a view tree that already exists. Every overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its sibling, so all paths end in
 * DataBindingUtil.inflate or ViewDataBinding.bind with this layout id.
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
 * Binding for view_base_my_dress_up_list: the list of owned dress-ups.
 */
public abstract class ViewBaseMyDressUpListBinding extends ViewDataBinding {
    /**
     * Set once by the constructor to the view with id rv_my_dress_up_list.
     */
    @NonNull
    public final RecyclerView rvMyDressUpList;

    protected ViewBaseMyDressUpListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView rvMyDressUpList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvMyDressUpList = rvMyDressUpList;
    }

    @NonNull
    public static ViewBaseMyDressUpListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBaseMyDressUpListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only lends layout params and the new views are not added
        // to it.
        return DataBindingUtil.<ViewBaseMyDressUpListBinding>inflate(inflater, R.layout.view_base_my_dress_up_list, root, attachToRoot, component);
    }

    @NonNull
    public static ViewBaseMyDressUpListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBaseMyDressUpListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // No parent is passed, so the inflated tree stays detached and gets no layout params from
        // a parent.
        return DataBindingUtil.<ViewBaseMyDressUpListBinding>inflate(inflater, R.layout.view_base_my_dress_up_list, null, false, component);
    }

    @NonNull
    public static ViewBaseMyDressUpListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewBaseMyDressUpListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // view is expected to be the root of view_base_my_dress_up_list; the layout id picks which
        // binding class is built, and this cast narrows it.
        return (ViewBaseMyDressUpListBinding) bind(component, view, R.layout.view_base_my_dress_up_list);
    }
}
