/*
 * Binds the fragment_live_category layout, exposing its RecyclerView and SmartRefreshLayout, and
 * carries one bindable variable of type FindFragmentViewModel. setViewModel is left to a subclass.
 * getViewModel returns mViewModel as it stands, so it is null until something assigns it. The
 * static inflate and bind overloads fill in the default component and parent settings, then end in
 * DataBindingUtil.inflate or ViewDataBinding's bind for R.layout.fragment_live_category.
 */
package com.yx.paopao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yx.paopao.R;
import com.yx.paopao.main.find.mvvm.FindFragmentViewModel;

public abstract class FragmentLiveCategoryBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView hotCategoryRv;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @Bindable
    protected FindFragmentViewModel mViewModel;

    protected FragmentLiveCategoryBinding(DataBindingComponent _bindingComponent, View _root,
          int _localFieldCount, RecyclerView hotCategoryRv, SmartRefreshLayout smartRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hotCategoryRv = hotCategoryRv;
        this.smartRefreshLayout = smartRefreshLayout;
    }
    /**
     * Abstract, so the concrete binding decides how the model is stored and what gets rebound.
     */
    public abstract void setViewModel(@Nullable FindFragmentViewModel viewModel);
    @Nullable
    public FindFragmentViewModel getViewModel() {
        // Null until a model is assigned.
        return mViewModel;
    }
    @NonNull
    public static FragmentLiveCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLiveCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only lends layout parameters, and the caller adds the
        // returned root itself.
        return (FragmentLiveCategoryBinding)DataBindingUtil.<FragmentLiveCategoryBinding>inflate(inflater, R.layout.fragment_live_category, root, attachToRoot, component);
    }
    @Nullable
    public static FragmentLiveCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLiveCategoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent component) {
        // Detached inflate: no parent and no attach.
        return (FragmentLiveCategoryBinding)DataBindingUtil.<FragmentLiveCategoryBinding>inflate(inflater, R.layout.fragment_live_category, null, false, component);
    }
    @NonNull
    public static FragmentLiveCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLiveCategoryBinding bind(@NonNull View view,
        @Nullable DataBindingComponent component) {
        // Binds a view already inflated from fragment_live_category.
        return (FragmentLiveCategoryBinding)bind(component, view, R.layout.fragment_live_category);
    }
}
