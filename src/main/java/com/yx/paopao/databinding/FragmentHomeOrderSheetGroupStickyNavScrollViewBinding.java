/*
 * Wraps R.layout.fragment_home_order_sheet_group_sticky_nav_scroll_view, whose only exposed view
 * is a StickyNavScrollView held in a final field. The inflate and bind overloads fall back to
 * DataBindingUtil.getDefaultComponent() when no DataBindingComponent is passed, and each path ends
 * in the data binding library, which creates the concrete subclass that runs the constructor.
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
import com.yx.paopao.view.sticky.StickyNavScrollView;

public abstract class FragmentHomeOrderSheetGroupStickyNavScrollViewBinding extends ViewDataBinding {
    @NonNull
    public final StickyNavScrollView stickyNavLayout;

    /**
     * The base class receives the root view and the local field count before stickyNavLayout is
     * stored, and the field cannot change after that.
     */
    protected FragmentHomeOrderSheetGroupStickyNavScrollViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, StickyNavScrollView stickyNavLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.stickyNavLayout = stickyNavLayout;
    }

    @NonNull
    public static FragmentHomeOrderSheetGroupStickyNavScrollViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one was set through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeOrderSheetGroupStickyNavScrollViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is false, root only provides layout parameters; when it is true, the
        // inflated tree is added to root before the binding is returned.
        return (FragmentHomeOrderSheetGroupStickyNavScrollViewBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_home_order_sheet_group_sticky_nav_scroll_view, root, attachToRoot, component);
    }

    @Nullable
    public static FragmentHomeOrderSheetGroupStickyNavScrollViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeOrderSheetGroupStickyNavScrollViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With a null parent, no container layout parameters are applied, so the caller attaches
        // getRoot() itself.
        return (FragmentHomeOrderSheetGroupStickyNavScrollViewBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_home_order_sheet_group_sticky_nav_scroll_view, null, false, component);
    }

    @NonNull
    public static FragmentHomeOrderSheetGroupStickyNavScrollViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeOrderSheetGroupStickyNavScrollViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds an already inflated view; the layout id given here decides what is built, so the
        // view should be this layout's root.
        return (FragmentHomeOrderSheetGroupStickyNavScrollViewBinding)bind(component, view, R.layout.fragment_home_order_sheet_group_sticky_nav_scroll_view);
    }
}
