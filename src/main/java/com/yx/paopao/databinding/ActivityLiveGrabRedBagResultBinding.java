/*
 * Holds the eight views of the activity_live_grab_red_bag_result layout: three ImageViews, one
 * RecyclerView and four TextViews, all assigned once in the constructor and never reassigned. The
 * static inflate overloads load that layout through DataBindingUtil.inflate. The bind overloads
 * attach to a view hierarchy that is already inflated. Overloads without a component use
 * DataBindingUtil's default DataBindingComponent.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.paopao.R;

public abstract class ActivityLiveGrabRedBagResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final RecyclerView rvGrabRedBag;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvGrabValue;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  /**
   * Subclasses pass the eight views already located in the inflated layout. The parameter order
   * decides which view lands in which field, so two views of the same type swapped in a call would
   * compile but be stored in each other's fields.
   */
  protected ActivityLiveGrabRedBagResultBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ImageView ivHead, ImageView ivTopBg,
      RecyclerView rvGrabRedBag, TextView tvCount, TextView tvGrabValue, TextView tvName,
      TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.ivTopBg = ivTopBg;
    this.rvGrabRedBag = rvGrabRedBag;
    this.tvCount = tvCount;
    this.tvGrabValue = tvGrabValue;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityLiveGrabRedBagResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so a component set globally through DataBindingUtil applies here
    // as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveGrabRedBagResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout params.
    return (ActivityLiveGrabRedBagResultBinding)DataBindingUtil.<ActivityLiveGrabRedBagResultBinding>inflate(inflater, R.layout.activity_live_grab_red_bag_result, root, attachToRoot, component);
  }

  @Nullable
  public static ActivityLiveGrabRedBagResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveGrabRedBagResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // has no parent layout params.
    return (ActivityLiveGrabRedBagResultBinding)DataBindingUtil.<ActivityLiveGrabRedBagResultBinding>inflate(inflater, R.layout.activity_live_grab_red_bag_result, null, false, component);
  }

  @NonNull
  public static ActivityLiveGrabRedBagResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveGrabRedBagResultBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes view is the root of a hierarchy inflated from
    // activity_live_grab_red_bag_result.
    return (ActivityLiveGrabRedBagResultBinding)bind(component, view, R.layout.activity_live_grab_red_bag_result);
  }
}
