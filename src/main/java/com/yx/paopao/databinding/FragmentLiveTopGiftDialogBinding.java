/*
 * Exposes six views of the fragment_live_top_gift_dialog layout as final fields and offers static
 * factories to obtain a binding. Every inflate overload ends in DataBindingUtil.inflate with this
 * layout id, and every bind overload ends in ViewDataBinding.bind. The result is cast to this type
 * from whatever concrete binding the library creates. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.paopao.R;

public abstract class FragmentLiveTopGiftDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivGiftBg;

  @NonNull
  public final ImageView ivRootBg;

  @NonNull
  public final TextView tvGiftName;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvPersonName;

  /**
   * Only subclasses call this, once per binding, after matching each argument to its view.
   * _localFieldCount goes to ViewDataBinding to size its observable-field tracking.
   */
  protected FragmentLiveTopGiftDialogBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGift, ImageView ivGiftBg, ImageView ivRootBg,
      TextView tvGiftName, TextView tvOk, TextView tvPersonName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGift = ivGift;
    this.ivGiftBg = ivGiftBg;
    this.ivRootBg = ivRootBg;
    this.tvGiftName = tvGiftName;
    this.tvOk = tvOk;
    this.tvPersonName = tvPersonName;
  }

  @NonNull
  public static FragmentLiveTopGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers without a custom DataBindingComponent get
    // the app-wide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveTopGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true and root is not null, the inflated view is added to root.
    // Otherwise root only supplies layout parameters.
    return (FragmentLiveTopGiftDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_live_top_gift_dialog, root, attachToRoot, component);
  }

  @Nullable
  public static FragmentLiveTopGiftDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveTopGiftDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing a null parent means LayoutInflater ignores the root element's layout_ attributes,
    // and the caller must attach the view itself.
    return (FragmentLiveTopGiftDialogBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_live_top_gift_dialog, null, false, component);
  }

  @NonNull
  public static FragmentLiveTopGiftDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLiveTopGiftDialogBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout instead of inflating a new one, so the view
    // should come from fragment_live_top_gift_dialog.
    return (FragmentLiveTopGiftDialogBinding)bind(component, view, R.layout.fragment_live_top_gift_dialog);
  }
}
