/*
 * Declares the typed view references and the bindable SetPayPasswordActivity variable for the
 * activity_set_pay_password layout, plus static helpers that inflate that layout or attach a
 * binding to a view already built from it. The helpers without a DataBindingComponent argument
 * pass DataBindingUtil.getDefaultComponent() to the fuller overloads, which hand the layout id to
 * DataBindingUtil.inflate or ViewDataBinding.bind. ActivitySetPayPasswordBindingImpl supplies the
 * constructor arguments from its bindings array and implements setActivity; its bindings connect
 * the two edit texts, the two clear icons and the confirm button to the activity.
 */
package com.yx.paopao.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yx.paopao.user.setting.SetPayPasswordActivity;

public abstract class ActivitySetPayPasswordBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout alipayAccountLayout;
  /**
   * Edit text for the account entry; ActivitySetPayPasswordBindingImpl gives it and bindingNameEt
   * the same after-text-changed callback.
   */
  @NonNull
  public final com.yx.paopao.view.ReinforceEditText bindingAlipayEt;
  @NonNull
  public final android.widget.TextView bindingAlipayText;
  @NonNull
  public final com.yx.paopao.view.ReinforceEditText bindingNameEt;
  @NonNull
  public final android.widget.LinearLayout bindingNameLayout;
  @NonNull
  public final android.widget.TextView bindingNameText;
  /**
   * Clear icon for the account field; in the Impl its click calls clearAlipayAccount on the
   * activity, while a click on clearNameIv calls clearName.
   */
  @NonNull
  public final android.widget.ImageView clearAccountIv;
  @NonNull
  public final android.widget.ImageView clearNameIv;
  /**
   * Confirm button whose click calls sureBindingClick in the Impl, provided an activity is set.
   */
  @NonNull
  public final com.yx.ui.button.OvalButton sureBindBt;
  @NonNull
  public final android.widget.LinearLayout viewRoot;
  /**
   * Null until setActivity runs; the Impl's click handlers read it at click time and skip the call
   * while it is null.
   */
  @Bindable
  protected SetPayPasswordActivity mActivity;

  /**
   * The Impl passes localFieldCount 0, since none of its views or variables is observed for field
   * changes.
   */
  protected ActivitySetPayPasswordBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    , android.widget.LinearLayout alipayAccountLayout, com.yx.paopao.view.ReinforceEditText bindingAlipayEt, android.widget.TextView bindingAlipayText, com.yx.paopao.view.ReinforceEditText bindingNameEt, android.widget.LinearLayout bindingNameLayout, android.widget.TextView bindingNameText, android.widget.ImageView clearAccountIv, android.widget.ImageView clearNameIv, com.yx.ui.button.OvalButton sureBindBt, android.widget.LinearLayout viewRoot
  ) {
    super(bindingComponent, root, localFieldCount);
    this.alipayAccountLayout = alipayAccountLayout;
    this.bindingAlipayEt = bindingAlipayEt;
    this.bindingAlipayText = bindingAlipayText;
    this.bindingNameEt = bindingNameEt;
    this.bindingNameLayout = bindingNameLayout;
    this.bindingNameText = bindingNameText;
    this.clearAccountIv = clearAccountIv;
    this.clearNameIv = clearNameIv;
    this.sureBindBt = sureBindBt;
    this.viewRoot = viewRoot;
  }
  public abstract void setActivity(@Nullable SetPayPasswordActivity activity);
  @Nullable
  public SetPayPasswordActivity getActivity() {
    return mActivity;
  }
  @NonNull
  public static ActivitySetPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySetPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivitySetPayPasswordBinding>inflate(inflater, com.yx.paopao.R.layout.activity_set_pay_password, root, attachToRoot, bindingComponent);
  }
  @Nullable
  public static ActivitySetPayPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySetPayPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivitySetPayPasswordBinding>inflate(inflater, com.yx.paopao.R.layout.activity_set_pay_password, null, false, bindingComponent);
  }
  @NonNull
  public static ActivitySetPayPasswordBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySetPayPasswordBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ActivitySetPayPasswordBinding)bind(bindingComponent, view, com.yx.paopao.R.layout.activity_set_pay_password);
  }
}
