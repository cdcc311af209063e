/*
 * Holds typed references to the indicator and the ViewPager of the activity_fans_attention_list
 * layout, and offers static helpers that inflate or bind that layout. Each helper without a
 * component argument fills in DataBindingUtil's default component and delegates to the matching
 * overload. The real work therefore happens only in the overloads that take a
 * DataBindingComponent.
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

import com.yx.paopao.view.indicator.TrackIndicatorView;

public abstract class ActivityFansAttentionListBinding extends ViewDataBinding {
    @NonNull
    public final TrackIndicatorView titleIndicatorView;
    @NonNull
    public final ViewPager viewPager;

    /**
     * The concrete subclass passes in the views it found in the layout. They are stored once and
     * never reassigned.
     */
    protected ActivityFansAttentionListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TrackIndicatorView titleIndicatorView, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleIndicatorView = titleIndicatorView;
        this.viewPager = viewPager;
    }
    @Nullable
    public static ActivityFansAttentionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFansAttentionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFansAttentionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root view gets no layout params
        // from a parent.
        return DataBindingUtil.<ActivityFansAttentionListBinding>inflate(inflater, com.yx.paopao.R.layout.activity_fans_attention_list, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityFansAttentionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // If attachToRoot is true, root must be non-null so the inflated view has a parent to
        // join.
        return DataBindingUtil.<ActivityFansAttentionListBinding>inflate(inflater, com.yx.paopao.R.layout.activity_fans_attention_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFansAttentionListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityFansAttentionListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view should be the root of an activity_fans_attention_list inflation, and the result
        // is cast to this type.
        return (ActivityFansAttentionListBinding)bind(bindingComponent, view, com.yx.paopao.R.layout.activity_fans_attention_list);
    }
}
