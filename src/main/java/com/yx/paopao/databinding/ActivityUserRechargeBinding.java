/*
 * Declares typed handles for the nine views of the activity_user_recharge layout and two bindable
 * variables, a wallet view model and the recharge activity. Static factories inflate or bind that
 * layout. The protected constructor stores each view passed by the concrete subclass, getters
 * return the stored variables, and the abstract setters leave storage to that subclass.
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
import android.widget.CheckBox;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.user.wallet.MyWalletViewModel;
import com.yx.paopao.user.wallet.UserRechargeActivity;
import com.yx.ui.button.RectangleButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityUserRechargeBinding extends ViewDataBinding {
  /**
   * Each view field is final, declared non-null and set once by the constructor.
   */
  @NonNull
  public final TextView dB;

  @NonNull
  public final TextView diamondBalanceTv;

  @NonNull
  public final RecyclerView diamondComboRv;

  @NonNull
  public final TextView nN;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final CheckBox rbAlipay;

  @NonNull
  public final RectangleButton rbPaySure;

  @NonNull
  public final CheckBox rbWxpay;

  @NonNull
  public final CircleImageView userHeadCiv;

  /**
   * Bindable variables that get BR ids for the subclass's setVariable. They stay null until the
   * subclass setters store them.
   */
  @Bindable
  protected MyWalletViewModel mViewModel;

  @Bindable
  protected UserRechargeActivity mActivity;

  /**
   * Views arrive positionally in declaration order. Four of them share the TextView type, so the
   * subclass must keep that order or views get mixed up silently.
   */
  protected ActivityUserRechargeBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView dB, TextView diamondBalanceTv,
      RecyclerView diamondComboRv, TextView nN, TextView nickname, CheckBox rbAlipay,
      RectangleButton rbPaySure, CheckBox rbWxpay, CircleImageView userHeadCiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dB = dB;
    this.diamondBalanceTv = diamondBalanceTv;
    this.diamondComboRv = diamondComboRv;
    this.nN = nN;
    this.nickname = nickname;
    this.rbAlipay = rbAlipay;
    this.rbPaySure = rbPaySure;
    this.rbWxpay = rbWxpay;
    this.userHeadCiv = userHeadCiv;
  }

  /**
   * Returns the last stored view model, or null if none was set.
   */
  @Nullable
  public MyWalletViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public UserRechargeActivity getActivity() {
    return mActivity;
  }

  /**
   * Abstract; storage and any rebinding are left to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable MyWalletViewModel viewModel);

  public abstract void setActivity(@Nullable UserRechargeActivity activity);

  /**
   * Inflates activity_user_recharge with the default component, attaching it to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivityUserRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityUserRechargeBinding>inflate(inflater, R.layout.activity_user_recharge, root, attachToRoot, bindingComponent);
  }

  @Nullable
  public static ActivityUserRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and attachToRoot false, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityUserRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityUserRechargeBinding>inflate(inflater, R.layout.activity_user_recharge, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityUserRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserRechargeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from activity_user_recharge.
    return (ActivityUserRechargeBinding)bind(bindingComponent, view, R.layout.activity_user_recharge);
  }
}
