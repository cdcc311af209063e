/*
 * Exposes the views of the activity_live layout as final fields and carries two bindable layout
 * variables, a LiveActivity and a LiveViewModel. A caller obtains the binding through inflate or
 * bind, then hands both objects in through setLiveActivity and setLiveViewModel. Until each setter
 * has run, the matching getter returns null. The view references are set once in the constructor,
 * while the two variables can be replaced at any time through the abstract setters that a concrete
 * subclass implements.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yx.paopao.R;
import com.yx.paopao.live.activity.LiveActivity;
import com.yx.paopao.live.viewmodel.LiveViewModel;
import com.yx.paopao.live.widget.GameMiniView;
import com.yx.paopao.live.widget.GameWebView;
import com.yx.paopao.live.widget.LiveEmojiLayout;
import com.yx.paopao.live.widget.LiveMicViewGroup;
import com.yx.paopao.live.widget.LiveNotifyLayout;
import com.yx.paopao.live.widget.LiveOwnerInRadioModeView;
import com.yx.paopao.view.BezierRoundView;
import com.yx.paopao.view.CustomSvgView;
import com.yx.paopao.view.GlideImageView;
import com.yx.paopao.view.LiveSmashEggBarrageView;
import com.yx.paopao.view.MusicRectangleView;
import com.yx.paopao.view.banner.BannerView;
import com.yx.paopao.view.recyclerview.NotifyRefreshRecyclerView;

public abstract class ActivityLiveBinding extends ViewDataBinding {
  /**
   * Several views are app widgets such as BannerView, GameWebView and LiveMicViewGroup. Their
   * fields are typed to those classes, so their own methods can be called without a cast.
   */
  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final BezierRoundView bezierIndicatorBrv;

  @NonNull
  public final LinearLayout clMicRoot;

  @NonNull
  public final LinearLayout clNetworkStatus;

  @NonNull
  public final ConstraintLayout clRoomContribution;

  @NonNull
  public final ConstraintLayout clRoomInfo;

  @NonNull
  public final ConstraintLayout clRoomIntroduce;

  @NonNull
  public final CustomSvgView csvgViewBgEffect;

  @NonNull
  public final FrameLayout flBgmMiniPlayerDragRange;

  @NonNull
  public final FrameLayout flEnterAnimContainer;

  @NonNull
  public final FrameLayout flRedBagAnimContainer;

  @NonNull
  public final GameMiniView gameMiniView;

  @NonNull
  public final GameWebView gameWebView;

  @NonNull
  public final ImageView ivBottomComment;

  @NonNull
  public final ImageView ivBottomEmoji;

  @NonNull
  public final ImageView ivBottomExpression;

  @NonNull
  public final ImageView ivBottomGift;

  @NonNull
  public final ImageView ivBottomMessage;

  @NonNull
  public final ImageView ivBottomMic;

  @NonNull
  public final ImageView ivBottomMore;

  @NonNull
  public final ImageView ivBottomRoomMute;

  @NonNull
  public final ImageView ivEgg;

  @NonNull
  public final ImageView ivGame;

  @NonNull
  public final ImageView ivLiveOff;

  @NonNull
  public final ImageView ivLiveShare;

  @NonNull
  public final ImageView ivLivingAnnounceArrow;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivNetwork;

  /**
   * Unlike the neighbouring image fields, this one is typed as GlideImageView rather than
   * ImageView, so callers get that class's methods directly.
   */
  @NonNull
  public final GlideImageView ivRoomBg;

  @NonNull
  public final ImageView ivRoomContribution;

  @NonNull
  public final ImageView ivRoomIntroduce;

  @NonNull
  public final ImageView ivRoomOwnerHead;

  @NonNull
  public final ImageView ivRoomTag;

  @NonNull
  public final ImageView ivSendRedBag;

  @NonNull
  public final ImageView ivWaterMark;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final LiveNotifyLayout layoutNotify;

  @NonNull
  public final ImageView leftIv;

  @NonNull
  public final TextView listNewChatTipTv;

  @NonNull
  public final LiveEmojiLayout liveEmoji;

  @NonNull
  public final LiveMicViewGroup liveMicViewGroup;

  @NonNull
  public final LiveOwnerInRadioModeView liveOwnerInRadioModeView;

  @NonNull
  public final MusicRectangleView mrvWaveIcon;

  /**
   * Declared as NotifyRefreshRecyclerView, so code reaching the list through this field can use
   * that subclass's methods. Changing the view's class in the layout also changes this field's
   * type.
   */
  @NonNull
  public final NotifyRefreshRecyclerView msgListWrv;

  @NonNull
  public final LiveSmashEggBarrageView smashEggBarrageView;

  @NonNull
  public final LinearLayout tagContainer;

  @NonNull
  public final TextView tvNetworkDelay;

  @NonNull
  public final TextView tvOnlineNumber;

  @NonNull
  public final TextView tvRoomContribution;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomIntroduce;

  @NonNull
  public final TextView tvRoomTitle;

  @Bindable
  protected LiveActivity mLiveActivity;

  @Bindable
  protected LiveViewModel mLiveViewModel;

  protected ActivityLiveBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout bannerLayout, BannerView bannerView,
      BezierRoundView bezierIndicatorBrv, LinearLayout clMicRoot, LinearLayout clNetworkStatus,
      ConstraintLayout clRoomContribution, ConstraintLayout clRoomInfo,
      ConstraintLayout clRoomIntroduce, CustomSvgView csvgViewBgEffect,
      FrameLayout flBgmMiniPlayerDragRange, FrameLayout flEnterAnimContainer,
      FrameLayout flRedBagAnimContainer, GameMiniView gameMiniView, GameWebView gameWebView,
      ImageView ivBottomComment, ImageView ivBottomEmoji, ImageView ivBottomExpression,
      ImageView ivBottomGift, ImageView ivBottomMessage, ImageView ivBottomMic,
      ImageView ivBottomMore, ImageView ivBottomRoomMute, ImageView ivEgg, ImageView ivGame,
      ImageView ivLiveOff, ImageView ivLiveShare, ImageView ivLivingAnnounceArrow,
      ImageView ivLock, ImageView ivNetwork, GlideImageView ivRoomBg,
      ImageView ivRoomContribution, ImageView ivRoomIntroduce, ImageView ivRoomOwnerHead,
      ImageView ivRoomTag, ImageView ivSendRedBag, ImageView ivWaterMark,
      ConstraintLayout layoutInfo, LiveNotifyLayout layoutNotify, ImageView leftIv,
      TextView listNewChatTipTv, LiveEmojiLayout liveEmoji, LiveMicViewGroup liveMicViewGroup,
      LiveOwnerInRadioModeView liveOwnerInRadioModeView, MusicRectangleView mrvWaveIcon,
      NotifyRefreshRecyclerView msgListWrv, LiveSmashEggBarrageView smashEggBarrageView,
      LinearLayout tagContainer, TextView tvNetworkDelay, TextView tvOnlineNumber,
      TextView tvRoomContribution, TextView tvRoomId, TextView tvRoomIntroduce,
      TextView tvRoomTitle) {
    // The super call must run first. ViewDataBinding keeps the root view and the component, and
    // uses _localFieldCount to size its array of listeners for observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.bannerView = bannerView;
    this.bezierIndicatorBrv = bezierIndicatorBrv;
    this.clMicRoot = clMicRoot;
    this.clNetworkStatus = clNetworkStatus;
    this.clRoomContribution = clRoomContribution;
    this.clRoomInfo = clRoomInfo;
    this.clRoomIntroduce = clRoomIntroduce;
    this.csvgViewBgEffect = csvgViewBgEffect;
    this.flBgmMiniPlayerDragRange = flBgmMiniPlayerDragRange;
    this.flEnterAnimContainer = flEnterAnimContainer;
    this.flRedBagAnimContainer = flRedBagAnimContainer;
    this.gameMiniView = gameMiniView;
    this.gameWebView = gameWebView;
    this.ivBottomComment = ivBottomComment;
    this.ivBottomEmoji = ivBottomEmoji;
    this.ivBottomExpression = ivBottomExpression;
    this.ivBottomGift = ivBottomGift;
    this.ivBottomMessage = ivBottomMessage;
    this.ivBottomMic = ivBottomMic;
    this.ivBottomMore = ivBottomMore;
    this.ivBottomRoomMute = ivBottomRoomMute;
    this.ivEgg = ivEgg;
    this.ivGame = ivGame;
    this.ivLiveOff = ivLiveOff;
    this.ivLiveShare = ivLiveShare;
    this.ivLivingAnnounceArrow = ivLivingAnnounceArrow;
    this.ivLock = ivLock;
    this.ivNetwork = ivNetwork;
    this.ivRoomBg = ivRoomBg;
    this.ivRoomContribution = ivRoomContribution;
    this.ivRoomIntroduce = ivRoomIntroduce;
    this.ivRoomOwnerHead = ivRoomOwnerHead;
    this.ivRoomTag = ivRoomTag;
    this.ivSendRedBag = ivSendRedBag;
    this.ivWaterMark = ivWaterMark;
    this.layoutInfo = layoutInfo;
    this.layoutNotify = layoutNotify;
    this.leftIv = leftIv;
    this.listNewChatTipTv = listNewChatTipTv;
    this.liveEmoji = liveEmoji;
    this.liveMicViewGroup = liveMicViewGroup;
    this.liveOwnerInRadioModeView = liveOwnerInRadioModeView;
    this.mrvWaveIcon = mrvWaveIcon;
    this.msgListWrv = msgListWrv;
    this.smashEggBarrageView = smashEggBarrageView;
    this.tagContainer = tagContainer;
    this.tvNetworkDelay = tvNetworkDelay;
    this.tvOnlineNumber = tvOnlineNumber;
    this.tvRoomContribution = tvRoomContribution;
    this.tvRoomId = tvRoomId;
    this.tvRoomIntroduce = tvRoomIntroduce;
    this.tvRoomTitle = tvRoomTitle;
  }

  /**
   * The concrete subclass implements this and is responsible for writing mLiveActivity, so
   * getLiveActivity reflects only what that implementation stores.
   */
  public abstract void setLiveActivity(@Nullable LiveActivity liveActivity);

  @Nullable
  public LiveActivity getLiveActivity() {
    return mLiveActivity;
  }

  public abstract void setLiveViewModel(@Nullable LiveViewModel liveViewModel);

  /**
   * Returns whatever the last setLiveViewModel stored, or null before any call, with no lookup or
   * copy.
   */
  @Nullable
  public LiveViewModel getLiveViewModel() {
    return mLiveViewModel;
  }

  /**
   * This three-argument form supplies DataBindingUtil's default component, which is null unless
   * one was registered with setDefaultComponent, then delegates to the four-argument form.
   */
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated hierarchy is added to root. When it is false, root only
   * supplies layout parameters for the returned root view.
   */
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (ActivityLiveBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_live, root, attachToRoot, component);
  }

  /**
   * A convenience form for the common activity case: no parent, not attached, default component.
   */
  @Nullable
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent means the root's layout_* attributes are not turned into layout parameters
    // here. The caller must attach the returned root itself.
    return (ActivityLiveBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_live, null, false, component);
  }

  /**
   * bind wraps a view that was already inflated, for example by setContentView with this layout
   * id, instead of inflating a new one.
   */
  @NonNull
  public static ActivityLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLiveBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id passed with the view selects the binding class. If the view was not inflated
    // from activity_live, the call does not yield this type, and either the lookup or the cast
    // fails.
    return (ActivityLiveBinding)bind(component, view, R.layout.activity_live);
  }
}
