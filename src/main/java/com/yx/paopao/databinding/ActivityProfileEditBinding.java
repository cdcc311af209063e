/*
 * Gives typed access to the views of the activity_profile_edit layout and carries one bindable
 * variable, a UserInfo. The concrete subclass sets that variable through the abstract setUserInfo
 * and writes its values into the views; getUserInfo reads it back. The static inflate and bind
 * methods send the layout id to DataBindingUtil, which builds that subclass, and overloads without
 * a component use the default one.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopaobase.data.login.UserInfoResult;

public abstract class ActivityProfileEditBinding extends ViewDataBinding {
  /**
   * Each view field is final and set only in the constructor, so it stays non-null and points at
   * the same view for the life of the binding.
   */
  @NonNull
  public final TextView age;

  /**
   * Held as plain View, not a TextView or ImageView, so only View methods are available without a
   * cast.
   */
  @NonNull
  public final View agearrow;

  @NonNull
  public final TextView gender;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final ImageView recordVoiceIv;

  @NonNull
  public final TextView recordVoiceTv;

  @NonNull
  public final TextView selectSpecialtyTv;

  @NonNull
  public final TextView signature;

  /**
   * Stays null until setUserInfo is called, and getUserInfo returns that null; the concrete
   * binding reads this field when it copies user values into the views.
   */
  @Bindable
  protected UserInfoResult.UserInfo mUserInfo;

  /**
   * Parameter order must match the views the subclass passes; several are TextViews, so a swapped
   * argument would compile and bind the wrong view.
   */
  protected ActivityProfileEditBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView age, View agearrow, TextView gender, ImageView head,
      TextView nickname, ImageView recordVoiceIv, TextView recordVoiceTv,
      TextView selectSpecialtyTv, TextView signature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.age = age;
    this.agearrow = agearrow;
    this.gender = gender;
    this.head = head;
    this.nickname = nickname;
    this.recordVoiceIv = recordVoiceIv;
    this.recordVoiceTv = recordVoiceTv;
    this.selectSpecialtyTv = selectSpecialtyTv;
    this.signature = signature;
  }

  /**
   * Implemented by the concrete binding, which stores the value in mUserInfo and schedules a
   * rebind.
   */
  public abstract void setUserInfo(@Nullable UserInfoResult.UserInfo userInfo);

  @Nullable
  public UserInfoResult.UserInfo getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast works because the layout id resolves to ActivityProfileEditBindingImpl, a subclass
    // of this type.
    return (ActivityProfileEditBinding)DataBindingUtil.inflate(inflater, R.layout.activity_profile_edit, root, attachToRoot, component);
  }

  @Nullable
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment; the caller adds the returned root to a parent.
    return (ActivityProfileEditBinding)DataBindingUtil.inflate(inflater, R.layout.activity_profile_edit, null, false, component);
  }

  @NonNull
  public static ActivityProfileEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileEditBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from activity_profile_edit instead of inflating a new one.
    return (ActivityProfileEditBinding)bind(component, view, R.layout.activity_profile_edit);
  }
}
