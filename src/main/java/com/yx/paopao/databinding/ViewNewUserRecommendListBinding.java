/*
 * Holds final, typed references to the three views of the view_new_user_recommend_list layout: a
 * RecyclerView and two TextViews. Its static factories either inflate that layout or attach to a
 * view already built from it. Every inflate and bind overload ends in DataBindingUtil.inflate or
 * ViewDataBinding.bind with the layout id fixed, so callers never pass a layout resource. The
 * overloads without a component argument fill in DataBindingUtil's default component. The fields
 * are set once by the protected constructor and stay the same for the binding's life.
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
import android.widget.TextView;

import com.yx.paopao.R;

public abstract class ViewNewUserRecommendListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRoomRecommend;

  @NonNull
  public final TextView tvTopDesc;

  @NonNull
  public final TextView tvTopTitle;

  /**
   * localFieldCount tells the base class how many observable fields the concrete binding tracks.
   * The view arguments must already come from the inflated tree and are stored unchanged.
   */
  protected ViewNewUserRecommendListBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, RecyclerView rvRoomRecommend, TextView tvTopDesc, TextView tvTopTitle) {
    super(bindingComponent, root, localFieldCount);
    this.rvRoomRecommend = rvRoomRecommend;
    this.tvTopDesc = tvTopDesc;
    this.tvTopTitle = tvTopTitle;
  }

  @NonNull
  public static ViewNewUserRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNewUserRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root;
    // otherwise root, if given, only supplies layout parameters. The cast is to this abstract
    // type, and the object returned is whatever concrete binding the library creates for this
    // layout.
    return (ViewNewUserRecommendListBinding)DataBindingUtil.<ViewNewUserRecommendListBinding>inflate(inflater, R.layout.view_new_user_recommend_list, root, attachToRoot, component);
  }

  @Nullable
  public static ViewNewUserRecommendListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNewUserRecommendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ViewNewUserRecommendListBinding)DataBindingUtil.<ViewNewUserRecommendListBinding>inflate(inflater, R.layout.view_new_user_recommend_list, null, false, component);
  }

  @NonNull
  public static ViewNewUserRecommendListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNewUserRecommendListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ViewNewUserRecommendListBinding)bind(component, view, R.layout.view_new_user_recommend_list);
  }
}
