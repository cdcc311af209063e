/*
 * Declares the views of the change-pay-password layout and the ChangePayPasswordActivity variable
 * that drives them, along with factory methods that inflate that layout or attach to it. The
 * constructor stores each view reference once in a final field. mActivity is filled by a
 * subclass's setActivity and read back through getActivity. Every inflate and bind overload ends
 * in DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.activity_change_pay_password
 * and casts the result to this type.
 */
package com.yx.paopao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.user.setting.ChangePayPasswordActivity;
import com.yx.paopao.view.ReinforceEditText;
import com.yx.ui.button.OvalButton;

public abstract class ActivityChangePayPasswordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout alipayAccountLayout;

  @NonNull
  public final TextView bindingAlipayText;

  @NonNull
  public final LinearLayout bindingNameLayout;

  @NonNull
  public final TextView bindingNameText;

  /**
   * The implementing subclass routes clicks on this icon to the activity's clearAlipayAccount,
   * using source id 1.
   */
  @NonNull
  public final ImageView clearAccountIv;

  /**
   * Clicks reach the activity's clearName through source id 2.
   */
  @NonNull
  public final ImageView clearNameIv;

  /**
   * Clicks reach the activity's clearSurePassword through source id 3.
   */
  @NonNull
  public final ImageView clearSurePasswordIv;

  /**
   * Clicks reach the activity's forgetPassword through source id 4.
   */
  @NonNull
  public final TextView forgetPasswordTv;

  /**
   * newPassswordEt, oldPasswordEt and surePasswordEt all get the same after-text watcher, which
   * calls the activity's onPasswordTextChanged.
   */
  @NonNull
  public final ReinforceEditText newPassswordEt;

  @NonNull
  public final ReinforceEditText oldPasswordEt;

  /**
   * Clicks reach the activity's sureBindingClick through source id 5.
   */
  @NonNull
  public final OvalButton sureBindBt;

  @NonNull
  public final ReinforceEditText surePasswordEt;

  @NonNull
  public final LinearLayout surePasswordLayout;

  @NonNull
  public final TextView surePasswordText;

  /**
   * This is not the binding's outermost view. Slot 0, a RelativeLayout, is the outermost view, and
   * only the subclass holds it.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  @Bindable
  protected ChangePayPasswordActivity mActivity;

  protected ActivityChangePayPasswordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout alipayAccountLayout, TextView bindingAlipayText,
      LinearLayout bindingNameLayout, TextView bindingNameText, ImageView clearAccountIv,
      ImageView clearNameIv, ImageView clearSurePasswordIv, TextView forgetPasswordTv,
      ReinforceEditText newPassswordEt, ReinforceEditText oldPasswordEt, OvalButton sureBindBt,
      ReinforceEditText surePasswordEt, LinearLayout surePasswordLayout, TextView surePasswordText,
      ConstraintLayout viewRoot) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the implementing
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayAccountLayout = alipayAccountLayout;
    this.bindingAlipayText = bindingAlipayText;
    this.bindingNameLayout = bindingNameLayout;
    this.bindingNameText = bindingNameText;
    this.clearAccountIv = clearAccountIv;
    this.clearNameIv = clearNameIv;
    this.clearSurePasswordIv = clearSurePasswordIv;
    this.forgetPasswordTv = forgetPasswordTv;
    this.newPassswordEt = newPassswordEt;
    this.oldPasswordEt = oldPasswordEt;
    this.sureBindBt = sureBindBt;
    this.surePasswordEt = surePasswordEt;
    this.surePasswordLayout = surePasswordLayout;
    this.surePasswordText = surePasswordText;
    this.viewRoot = viewRoot;
  }

  /**
   * The subclass stores the activity, sets dirty bit 0x1, notifies BR.activity and requests a
   * rebind.
   */
  public abstract void setActivity(@Nullable ChangePayPasswordActivity activity);

  @Nullable
  public ChangePayPasswordActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivityChangePayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot decides whether the inflated view is added to root. The cast relies on this
    // layout mapping to this binding type.
    return (ActivityChangePayPasswordBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_change_pay_password, root, attachToRoot, component);
  }

  @Nullable
  public static ActivityChangePayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePayPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and attachToRoot false, the new view is not attached and gets no layout
    // params from a parent.
    return (ActivityChangePayPasswordBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_change_pay_password, null, false, component);
  }

  @NonNull
  public static ActivityChangePayPasswordBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePayPasswordBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id lets ViewDataBinding pick the binding class that matches the view.
    return (ActivityChangePayPasswordBinding)bind(component, view, R.layout.activity_change_pay_password);
  }
}
