/*
 * Declares typed handles for the views of the activity_user_profile layout and three bindable
 * variables (user info, live room info and a profile view model), plus static factories that
 * inflate or bind that layout. Callers get an instance from inflate or bind, which pass the layout
 * id to DataBindingUtil or to ViewDataBinding.bind. The concrete subclass supplies the looked-up
 * views through the protected constructor, which fills the final view fields. Getters return the
 * stored variables. The abstract setters leave both storage and any rebinding to that subclass.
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
import com.yx.paopao.live.http.bean.LiveRoomBean;
import com.yx.paopao.main.dynamic.widget.VoiceWaveView;
import com.yx.paopao.user.profile.mvvm.ProfileViewModel;
import com.yx.paopao.view.indicator.paopaoindicator.PaoPaoIndicator;
import com.yx.paopao.view.sticky.StickyTabViewPager;
import com.yx.paopao.view.sticky.layout.StickyNavScrollLayout;
import com.yx.paopaobase.data.login.UserInfoResult;
import com.yx.ui.view.BorderTextView;

public abstract class ActivityUserProfileBinding extends ViewDataBinding {
  /**
   * Like every view field here, this is final and declared non-null. The constructor sets it once,
   * from the view the concrete subclass found in the inflated layout.
   */
  @NonNull
  public final BorderTextView btvKhLevel;

  @NonNull
  public final BorderTextView btvTaLevel;

  @NonNull
  public final ConstraintLayout clSigning;

  @NonNull
  public final ConstraintLayout clTopGroup;

  @NonNull
  public final PaoPaoIndicator idStickynavlayoutIndicator;

  @NonNull
  public final ImageView imageView15;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGuanzhu;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPurchaseLevel;

  @NonNull
  public final ImageView ivSiliao;

  @NonNull
  public final ImageView ivTopHead;

  @NonNull
  public final LinearLayout layoutOperaion;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ConstraintLayout llTaVoicePlay;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final RelativeLayout rlGuanzhu;

  @NonNull
  public final ConstraintLayout stickyNavHeadView;

  @NonNull
  public final StickyNavScrollLayout stickyNavLayout;

  @NonNull
  public final ConstraintLayout stickyNavTabBar;

  @NonNull
  public final StickyTabViewPager stickyNavTabView;

  @NonNull
  public final TextView tvAgeStar;

  @NonNull
  public final TextView tvDeleteTaVoice;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvSexAge;

  @NonNull
  public final TextView tvTopNickname;

  @NonNull
  public final TextView tvTopOnline;

  @NonNull
  public final ImageView userHeadIv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final View view13;

  @NonNull
  public final View viewDot;

  @NonNull
  public final View viewTopDot;

  @NonNull
  public final View viewVoiceBg;

  @NonNull
  public final VoiceWaveView voiceWaveView;

  /**
   * Bindable variables get BR ids (BR.userInfo, BR.roomInfo, BR.viewModel), and the subclass's
   * setVariable dispatches on those ids. They start null, and only the subclass setters assign
   * them.
   */
  @Bindable
  protected UserInfoResult mUserInfo;

  @Bindable
  protected LiveRoomBean mRoomInfo;

  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Takes the component, the root view and the count of observed local fields for the base class,
   * then one view per field in declaration order. The arguments are positional and many share a
   * type (for example, nine TextViews), so a swapped pair would still compile but would wire the
   * wrong views.
   */
  protected ActivityUserProfileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BorderTextView btvKhLevel, BorderTextView btvTaLevel,
      ConstraintLayout clSigning, ConstraintLayout clTopGroup,
      PaoPaoIndicator idStickynavlayoutIndicator, ImageView imageView15, ImageView imageView17,
      ImageView ivBack, ImageView ivGuanzhu, ImageView ivPlay, ImageView ivPurchaseLevel,
      ImageView ivSiliao, ImageView ivTopHead, LinearLayout layoutOperaion,
      LinearLayout linearLayout3, ConstraintLayout llTaVoicePlay, LinearLayout llTitle,
      ImageView rightIv, RelativeLayout rlGuanzhu, ConstraintLayout stickyNavHeadView,
      StickyNavScrollLayout stickyNavLayout, ConstraintLayout stickyNavTabBar,
      StickyTabViewPager stickyNavTabView, TextView tvAgeStar, TextView tvDeleteTaVoice,
      TextView tvDuration, TextView tvOnline, TextView tvSexAge, TextView tvTopNickname,
      TextView tvTopOnline, ImageView userHeadIv, TextView userNameTv, View view13, View viewDot,
      View viewTopDot, View viewVoiceBg, VoiceWaveView voiceWaveView) {
    // Must come first. The base class keeps the component and root, and it sets up tracking for
    // _localFieldCount observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btvKhLevel = btvKhLevel;
    this.btvTaLevel = btvTaLevel;
    this.clSigning = clSigning;
    this.clTopGroup = clTopGroup;
    this.idStickynavlayoutIndicator = idStickynavlayoutIndicator;
    this.imageView15 = imageView15;
    this.imageView17 = imageView17;
    this.ivBack = ivBack;
    this.ivGuanzhu = ivGuanzhu;
    this.ivPlay = ivPlay;
    this.ivPurchaseLevel = ivPurchaseLevel;
    this.ivSiliao = ivSiliao;
    this.ivTopHead = ivTopHead;
    this.layoutOperaion = layoutOperaion;
    this.linearLayout3 = linearLayout3;
    this.llTaVoicePlay = llTaVoicePlay;
    this.llTitle = llTitle;
    this.rightIv = rightIv;
    this.rlGuanzhu = rlGuanzhu;
    this.stickyNavHeadView = stickyNavHeadView;
    this.stickyNavLayout = stickyNavLayout;
    this.stickyNavTabBar = stickyNavTabBar;
    this.stickyNavTabView = stickyNavTabView;
    this.tvAgeStar = tvAgeStar;
    this.tvDeleteTaVoice = tvDeleteTaVoice;
    this.tvDuration = tvDuration;
    this.tvOnline = tvOnline;
    this.tvSexAge = tvSexAge;
    this.tvTopNickname = tvTopNickname;
    this.tvTopOnline = tvTopOnline;
    this.userHeadIv = userHeadIv;
    this.userNameTv = userNameTv;
    this.view13 = view13;
    this.viewDot = viewDot;
    this.viewTopDot = viewTopDot;
    this.viewVoiceBg = viewVoiceBg;
    this.voiceWaveView = voiceWaveView;
  }

  /**
   * Each getter returns whatever the matching setter last stored, or null if that setter was never
   * called.
   */
  @Nullable
  public UserInfoResult getUserInfo() {
    return mUserInfo;
  }

  @Nullable
  public LiveRoomBean getRoomInfo() {
    return mRoomInfo;
  }

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract, so the concrete subclass decides what storing a variable does. Callers can also
   * reach these setters through setVariable with the matching BR id.
   */
  public abstract void setUserInfo(@Nullable UserInfoResult userInfo);

  public abstract void setRoomInfo(@Nullable LiveRoomBean roomInfo);

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  /**
   * Inflates activity_user_profile under root using the default binding component.
   */
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflation goes through DataBindingUtil with this layout id, so the result is the binding
   * created for activity_user_profile. When attachToRoot is true, the inflated views are added to
   * root.
   */
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityUserProfileBinding>inflate(inflater, R.layout.activity_user_profile, root, attachToRoot, bindingComponent);
  }

  /**
   * Parentless variant that uses the default component.
   */
  @Nullable
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent with attachToRoot false, so the returned root view has no parent and gets
   * no parent layout params. The caller must attach it, for example with setContentView.
   */
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ActivityUserProfileBinding>inflate(inflater, R.layout.activity_user_profile, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from activity_user_profile, using the default component.
   */
  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The base class resolves the binding for this layout id. The cast assumes the view really
    // came from activity_user_profile.
    return (ActivityUserProfileBinding)bind(bindingComponent, view, R.layout.activity_user_profile);
  }
}
