/*
 * Declares the view fields and factory methods for the activity_withdraw_deposit layout, and
 * leaves setActivity to a subclass. The inflate overloads call DataBindingUtil.inflate with
 * R.layout.activity_withdraw_deposit, and the bind overloads call ViewDataBinding.bind with the
 * same layout id. When no component is given, both fill in DataBindingUtil.getDefaultComponent().
 * Callers reach the views through the final fields and the activity through getActivity.
 */
package com.yx.paopao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.user.wallet.WithdrawDepositActivity;
import com.yx.ui.button.OvalButton;

public abstract class ActivityWithdrawDepositBinding extends ViewDataBinding {
  @NonNull
  public final TextView alipayAccountTv;

  @NonNull
  public final TextView alipayNameTv;

  @NonNull
  public final LinearLayout bindAlipayLayout;

  @NonNull
  public final OvalButton changeBt;

  @NonNull
  public final TextView coinsBalanceTv;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout unbindAlipayLayout;

  @NonNull
  public final LinearLayout viewRoot;

  @NonNull
  public final RecyclerView withDrawMoneyListRv;

  @Bindable
  protected WithdrawDepositActivity mActivity;

  /**
   * Each view is stored once and never reassigned; _localFieldCount tells the base class how many
   * observable fields it tracks.
   */
  protected ActivityWithdrawDepositBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView alipayAccountTv, TextView alipayNameTv,
      LinearLayout bindAlipayLayout, OvalButton changeBt, TextView coinsBalanceTv,
      RelativeLayout relativeLayout, LinearLayout unbindAlipayLayout, LinearLayout viewRoot,
      RecyclerView withDrawMoneyListRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayAccountTv = alipayAccountTv;
    this.alipayNameTv = alipayNameTv;
    this.bindAlipayLayout = bindAlipayLayout;
    this.changeBt = changeBt;
    this.coinsBalanceTv = coinsBalanceTv;
    this.relativeLayout = relativeLayout;
    this.unbindAlipayLayout = unbindAlipayLayout;
    this.viewRoot = viewRoot;
    this.withDrawMoneyListRv = withDrawMoneyListRv;
  }

  @Nullable
  public WithdrawDepositActivity getActivity() {
    return mActivity;
  }

  /**
   * The implementing class stores the value in mActivity, marks itself dirty and requests a
   * rebind.
   */
  public abstract void setActivity(@Nullable WithdrawDepositActivity activity);

  @NonNull
  public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates, so all the inflation happens in the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout params and the inflated view is not
    // added to it.
    return (ActivityWithdrawDepositBinding)DataBindingUtil.<ActivityWithdrawDepositBinding>inflate(inflater, R.layout.activity_withdraw_deposit, root, attachToRoot, component);
  }

  @Nullable
  public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithdrawDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the returned root gets no layout params
    // from a container.
    return (ActivityWithdrawDepositBinding)DataBindingUtil.<ActivityWithdrawDepositBinding>inflate(inflater, R.layout.activity_withdraw_deposit, null, false, component);
  }

  @NonNull
  public static ActivityWithdrawDepositBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWithdrawDepositBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view that is already inflated; the layout id tells the base class which binding to
    // build.
    return (ActivityWithdrawDepositBinding)bind(component, view, R.layout.activity_withdraw_deposit);
  }
}
