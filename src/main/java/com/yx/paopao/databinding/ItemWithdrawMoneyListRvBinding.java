/*
 * Gives typed access to the CheckBox and TextView of R.layout.item_withdraw_money_list_rv. The
 * inflate overloads end in DataBindingUtil.inflate and the bind overloads in the inherited static
 * bind, with the short forms supplying DataBindingUtil's default component. A subclass hands the
 * views to the protected constructor.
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
import android.widget.CheckBox;
import android.widget.TextView;

import com.yx.paopao.R;

public abstract class ItemWithdrawMoneyListRvBinding extends ViewDataBinding {
  /**
   * A CheckBox keeps its own checked state for each row; this binding holds no link between rows.
   */
  @NonNull
  public final CheckBox withdrawRb;

  @NonNull
  public final TextView withdrawTv;

  /**
   * Both references are final, fixed to the views of the row this binding was built for.
   */
  protected ItemWithdrawMoneyListRvBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckBox withdrawRb, TextView withdrawTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.withdrawRb = withdrawRb;
    this.withdrawTv = withdrawTv;
  }

  @NonNull
  public static ItemWithdrawMoneyListRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWithdrawMoneyListRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters.
    return DataBindingUtil.<ItemWithdrawMoneyListRvBinding>inflate(inflater, R.layout.item_withdraw_money_list_rv, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ItemWithdrawMoneyListRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWithdrawMoneyListRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemWithdrawMoneyListRvBinding>inflate(inflater, R.layout.item_withdraw_money_list_rv, null, false, bindingComponent);
  }

  @NonNull
  public static ItemWithdrawMoneyListRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWithdrawMoneyListRvBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on view being the root of an item_withdraw_money_list_rv layout.
    return (ItemWithdrawMoneyListRvBinding) bind(bindingComponent, view, R.layout.item_withdraw_money_list_rv);
  }
}
