/*
 * Typed holder for the views of the activity_setting_common layout. It exposes the cache-size text
 * view and the two switch image views as final fields, plus a nullable SettingCommonActivity
 * variable that a subclass sets through setActivity. Every static inflate and bind overload ends
 * in DataBindingUtil or ViewDataBinding.bind with R.layout.activity_setting_common. When the
 * caller passes no DataBindingComponent, the overloads use the default one, so every path yields
 * an instance tied to this one layout.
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

import com.yx.paopao.R;

public abstract class ActivitySettingCommonBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cacheSizeTv;

  @NonNull
  public final android.widget.ImageView shakeSwitchIv;

  @NonNull
  public final android.widget.ImageView voiceSwitchIv;

  /**
   * getActivity reads this field back. Only the subclass's setActivity writes it, so it stays null
   * until that is called.
   */
  @Bindable
  protected com.yx.paopao.user.setting.SettingCommonActivity mActivity;

  protected ActivitySettingCommonBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount,
      android.widget.TextView cacheSizeTv,
      android.widget.ImageView shakeSwitchIv,
      android.widget.ImageView voiceSwitchIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cacheSizeTv = cacheSizeTv;
    this.shakeSwitchIv = shakeSwitchIv;
    this.voiceSwitchIv = voiceSwitchIv;
  }

  /**
   * The shown implementation stores the activity, marks it dirty and requests a rebind. Passing
   * null is allowed.
   */
  public abstract void setActivity(@Nullable com.yx.paopao.user.setting.SettingCommonActivity activity);

  @Nullable
  public com.yx.paopao.user.setting.SettingCommonActivity getActivity() {
    return mActivity;
  }

  @NonNull
  public static ActivitySettingCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivitySettingCommonBinding>inflate(inflater, R.layout.activity_setting_common, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return DataBindingUtil.<ActivitySettingCommonBinding>inflate(inflater, R.layout.activity_setting_common, null, false, component);
  }

  @NonNull
  public static ActivitySettingCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySettingCommonBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast is needed because ViewDataBinding.bind returns the base type. It relies on the view
    // having been inflated from activity_setting_common.
    return (ActivitySettingCommonBinding)bind(component, view, R.layout.activity_setting_common);
  }
}
