/*
 * Binds the views of the include_profile_head layout to twenty typed fields plus a UserInfoResult
 * variable. The static inflate and bind helpers pass the layout id to DataBindingUtil.
 * DataBindingUtil creates the concrete binding, which fills the fields through the constructor and
 * implements setUserInfo. getUserInfo returns whatever the last setUserInfo stored in mUserInfo,
 * or null before the first call. Callers inflate or bind first, then set the user info for the
 * concrete class to use when it rebinds.
 */
package com.yx.paopao.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.main.dressup.widget.HeadDressUpView;
import com.yx.paopao.main.dynamic.widget.VoiceWaveView;
import com.yx.paopao.user.widget.GenderAgeStarView;
import com.yx.paopao.view.CustomSvgView;
import com.yx.paopao.view.GlideImageView;
import com.yx.paopaobase.data.login.UserInfoResult;
import com.yx.ui.view.BorderTextView;

public abstract class IncludeProfileHeadBinding extends ViewDataBinding {
  @NonNull
  public final BorderTextView btvKhLevel;

  @NonNull
  public final BorderTextView btvTaLevel;

  @NonNull
  public final GenderAgeStarView genderAgeStarView;

  @NonNull
  public final ImageView ivPurchaseLevel;

  @NonNull
  public final ImageView ivSignSymbol;

  @NonNull
  public final LinearLayout llTaVoicePlay;

  @NonNull
  public final LinearLayout taAccompanyLayout;

  @NonNull
  public final TextView tvAttentionNumber;

  @NonNull
  public final TextView tvFansNumber;

  @NonNull
  public final TextView tvReUploadTaVoice;

  @NonNull
  public final TextView tvTaUploadVoice;

  @NonNull
  public final TextView tvTaVoiceDesc;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserSign;

  @NonNull
  public final CustomSvgView userBgPersonCsv;

  @NonNull
  public final GlideImageView userBgPersonIv;

  @NonNull
  public final HeadDressUpView userHeadIv;

  @NonNull
  public final LinearLayout userProfileHeadInfo;

  @NonNull
  public final VoiceWaveView voiceTaWave;

  /**
   * Written only by the concrete setter, which must also notify property observers; nothing in
   * this class assigns it.
   */
  @Bindable
  protected UserInfoResult mUserInfo;

  /**
   * Receives the views already located in the inflated layout, in exactly this parameter order;
   * _localFieldCount is how many observable fields the base class tracks.
   */
  protected IncludeProfileHeadBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BorderTextView btvKhLevel, BorderTextView btvTaLevel,
      GenderAgeStarView genderAgeStarView, ImageView ivPurchaseLevel, ImageView ivSignSymbol,
      LinearLayout llTaVoicePlay, LinearLayout taAccompanyLayout, TextView tvAttentionNumber,
      TextView tvFansNumber, TextView tvReUploadTaVoice, TextView tvTaUploadVoice,
      TextView tvTaVoiceDesc, TextView tvUserId, TextView tvUserName, TextView tvUserSign,
      CustomSvgView userBgPersonCsv, GlideImageView userBgPersonIv, HeadDressUpView userHeadIv,
      LinearLayout userProfileHeadInfo, VoiceWaveView voiceTaWave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btvKhLevel = btvKhLevel;
    this.btvTaLevel = btvTaLevel;
    this.genderAgeStarView = genderAgeStarView;
    this.ivPurchaseLevel = ivPurchaseLevel;
    this.ivSignSymbol = ivSignSymbol;
    this.llTaVoicePlay = llTaVoicePlay;
    this.taAccompanyLayout = taAccompanyLayout;
    this.tvAttentionNumber = tvAttentionNumber;
    this.tvFansNumber = tvFansNumber;
    this.tvReUploadTaVoice = tvReUploadTaVoice;
    this.tvTaUploadVoice = tvTaUploadVoice;
    this.tvTaVoiceDesc = tvTaVoiceDesc;
    this.tvUserId = tvUserId;
    this.tvUserName = tvUserName;
    this.tvUserSign = tvUserSign;
    this.userBgPersonCsv = userBgPersonCsv;
    this.userBgPersonIv = userBgPersonIv;
    this.userHeadIv = userHeadIv;
    this.userProfileHeadInfo = userProfileHeadInfo;
    this.voiceTaWave = voiceTaWave;
  }

  /**
   * Abstract so the concrete binding can record the change and schedule a rebind; null is allowed
   * and clears the stored user info.
   */
  public abstract void setUserInfo(@Nullable UserInfoResult userInfo);

  @Nullable
  public UserInfoResult getUserInfo() {
    return mUserInfo;
  }

  @NonNull
  public static IncludeProfileHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root lends layout params, and attachToRoot decides whether the
    // new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeProfileHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // The layout id selects which binding class DataBindingUtil creates; the type argument only
    // fixes the return type.
    return DataBindingUtil.<IncludeProfileHeadBinding>inflate(inflater, R.layout.include_profile_head, root, attachToRoot, component);
  }

  @Nullable
  public static IncludeProfileHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form with no parent, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeProfileHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null root and no attach, the top view's XML layout attributes are not applied until
    // the caller adds it to a parent with its own params.
    return DataBindingUtil.<IncludeProfileHeadBinding>inflate(inflater, R.layout.include_profile_head, null, false, component);
  }

  @NonNull
  public static IncludeProfileHeadBinding bind(@NonNull View view) {
    // Uses the default component, as every helper here does when none is given.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeProfileHeadBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view that already holds this layout, such as an included one; the cast assumes the
    // layout id matches the view.
    return (IncludeProfileHeadBinding)bind(component, view, R.layout.include_profile_head);
  }

  /**
   * Data binding 1.3.1 observes no LiveData, so the owner needs no keeping here; the generated
   * subclass hands it on to its included bindings.
   */
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
  }
}
