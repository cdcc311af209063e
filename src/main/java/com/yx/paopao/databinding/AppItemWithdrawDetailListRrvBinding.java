/*
 * Holds the five views of one row of the app_item_withdraw_detail_list_rrv layout and creates the
 * binding for that layout. It has no variables and no listeners. The inflate overloads pass
 * R.layout.app_item_withdraw_detail_list_rrv to DataBindingUtil.inflate, and the bind overloads
 * wrap an existing view. Both fill in DataBindingUtil.getDefaultComponent() when no component is
 * given, and the views are then read directly from the final fields.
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
import android.widget.TextView;

import com.yx.paopao.R;

public abstract class AppItemWithdrawDetailListRrvBinding extends ViewDataBinding {
  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView numberTv;

  /**
   * Typed as a plain View, so any view class in the layout can fill this slot.
   */
  @NonNull
  public final View splitLineView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView withDrawStatusTv;

  /**
   * Stores each view once; _localFieldCount passes through to the base class unchanged.
   */
  protected AppItemWithdrawDetailListRrvBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView descTv, TextView numberTv, View splitLineView, TextView timeTv,
      TextView withDrawStatusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descTv = descTv;
    this.numberTv = numberTv;
    this.splitLineView = splitLineView;
    this.timeTv = timeTv;
    this.withDrawStatusTv = withDrawStatusTv;
  }

  @NonNull
  public static AppItemWithdrawDetailListRrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, so all the inflation happens in the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppItemWithdrawDetailListRrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id picks the resource; the result is cast to this abstract type.
    return (AppItemWithdrawDetailListRrvBinding)DataBindingUtil.<AppItemWithdrawDetailListRrvBinding>inflate(inflater, R.layout.app_item_withdraw_detail_list_rrv, root, attachToRoot, component);
  }

  @Nullable
  public static AppItemWithdrawDetailListRrvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppItemWithdrawDetailListRrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root is not attached and receives no parent layout params.
    return (AppItemWithdrawDetailListRrvBinding)DataBindingUtil.<AppItemWithdrawDetailListRrvBinding>inflate(inflater, R.layout.app_item_withdraw_detail_list_rrv, null, false, component);
  }

  @NonNull
  public static AppItemWithdrawDetailListRrvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppItemWithdrawDetailListRrvBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an already inflated view, using the layout id to choose the binding class.
    return (AppItemWithdrawDetailListRrvBinding)bind(component, view, R.layout.app_item_withdraw_detail_list_rrv);
  }
}
