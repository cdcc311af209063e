/*
 * Gives typed access to the three views of the fragment_live_rank_list layout (a close ImageView,
 * a TrackIndicatorView and a plain ViewPager) and creates bindings for it. Each inflate overload
 * funnels into DataBindingUtil.inflate with R.layout.fragment_live_rank_list, and each bind
 * overload into ViewDataBinding.bind. Overloads that take no DataBindingComponent use
 * DataBindingUtil.getDefaultComponent(). The constructor fills the fields once; they are final.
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
import android.widget.ImageView;

import com.yx.paopao.R;
import com.yx.paopao.view.indicator.TrackIndicatorView;

public abstract class FragmentLiveRankListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TrackIndicatorView titleIndicatorView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Stores the views a subclass located; they arrive in field order: closeIv, then
   * titleIndicatorView, then viewPager.
   */
  protected FragmentLiveRankListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView closeIv, TrackIndicatorView titleIndicatorView,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.titleIndicatorView = titleIndicatorView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentLiveRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Casting is sound because the inflated binding is chosen by the layout id,
    // fragment_live_rank_list.
    return (FragmentLiveRankListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_live_rank_list, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static FragmentLiveRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Null parent and attachToRoot false: the returned root is detached and has no layout params
    // from a parent.
    return (FragmentLiveRankListBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_live_rank_list, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentLiveRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveRankListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from fragment_live_rank_list rather than creating one.
    return (FragmentLiveRankListBinding)bind(bindingComponent, view, R.layout.fragment_live_rank_list);
  }
}
