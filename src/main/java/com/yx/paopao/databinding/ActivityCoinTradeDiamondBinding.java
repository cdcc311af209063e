/*
 * Declares the four views of the coin-to-diamond trade layout and the CoinTradeDiamondActivity
 * variable behind them. Factory methods inflate R.layout.activity_coin_trade_diamond or attach to
 * a view already built from it. The constructor stores each view once in a final field. mActivity
 * is set by a subclass through setActivity and read through getActivity. Every inflate and bind
 * overload ends in DataBindingUtil.inflate or ViewDataBinding.bind and casts the result to this
 * type.
 */
package com.yx.paopao.databinding;

import android.databinding.Bindable;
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
import com.yx.paopao.user.wallet.CoinTradeDiamondActivity;
import com.yx.paopao.view.ReinforceEditText;
import com.yx.ui.button.OvalButton;

public abstract class ActivityCoinTradeDiamondBinding extends ViewDataBinding {
  @NonNull
  public final ReinforceEditText coinNumberEt;

  @NonNull
  public final TextView coinsBalanceTv;

  @NonNull
  public final TextView domainNumberTv;

  @NonNull
  public final OvalButton sureChangeBt;

  @Bindable
  protected CoinTradeDiamondActivity mActivity;

  protected ActivityCoinTradeDiamondBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ReinforceEditText coinNumberEt, TextView coinsBalanceTv,
      TextView domainNumberTv, OvalButton sureChangeBt) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.coinNumberEt = coinNumberEt;
    this.coinsBalanceTv = coinsBalanceTv;
    this.domainNumberTv = domainNumberTv;
    this.sureChangeBt = sureChangeBt;
  }

  /**
   * Implementations store the activity so getActivity can return it.
   */
  public abstract void setActivity(@Nullable CoinTradeDiamondActivity activity);

  @Nullable
  public CoinTradeDiamondActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityCoinTradeDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCoinTradeDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the inflated view is added to root. The cast relies on this
    // layout mapping to this binding type.
    return (ActivityCoinTradeDiamondBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_coin_trade_diamond, root, attachToRoot, component);
  }

  @Nullable
  public static ActivityCoinTradeDiamondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCoinTradeDiamondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityCoinTradeDiamondBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_coin_trade_diamond, null, false, component);
  }

  @NonNull
  public static ActivityCoinTradeDiamondBinding bind(@NonNull View view) {
    // Attaches to existing views from this layout instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCoinTradeDiamondBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityCoinTradeDiamondBinding)bind(component, view, R.layout.activity_coin_trade_diamond);
  }
}
