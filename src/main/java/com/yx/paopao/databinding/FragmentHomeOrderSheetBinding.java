/*
 * Gives typed access to R.layout.fragment_home_order_sheet, whose one exposed view is a
 * refreshable list. Every inflate and bind overload either takes a DataBindingComponent or fills
 * in DataBindingUtil.getDefaultComponent(), then hands the layout id to the data binding library.
 * The library builds the concrete subclass, whose constructor stores the list once in a final
 * field.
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

public abstract class FragmentHomeOrderSheetBinding extends ViewDataBinding {
    //刷新列表
    @NonNull
    public final PaoPaoRefreshRecyclerView recyclerView;

    /**
     * Runs once for each binding: the base class gets the root view and the local field count,
     * then the list is stored and cannot be replaced later.
     */
    protected FragmentHomeOrderSheetBinding(DataBindingComponent _bindingComponent,
                                            View _root, int _localFieldCount,
                                            PaoPaoRefreshRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentHomeOrderSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent() is null unless DataBindingUtil.setDefaultComponent was called, and
        // a null component is accepted because the four-argument overload marks it @Nullable.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeOrderSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot,
                                                        @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself; with true, the tree is already inside root on return.
        return (FragmentHomeOrderSheetBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home_order_sheet, root, attachToRoot, component);
    }

    @Nullable
    public static FragmentHomeOrderSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeOrderSheetBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable DataBindingComponent component) {
        // A null parent and false mean no container layout parameters are applied, so the root
        // view has none until it is added somewhere.
        return (FragmentHomeOrderSheetBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home_order_sheet, null, false, component);
    }

    @NonNull
    public static FragmentHomeOrderSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeOrderSheetBinding bind(@NonNull View view,
                                                     @Nullable DataBindingComponent component) {
        // The library picks what to build from the layout id passed here, so the view given should
        // be the root of this same layout.
        return (FragmentHomeOrderSheetBinding)bind(component, view, R.layout.fragment_home_order_sheet);
    }
}
