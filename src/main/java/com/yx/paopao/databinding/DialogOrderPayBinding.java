/*
 * Exposes the eighteen views of dialog_order_pay as public final fields and offers static
 * factories that inflate that layout or bind an existing view of it. Every factory reaches
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.dialog_order_pay, fills in
 * DataBindingUtil's default component when the caller gives none, and casts the result. Nothing in
 * this class ties the three CheckBoxes together, so any choice between them is left to the code
 * that holds the binding.
 */
package com.yx.paopao.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.paopao.R;

/**
 * Abstract with a protected constructor, so a subclass must find the views and supply them.
 */
public abstract class DialogOrderPayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAlipay;

  @NonNull
  public final ConstraintLayout clDiamond;

  @NonNull
  public final ConstraintLayout clWx;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  /**
   * These are CheckBoxes, not RadioButtons in a group, so checking one does not by itself clear
   * the other two.
   */
  @NonNull
  public final CheckBox rbAlipay;

  @NonNull
  public final CheckBox rbDiamondPay;

  @NonNull
  public final CheckBox rbWxpay;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView tvAlipayBalance;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvOrderPay;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvWxPayBalance;

  @NonNull
  public final View viewClickDismiss;

  /**
   * Takes each view in alphabetical field order. The compiler would not catch a view passed into a
   * slot of the same type, for example swapping tvBalance and tvRecharge.
   */
  protected DialogOrderPayBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clAlipay, ConstraintLayout clDiamond,
      ConstraintLayout clWx, ConstraintLayout constraintLayout7, ImageView imageView2,
      ImageView imageView3, ImageView imageView4, CheckBox rbAlipay, CheckBox rbDiamondPay,
      CheckBox rbWxpay, TextView textView18, TextView textView20, TextView tvAlipayBalance,
      TextView tvBalance, TextView tvOrderPay, TextView tvRecharge, TextView tvWxPayBalance,
      View viewClickDismiss) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAlipay = clAlipay;
    this.clDiamond = clDiamond;
    this.clWx = clWx;
    this.constraintLayout7 = constraintLayout7;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.rbAlipay = rbAlipay;
    this.rbDiamondPay = rbDiamondPay;
    this.rbWxpay = rbWxpay;
    this.textView18 = textView18;
    this.textView20 = textView20;
    this.tvAlipayBalance = tvAlipayBalance;
    this.tvBalance = tvBalance;
    this.tvOrderPay = tvOrderPay;
    this.tvRecharge = tvRecharge;
    this.tvWxPayBalance = tvWxPayBalance;
    this.viewClickDismiss = viewClickDismiss;
  }

  @NonNull
  public static DialogOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's process-wide default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The parent supplies layout params and, when attachToRoot is true, also receives the new
    // view.
    return (DialogOrderPayBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_order_pay, root, attachToRoot, component);
  }

  @Nullable
  public static DialogOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOrderPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Creates a detached root that the caller has to add to a container.
    return (DialogOrderPayBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_order_pay, null, false, component);
  }

  @NonNull
  public static DialogOrderPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOrderPayBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds to a view already inflated from dialog_order_pay and does not inflate it again.
    return (DialogOrderPayBinding)bind(component, view, R.layout.dialog_order_pay);
  }
}
