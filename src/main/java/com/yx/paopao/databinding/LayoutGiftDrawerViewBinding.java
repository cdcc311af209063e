/*
 * Holds typed references to the views of the gift drawer layout and offers static factories that
 * inflate that layout or bind an already inflated tree of it. Overloads without a component
 * forward to their siblings with DataBindingUtil.getDefaultComponent(). Every path therefore
 * reaches DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.layout_gift_drawer_view.
 * The protected constructor receives the nine views and fixes them in final fields, which nothing
 * here reassigns.
 */
package com.yx.paopao.databinding;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.ui.button.OvalButton;

/**
 * The class is abstract so the runtime can return a concrete implementation for this layout while
 * callers use only these fields.
 */
public abstract class LayoutGiftDrawerViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final LinearLayout clFragmentRoot;

  @NonNull
  public final ImageView ivRemainMoneyIcon;

  @NonNull
  public final FrameLayout tabDivider;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvRemainMoney;

  @NonNull
  public final OvalButton tvSend;

  @NonNull
  public final TextView tvSendNumber;

  @NonNull
  public final ViewPager vpGiftContainer;

  /**
   * Argument order must follow the field order. tvRecharge, tvRemainMoney and tvSendNumber are all
   * TextViews, so mixing them up compiles but swaps the widgets.
   */
  protected LayoutGiftDrawerViewBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBottom, LinearLayout clFragmentRoot,
      ImageView ivRemainMoneyIcon, FrameLayout tabDivider, TextView tvRecharge,
      TextView tvRemainMoney, OvalButton tvSend, TextView tvSendNumber, ViewPager vpGiftContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBottom = clBottom;
    this.clFragmentRoot = clFragmentRoot;
    this.ivRemainMoneyIcon = ivRemainMoneyIcon;
    this.tabDivider = tabDivider;
    this.tvRecharge = tvRecharge;
    this.tvRemainMoney = tvRemainMoney;
    this.tvSend = tvSend;
    this.tvSendNumber = tvSendNumber;
    this.vpGiftContainer = vpGiftContainer;
  }

  @NonNull
  public static LayoutGiftDrawerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the current default component, which is null if none has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGiftDrawerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Even when attachToRoot is false, a non-null root supplies layout params for the inflated top
    // view.
    return (LayoutGiftDrawerViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_gift_drawer_view, root, attachToRoot, component);
  }

  @Nullable
  public static LayoutGiftDrawerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload that inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGiftDrawerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the top view has no layout params until the caller adds it to a container.
    return (LayoutGiftDrawerViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.layout_gift_drawer_view, null, false, component);
  }

  @NonNull
  public static LayoutGiftDrawerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGiftDrawerViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of a tree inflated from layout_gift_drawer_view, because the
    // layout id picks which binding class is created or reused.
    return (LayoutGiftDrawerViewBinding)bind(component, view, R.layout.layout_gift_drawer_view);
  }
}
