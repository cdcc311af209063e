/*
 * Holds the views of the activity_live_category layout: a title indicator and a view pager,
 * exposed as final fields assigned once at construction. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.activity_live_category, and both bind overloads end in
 * ViewDataBinding.bind with the same id. The overloads without a component use DataBindingUtil's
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

public abstract class ActivityLiveCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TrackIndicatorView titleIndicatorView;

  @NonNull
  public final ViewPager viewPager;

  protected ActivityLiveCategoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TrackIndicatorView titleIndicatorView, ViewPager viewPager) {
    // Passes the local field count on to ViewDataBinding before storing the two views, which never
    // change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleIndicatorView = titleIndicatorView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityLiveCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated layout is added to root, as with LayoutInflater.
    return (ActivityLiveCategoryBinding)DataBindingUtil.<ActivityLiveCategoryBinding>inflate(inflater, R.layout.activity_live_category, root, attachToRoot, component);
  }

  @Nullable
  public static ActivityLiveCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the layout's root gets no parent layout params
    // and stays detached until a caller adds it.
    return (ActivityLiveCategoryBinding)DataBindingUtil.<ActivityLiveCategoryBinding>inflate(inflater, R.layout.activity_live_category, null, false, component);
  }

  @NonNull
  public static ActivityLiveCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveCategoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes view is the root of a hierarchy inflated from activity_live_category.
    return (ActivityLiveCategoryBinding)bind(component, view, R.layout.activity_live_category);
  }
}
