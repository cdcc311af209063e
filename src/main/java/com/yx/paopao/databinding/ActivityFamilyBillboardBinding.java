/*
 * Abstract binding for the family billboard layout, exposing a divider view, a TrackIndicatorView
 * and a ViewPager as public final fields set once in the constructor. It declares no bindable
 * variables, so callers configure the indicator and pager themselves. Every inflate and bind
 * overload resolves to R.layout.activity_family_billboard, and the shorter ones fill in the
 * default DataBindingComponent.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yx.paopao.R;
import com.yx.paopao.view.indicator.TrackIndicatorView;

public abstract class ActivityFamilyBillboardBinding extends ViewDataBinding {
    @NonNull
    public final View divider;

    @NonNull
    public final TrackIndicatorView titleIndicatorView;

    /**
     * Nothing here links the pager to titleIndicatorView; any linking happens in the code that
     * uses this binding.
     */
    @NonNull
    public final ViewPager viewPager;

    protected ActivityFamilyBillboardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View divider, TrackIndicatorView titleIndicatorView,
      ViewPager viewPager) {
        // Fields are assigned in parameter order, which the subclass must match.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.titleIndicatorView = titleIndicatorView;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityFamilyBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFamilyBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast relies on this layout id producing this binding type.
        return (ActivityFamilyBillboardBinding)DataBindingUtil.inflate(inflater, R.layout.activity_family_billboard, root, attachToRoot, component);
    }

    @Nullable
    public static ActivityFamilyBillboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFamilyBillboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
        // The view tree is returned detached from any parent.
        return (ActivityFamilyBillboardBinding)DataBindingUtil.inflate(inflater, R.layout.activity_family_billboard, null, false, component);
    }

    @NonNull
    public static ActivityFamilyBillboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFamilyBillboardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
        // Wraps an existing view of this layout.
        return (ActivityFamilyBillboardBinding)bind(component, view, R.layout.activity_family_billboard);
    }
}
