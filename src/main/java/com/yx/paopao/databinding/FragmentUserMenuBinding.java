/*
 * Gives typed access to the views of the fragment_user_menu layout and holds the MineFragment that
 * layout binds to. Callers get an instance from one of two paths: the static inflate overloads,
 * which build the views through DataBindingUtil, or the bind overloads, which wrap a view
 * hierarchy that already exists. The overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. setFragment is abstract,
 * so a subclass decides how the fragment reaches the views, while getFragment only reads the
 * stored field.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.main.dressup.widget.HeadDressUpView;
import com.yx.paopao.main.dynamic.widget.VoiceWaveView;
import com.yx.paopao.main.menu.MineFragment;
import com.yx.paopao.view.bubble.BadgeView;
import com.yx.ui.view.BorderTextView;

/**
 * Abstract, so every instance comes from the inflate or bind factories below rather than from a
 * direct constructor call.
 */
public abstract class FragmentUserMenuBinding extends ViewDataBinding {
  @NonNull
  public final BorderTextView btvKhLevel;
  @NonNull
  public final BorderTextView btvTaLevel;
  @NonNull
  public final BadgeView fansBadgeView;
  @NonNull
  public final ImageView firstRechargeIv;
  @NonNull
  public final ImageView imageView15;
  @NonNull
  public final ImageView ivEditPerson;
  @NonNull
  public final ImageView ivPlay;
  @NonNull
  public final ImageView ivPurchaseLevel;
  @NonNull
  public final LinearLayout ivReUploadTaVoice;
  @NonNull
  public final ImageView ivUploadTaVoice;
  @NonNull
  public final LinearLayout linearLayout;
  @NonNull
  public final LinearLayout linearLayout2;
  @NonNull
  public final LinearLayout llApply;
  @NonNull
  public final LinearLayout llDressUp;
  @NonNull
  public final LinearLayout llInvitationFriend;
  @NonNull
  public final LinearLayout llMyAlbum;
  @NonNull
  public final LinearLayout llOrder;
  @NonNull
  public final LinearLayout llRecharge;
  @NonNull
  public final ConstraintLayout llTaVoicePlay;
  @NonNull
  public final LinearLayout llWallet;
  @NonNull
  public final ImageView personalDressUpTv;
  @NonNull
  public final TextView tvAgeStar;
  @NonNull
  public final TextView tvDuration;
  @NonNull
  public final TextView tvPersonContent;
  @NonNull
  public final TextView tvSexAge;
  @NonNull
  public final RelativeLayout tvTaUploadVoice;
  @NonNull
  public final TextView userAttentionTv;
  @NonNull
  public final TextView userFansNumberTv;
  @NonNull
  public final HeadDressUpView userHeadIv;
  @NonNull
  public final TextView userIdTv;
  @NonNull
  public final TextView userNameTv;
  @NonNull
  public final View view9;
  @NonNull
  public final View viewVoiceBg;
  @NonNull
  public final VoiceWaveView voiceWaveView;
  /**
   * Starts null and stays null until a subclass's setFragment stores a value, because no code in
   * this class writes it.
   */
  @Bindable
  protected MineFragment mFragment;

  /**
   * Takes the root view and one argument per view field, in the same order as the fields.
   * _localFieldCount is passed through to ViewDataBinding.
   */
  protected FragmentUserMenuBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BorderTextView btvKhLevel, BorderTextView btvTaLevel,
      BadgeView fansBadgeView, ImageView firstRechargeIv, ImageView imageView15,
      ImageView ivEditPerson, ImageView ivPlay, ImageView ivPurchaseLevel,
      LinearLayout ivReUploadTaVoice, ImageView ivUploadTaVoice, LinearLayout linearLayout,
      LinearLayout linearLayout2, LinearLayout llApply, LinearLayout llDressUp,
      LinearLayout llInvitationFriend, LinearLayout llMyAlbum, LinearLayout llOrder,
      LinearLayout llRecharge, ConstraintLayout llTaVoicePlay, LinearLayout llWallet,
      ImageView personalDressUpTv, TextView tvAgeStar, TextView tvDuration,
      TextView tvPersonContent, TextView tvSexAge, RelativeLayout tvTaUploadVoice,
      TextView userAttentionTv, TextView userFansNumberTv, HeadDressUpView userHeadIv,
      TextView userIdTv, TextView userNameTv, View view9, View viewVoiceBg,
      VoiceWaveView voiceWaveView) {
    // Java requires the ViewDataBinding constructor to run before any field assignment.
    super(_bindingComponent, _root, _localFieldCount);
    this.btvKhLevel = btvKhLevel;
    this.btvTaLevel = btvTaLevel;
    this.fansBadgeView = fansBadgeView;
    this.firstRechargeIv = firstRechargeIv;
    this.imageView15 = imageView15;
    this.ivEditPerson = ivEditPerson;
    this.ivPlay = ivPlay;
    this.ivPurchaseLevel = ivPurchaseLevel;
    this.ivReUploadTaVoice = ivReUploadTaVoice;
    this.ivUploadTaVoice = ivUploadTaVoice;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.llApply = llApply;
    this.llDressUp = llDressUp;
    this.llInvitationFriend = llInvitationFriend;
    this.llMyAlbum = llMyAlbum;
    this.llOrder = llOrder;
    this.llRecharge = llRecharge;
    this.llTaVoicePlay = llTaVoicePlay;
    this.llWallet = llWallet;
    this.personalDressUpTv = personalDressUpTv;
    this.tvAgeStar = tvAgeStar;
    this.tvDuration = tvDuration;
    this.tvPersonContent = tvPersonContent;
    this.tvSexAge = tvSexAge;
    this.tvTaUploadVoice = tvTaUploadVoice;
    this.userAttentionTv = userAttentionTv;
    this.userFansNumberTv = userFansNumberTv;
    this.userHeadIv = userHeadIv;
    this.userIdTv = userIdTv;
    this.userNameTv = userNameTv;
    this.view9 = view9;
    this.viewVoiceBg = viewVoiceBg;
    this.voiceWaveView = voiceWaveView;
  }

  /**
   * Left abstract, so how the fragment is stored and pushed to the views is decided by the
   * subclass.
   */
  public abstract void setFragment(@Nullable MineFragment fragment);

  @Nullable
  public MineFragment getFragment() {
    // Returns null if setFragment has not been called or was given null.
    return mFragment;
  }

  @NonNull
  public static FragmentUserMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, so this call acts like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil returns the base ViewDataBinding type. The cast works only when the binding
    // made for R.layout.fragment_user_menu is this class or a subclass of it. root and
    // attachToRoot behave as they do for LayoutInflater.inflate.
    return (FragmentUserMenuBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_user_menu, root, attachToRoot, component);
  }

  @Nullable
  public static FragmentUserMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the result is whatever the two-argument overload
    // returns.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and false, so the new view is never attached. The LayoutInflater has no
    // parent from which to build layout params for the root view.
    return (FragmentUserMenuBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_user_menu, null, false, component);
  }

  @NonNull
  public static FragmentUserMenuBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated instead of creating new views, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentUserMenuBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Calls ViewDataBinding's static bind with the layout id, which ties the existing view to this
    // layout's binding. The result is cast down just as in the inflate overloads.
    return (FragmentUserMenuBinding)bind(component, view, R.layout.fragment_user_menu);
  }
}
