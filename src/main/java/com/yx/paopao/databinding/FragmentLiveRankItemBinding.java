/*
 * Gives typed access to the two views of the fragment_live_rank_item layout, a TrackIndicatorView
 * and a ForbiddenViewPager, and creates bindings for that layout. Every inflate overload ends in
 * DataBindingUtil.inflate with this layout id, and both bind overloads end in
 * ViewDataBinding.bind. Overloads without a DataBindingComponent fill in
 * DataBindingUtil.getDefaultComponent(). Callers read the two public final fields once a binding
 * exists; the constructor sets them and they never change.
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
import com.yx.paopao.view.ForbiddenViewPager;
import com.yx.paopao.view.indicator.TrackIndicatorView;

public abstract class FragmentLiveRankItemBinding extends ViewDataBinding {
  @NonNull
  public final TrackIndicatorView titleIndicatorView;

  @NonNull
  public final ForbiddenViewPager viewPager;

  /**
   * Passes the component, root view and count of watched local fields to ViewDataBinding, then
   * keeps the two views a subclass found in the layout.
   */
  protected FragmentLiveRankItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TrackIndicatorView titleIndicatorView, ForbiddenViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleIndicatorView = titleIndicatorView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentLiveRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil.inflate returns the binding class that belongs to the
    // layout id it is given, here fragment_live_rank_item.
    return (FragmentLiveRankItemBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_live_rank_item, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static FragmentLiveRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with a null parent and attachToRoot false, so the view gets no parent layout params
    // and the caller must add it to a container itself.
    return (FragmentLiveRankItemBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_live_rank_item, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentLiveRankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveRankItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view that was already inflated from fragment_live_rank_item instead of inflating a
    // new one.
    return (FragmentLiveRankItemBinding)bind(bindingComponent, view, R.layout.fragment_live_rank_item);
  }
}
