/*
 * Gives typed access to the views of the activity_level_detail layout and to one
 * LevelDetailViewModel layout variable. Callers get an instance from an inflate overload, which
 * inflates the layout, or from bind, which wraps a hierarchy already inflated from that layout.
 * Each overload that takes no component fills in DataBindingUtil's default component and delegates
 * to the fuller form. The view fields are fixed at construction, while the view model is pushed in
 * later through setViewModel and read back through getViewModel.
 */
package com.yx.paopao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.yx.paopao.R;
import com.yx.paopao.user.level.LevelDetailViewModel;
import com.yx.paopao.view.indicator.TrackIndicatorView;

public abstract class ActivityLevelDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TrackIndicatorView indicatorView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected LevelDetailViewModel mViewModel;

  protected ActivityLevelDetailBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, TrackIndicatorView indicatorView,
      ImageView ivBack, ViewPager viewPager) {
    // ViewDataBinding receives the local field count and uses it to size its tracking of the
    // observable fields bound in the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.indicatorView = indicatorView;
    this.ivBack = ivBack;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable LevelDetailViewModel viewModel);

  @Nullable
  public LevelDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityLevelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLevelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The cast is needed because DataBindingUtil hands back the base type. Since this class is
    // abstract, the object returned is always a concrete subclass tied to this layout.
    return (ActivityLevelDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_level_detail, root, attachToRoot, component);
  }

  @Nullable
  public static ActivityLevelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLevelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityLevelDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_level_detail, null, false, component);
  }

  @NonNull
  public static ActivityLevelDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLevelDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityLevelDetailBinding)bind(component, view, R.layout.activity_level_detail);
  }
}
