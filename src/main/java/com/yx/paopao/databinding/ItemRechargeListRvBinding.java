/*
 * Gives typed access to the two TextViews of R.layout.item_recharge_list_rv. Each inflate overload
 * ends in DataBindingUtil.inflate and each bind overload in the inherited static bind, with the
 * shorter forms supplying DataBindingUtil's default component. A subclass hands the views to the
 * protected constructor.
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

public abstract class ItemRechargeListRvBinding extends ViewDataBinding {
  @NonNull
  public final TextView diamondTv;

  @NonNull
  public final TextView moneyTv;

  /**
   * The view references are final, so a binding stays tied to the one row it was built for.
   */
  protected ItemRechargeListRvBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView diamondTv, TextView moneyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.diamondTv = diamondTv;
    this.moneyTv = moneyTv;
  }

  @NonNull
  public static ItemRechargeListRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRechargeListRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return DataBindingUtil.<ItemRechargeListRvBinding>inflate(inflater, R.layout.item_recharge_list_rv, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ItemRechargeListRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRechargeListRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemRechargeListRvBinding>inflate(inflater, R.layout.item_recharge_list_rv, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRechargeListRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRechargeListRvBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on view being the root of an item_recharge_list_rv layout.
    return (ItemRechargeListRvBinding) bind(bindingComponent, view, R.layout.item_recharge_list_rv);
  }
}
