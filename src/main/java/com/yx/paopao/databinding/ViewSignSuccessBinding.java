/*
 * Wraps the three views of view_sign_success as final fields: a close ImageView, a gift ImageView
 * and a gift TextView. Static factories inflate the layout or bind to an existing instance of it.
 * Every overload reaches DataBindingUtil.inflate or ViewDataBinding.bind with the layout id fixed,
 * and those without a component supply DataBindingUtil's default.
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

public abstract class ViewSignSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView signGiftInfoTv;

  @NonNull
  public final ImageView signGiftIv;

  /**
   * Views arrive in alphabetical field order and are stored unchanged; localFieldCount is
   * forwarded to the base class.
   */
  protected ViewSignSuccessBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView closeIv, TextView signGiftInfoTv, ImageView signGiftIv) {
    super(bindingComponent, root, localFieldCount);
    this.closeIv = closeIv;
    this.signGiftInfoTv = signGiftInfoTv;
    this.signGiftIv = signGiftIv;
  }

  @NonNull
  public static ViewSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ViewSignSuccessBinding)DataBindingUtil.<ViewSignSuccessBinding>inflate(inflater, R.layout.view_sign_success, root, attachToRoot, component);
  }

  @Nullable
  public static ViewSignSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSignSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the caller gets a detached tree and must add
    // getRoot() to a container itself.
    return (ViewSignSuccessBinding)DataBindingUtil.<ViewSignSuccessBinding>inflate(inflater, R.layout.view_sign_success, null, false, component);
  }

  @NonNull
  public static ViewSignSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSignSuccessBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Does not inflate; the view must already be the root of a view_sign_success tree.
    return (ViewSignSuccessBinding)bind(component, view, R.layout.view_sign_success);
  }
}
