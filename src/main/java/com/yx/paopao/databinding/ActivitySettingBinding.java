/*
 * Holds typed references to the views of the activity_setting layout and a bindable
 * SettingActivity variable, with static helpers that inflate that layout or bind to an existing
 * view of it. Each helper without a DataBindingComponent argument forwards
 * DataBindingUtil.getDefaultComponent() to its fuller overload, and every path ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.activity_setting. The view fields
 * are final and fixed by the constructor, so only mActivity, through the abstract setActivity,
 * changes after creation.
 */
package com.yx.paopao.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yx.paopao.user.setting.SettingActivity;

public abstract class ActivitySettingBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flLogout;
  @NonNull
  public final android.widget.LinearLayout layoutSuper;
  @NonNull
  public final android.widget.LinearLayout payPhoneBindLayout;
  @NonNull
  public final android.support.constraint.ConstraintLayout phoneBindLayout;
  @NonNull
  public final android.widget.TextView tvPassword;
  @NonNull
  public final android.widget.TextView tvPayPassword;
  @NonNull
  public final android.widget.TextView tvPayPhone;
  @NonNull
  public final android.widget.TextView tvPhone;
  @NonNull
  public final android.widget.TextView tvVersion;
  /**
   * Read back through getActivity, which returns null until a value is assigned.
   */
  @Bindable
  protected SettingActivity mActivity;

  /**
   * View arguments are stored as given; a subclass must pass each one already resolved from the
   * root view.
   */
  protected ActivitySettingBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    , android.widget.FrameLayout flLogout, android.widget.LinearLayout layoutSuper, android.widget.LinearLayout payPhoneBindLayout, android.support.constraint.ConstraintLayout phoneBindLayout, android.widget.TextView tvPassword, android.widget.TextView tvPayPassword, android.widget.TextView tvPayPhone, android.widget.TextView tvPhone, android.widget.TextView tvVersion
  ) {
    super(bindingComponent, root, localFieldCount);
    this.flLogout = flLogout;
    this.layoutSuper = layoutSuper;
    this.payPhoneBindLayout = payPhoneBindLayout;
    this.phoneBindLayout = phoneBindLayout;
    this.tvPassword = tvPassword;
    this.tvPayPassword = tvPayPassword;
    this.tvPayPhone = tvPayPhone;
    this.tvPhone = tvPhone;
    this.tvVersion = tvVersion;
  }
  public abstract void setActivity(@Nullable SettingActivity activity);
  @Nullable
  public SettingActivity getActivity() {
    return mActivity;
  }
  /**
   * With a non-null root and attachToRoot false, the root only supplies layout parameters and the
   * returned binding's root view is not added to it.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivitySettingBinding>inflate(inflater, com.yx.paopao.R.layout.activity_setting, root, attachToRoot, bindingComponent);
  }
  /**
   * Shortcut for inflating with no parent and the default component.
   */
  @Nullable
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<ActivitySettingBinding>inflate(inflater, com.yx.paopao.R.layout.activity_setting, null, false, bindingComponent);
  }
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Returns the binding for a view inflated from activity_setting; the cast relies on the view
   * really coming from that layout.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (ActivitySettingBinding)bind(bindingComponent, view, com.yx.paopao.R.layout.activity_setting);
  }
}
