/*
 * Runs the live voice-room screen. The static toLiveActivity and directToLiveActivity entry points
 * check login and fetch the room over HTTP. They park the result as a pending room bean in the
 * LiveDataManager singleton, then start the activity. initData registers IM, media, push and
 * keyboard listeners and fills the screen either from a minimized session or from a fresh room
 * load. Incoming IM messages reach notifyShowImMessage, which switches on the message type to
 * drive animations, mic-seat actions, PK views and a debounced chat-list refresh. Panels open as
 * fragments that call back into the listener methods this class implements, and onCustomDestroy
 * unregisters what initData registered.
 */
package com.yx.paopao.live.activity;

import android.Manifest;
import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.share.core.SocializeListeners;
import com.share.core.SocializeMedia;
import com.yx.framework.common.utils.ActivityUtils;
import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.common.utils.DateUtil;
import com.yx.framework.common.utils.NetworkUtils;
import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.common.utils.SmartBarUtils;
import com.yx.framework.common.utils.SoftKeyboardUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.main.base.component.BaseActivity;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.main.util.StateBarTranslucentUtils;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.framework.repository.sp.SpCache;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.base.PaoPaoMvvmActivity;
import com.yx.paopao.database.bgm.LiveBgmInfo;
import com.yx.paopao.database.liveinfo.cache.LiveRoomCache;
import com.yx.paopao.database.liveinfo.cache.LiveRoomCacheDbManager;
import com.yx.paopao.databinding.ActivityLiveBinding;
import com.yx.paopao.im.fragment.MessageListFragment;
import com.yx.paopao.live.adapter.GameListAdapter;
import com.yx.paopao.live.adapter.LiveAdapter;
import com.yx.paopao.live.bgm.LiveBgmPlayFragment;
import com.yx.paopao.live.bgm.event.MusicStatusEvent;
import com.yx.paopao.live.bgm.manager.LiveBgmMusicManager;
import com.yx.paopao.live.constants.LiveConstant;
import com.yx.paopao.live.emoj.EmojiItem;
import com.yx.paopao.live.emoj.EmojiManager;
import com.yx.paopao.live.event.GiftFragmentDismissEvent;
import com.yx.paopao.live.event.LiveRoomInfoUpdateEvent;
import com.yx.paopao.live.event.PKSupportEvent;
import com.yx.paopao.live.event.RedBagStatusEvent;
import com.yx.paopao.live.fragment.GameListFragment;
import com.yx.paopao.live.fragment.LiveChatEmojiFragment;
import com.yx.paopao.live.fragment.LiveEmojiFragment;
import com.yx.paopao.live.fragment.LiveGiftListFragment;
import com.yx.paopao.live.fragment.LiveInputFragment;
import com.yx.paopao.live.fragment.LiveIntroduceSettingFragment;
import com.yx.paopao.live.fragment.LiveIntroduceShowFragment;
import com.yx.paopao.live.fragment.LiveMessageFragment;
import com.yx.paopao.live.fragment.LiveMicSeatOperationFragment;
import com.yx.paopao.live.fragment.LiveMoreFragment;
import com.yx.paopao.live.fragment.LiveOnlineListFragment;
import com.yx.paopao.live.fragment.LiveRankListFragment;
import com.yx.paopao.live.fragment.LiveSendRedBagDialogFragment;
import com.yx.paopao.live.fragment.LiveSmashEggFragment;
import com.yx.paopao.live.fragment.UserFirstChargeFragment;
import com.yx.paopao.live.http.LiveHttpRequest;
import com.yx.paopao.live.http.bean.ApproachAnimInfo;
import com.yx.paopao.live.http.bean.GameListResponse;
import com.yx.paopao.live.http.bean.LiveGiftBean;
import com.yx.paopao.live.http.bean.LiveGiftRecorder;
import com.yx.paopao.live.http.bean.LiveRoomStatusBean;
import com.yx.paopao.live.http.bean.LiveRoomWrapperBean;
import com.yx.paopao.live.http.bean.LiveUserBean;
import com.yx.paopao.live.http.bean.OnMicBean;
import com.yx.paopao.live.http.bean.PKInfoResult;
import com.yx.paopao.live.http.bean.PKRecordResult;
import com.yx.paopao.live.http.bean.ResponseRedBagList;
import com.yx.paopao.live.im.ILiveImTpType;
import com.yx.paopao.live.im.LiveRoomFactory;
import com.yx.paopao.live.im.LiveTxImHandler;
import com.yx.paopao.live.im.bean.GiftNotifyBean;
import com.yx.paopao.live.im.bean.LiveChatBean;
import com.yx.paopao.live.im.bean.RedBagBean;
import com.yx.paopao.live.im.controller.TxImDispatcher;
import com.yx.paopao.live.manager.LevelEnterAnimManager;
import com.yx.paopao.live.manager.LiveDataManager;
import com.yx.paopao.live.manager.LiveRedBagAnimManager;
import com.yx.paopao.live.manager.LiveStatusManager;
import com.yx.paopao.live.manager.LiveTopGiftManager;
import com.yx.paopao.live.miniplayer.LiveUgoMediaHandler;
import com.yx.paopao.live.miniplayer.MiniPlayer;
import com.yx.paopao.live.setting.RoomSettingActivity;
import com.yx.paopao.live.viewmodel.LiveViewModel;
import com.yx.paopao.live.widget.BgmPlayerDragView;
import com.yx.paopao.live.widget.GameMiniView;
import com.yx.paopao.live.widget.GameWebView;
import com.yx.paopao.live.widget.LiveApproachAnimView;
import com.yx.paopao.live.widget.LiveMicView;
import com.yx.paopao.live.widget.LiveNotifyLayout;
import com.yx.paopao.live.widget.LiveOwnerInRadioModeView;
import com.yx.paopao.live.widget.LiveRedBagRainAnimView;
import com.yx.paopao.live.widget.RedBagNotifyView;
import com.yx.paopao.live.widget.SignGiftNavigationView;
import com.yx.paopao.login.LoginActivity;
import com.yx.paopao.login.SingleButtonDialogActivity;
import com.yx.paopao.main.MainActivity;
import com.yx.paopao.main.event.CloseMenuEvent;
import com.yx.paopao.main.find.adapter.FindBannerAdapter;
import com.yx.paopao.main.find.entity.ADListResponse;
import com.yx.paopao.ta.accompany.manager.TabanRoomDataManager;
import com.yx.paopao.umeng.UmengStatistics;
import com.yx.paopao.user.FansAttentionListActivity;
import com.yx.paopao.user.http.bean.MyWalletResponse;
import com.yx.paopao.user.level.LevelManager;
import com.yx.paopao.user.medal.widget.MedalEnterAnimView;
import com.yx.paopao.user.profile.fragment.UserProfileCard;
import com.yx.paopao.user.report.ReportDialog;
import com.yx.paopao.user.widget.LevelEnterAnimView;
import com.yx.paopao.util.BannerJumpUtils;
import com.yx.paopao.util.FastClickUtil;
import com.yx.paopao.util.FragmentUtil;
import com.yx.paopao.util.ImageLoadUtil;
import com.yx.paopao.util.share.ShareUtil;
import com.yx.paopao.view.banner.BannerAdapter;
import com.yx.paopao.view.gift.BigGiftAnimManager;
import com.yx.paopao.view.gift.GiftAnimView;
import com.yx.paopao.view.gift.LivePKView;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopaobase.data.login.UserInfoResult;
import com.yx.permission.PermissionUtils;
import com.yx.push.PushManager;
import com.yx.push.diapatcher.INetWorkchange;
import com.yx.push.handler.ImMessageHandler;
import com.yx.push.im.entity.Conversation;
import com.yx.push.im.entity.message.LiveInvitationMessage;
import com.yx.shell.ShellConfig;
import com.yx.svga.util.SvgaRelease;
import com.yx.ui.dialog.CommonDialog;
import com.yx.ui.dialog.ListItemDialog;
import com.yx.ui.dialog.ListItemLiveDialog;
import com.yx.ui.dialog.LiveShareDialog;
import com.yx.ui.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.webrtc.voiceengine.WebRtcAudioManager;

/**
 * The activity is itself the listener for the mic views, the fragments, the IM and media handlers,
 * the push manager and the game views. Each callback reads and writes shared room state through
 * LiveDataManager.getInstance() rather than through fields of this class, so a callback's
 * behaviour depends on whatever room that singleton currently holds.
 */
public class LiveActivity extends PaoPaoMvvmActivity<ActivityLiveBinding, LiveViewModel> implements ILiveImTpType,
    LiveMicView.ILiveMicListener, LiveGiftListFragment.ILiveGiftListListener, LiveInputFragment.ILiveInputListener,
    LiveMicSeatOperationFragment.ILiveMicSeatOperationListener,
    LiveUgoMediaHandler.ILiveUgoMediaListener, PermissionUtils.PermissionsCallback,
    LiveOnlineListFragment.ILiveOnlineListListener, LiveTxImHandler.ILiveTxImListener,
    LiveIntroduceSettingFragment.ILiveIntroduceSettingListener, LiveAdapter.LiveMessageClickListener,
    UserProfileCard.IManageListener, LiveEmojiFragment.OnClickLiveEmoji, LiveNotifyLayout.INotifyAll,
    LiveOwnerInRadioModeView.ILiveOwnerInRadioModeListener, ImMessageHandler.OnConversationChange,
    LiveMoreFragment.OnMoreButtonClick, INetWorkchange, SoftKeyboardUtil.OnSoftKeyboardChangeListener,
    LiveChatEmojiFragment.EmojiInputListener, GameWebView.IGameWebViewListener, GameMiniView.IGameMiniViewListener,
    GameListAdapter.IGameListListener {

  /**
   * Intent extra keys read back in initParams. KEY_IS_GAME is only written when true, and
   * initParams reads it with a default of false, so leaving it out has the same effect as false.
   */
  private static final String KEY_IS_GAME = "key_is_game";
  private static final String KEY_ROOM_ID = "key_room_id";
  private static final String KEY_RED_BAG_ID = "key_red_bag_id";

  /**
   * Milliseconds after which notifyShowLoadingDialog force-closes a loading dialog opened for
   * going up on a mic or changing seats. This is 10 seconds.
   */
  private static final int TIME_OUT_LOADING_DISMISS = 10000;

  /**
   * True while the chat list should follow new messages. The item touch listener clears it, and
   * reaching the bottom again sets it back. notifyChatListShow passes it to the adapter, and
   * scrollChatList chooses between scrolling and showing the new-message tip based on it.
   */
  private boolean mIsAutoScroll = true;

  private LiveAdapter mLiveAdapter;

  /**
   * TextView inside the chat list's header view. It also works as the "header already added"
   * marker in initData, so when onNewIntent reruns initData the header is not added a second time.
   */
  private TextView mRoomNoticeTv;

  /**
   * Static, so it lives for the whole process rather than one activity instance. Once the "take a
   * mic?" prompt in notifyShowImMessage has been shown, it is never shown again until the process
   * restarts, even across rooms.
   */
  private static boolean isNewShow = false;

  /**
   * The overlay views below start out null and are created lazily by the matching getXxx()
   * methods, which also attach them to their containers. Code should go through those getters, so
   * the attach step runs exactly once per instance.
   */
  private GiftAnimView mGiftAnimView;
  private LiveRedBagRainAnimView mRedBagRainAnimView;
  private BgmPlayerDragView mBgmPlayerDragView;
  private LiveApproachAnimView mApproachAnimView;
  private BigGiftAnimManager mBigGiftAnimManager;
  private LivePKView mLivePKView;
  private SignGiftNavigationView mGiftNavigationView;

  @Override
  protected boolean isStatusBarDarkMode() {
    return false;
  }

  @Override
  protected boolean isScreenKeepOn() {
    return true;
  }

  /**
   * Entry point used when a room is tapped. When the room is the user's own and LiveDataManager
   * holds a different, nonzero room, the user must confirm first. Example: own room 100, room 200
   * playing → dialog. Room 0 (none playing) or room 100 already playing → go straight on. In every
   * branch the call lands in the four-argument overload with red-bag id 0.
   */
  public static void toLiveActivity(Context pContext, long pRoomId, boolean isFromNotification) {
    Log.d("tag", "toLiveActivity: " + pRoomId + ": " + LoginUserManager.instance().getRoomId()
        + ":" + LiveDataManager.getInstance().getRoomId());
    //点击自己的直播间
    if (pRoomId == LoginUserManager.instance().getRoomId()) {
      // A room id of 0 in LiveDataManager means no room is active. Comparing against it keeps the
      // confirmation dialog away when nothing else is playing.
      if (LiveDataManager.getInstance().getRoomId() != pRoomId
          && LiveDataManager.getInstance().getRoomId() != 0) {
        //当前有其他直播间处于播放的状态
        MessageDialog exitDialog = new MessageDialog(pContext);
        exitDialog.setNegativeListener(v -> exitDialog.dismiss());
        exitDialog.setMessage("即将跳转到我的房间，是否跳转？");
        exitDialog.setNegativeText("否");
        exitDialog.setPositiveText("是");
        exitDialog.setPositiveListener(v -> toLiveActivity(pContext, pRoomId, 0, isFromNotification));
        exitDialog.show();
      } else {
        toLiveActivity(pContext, pRoomId, 0, isFromNotification);
      }
    } else {
      //点击其他人的直播间
      toLiveActivity(pContext, pRoomId, 0, isFromNotification);
    }
  }

  /**
   * Same decision as the three-argument version, but it forwards isGame so the activity opens with
   * the game view.
   */
  public static void toLiveActivity(Context pContext, long pRoomId, boolean isFromNotification, boolean isGame) {
    Log.d("tag", "toLiveActivity: " + pRoomId + ": " + LoginUserManager.instance().getRoomId()
        + ":" + LiveDataManager.getInstance().getRoomId());
    //点击自己的直播间
    if (pRoomId == LoginUserManager.instance().getRoomId()) {
      if (LiveDataManager.getInstance().getRoomId() != pRoomId
          && LiveDataManager.getInstance().getRoomId() != 0) {
        //当前有其他直播间处于播放的状态
        MessageDialog exitDialog = new MessageDialog(pContext);
        exitDialog.setNegativeListener(v -> exitDialog.dismiss());
        exitDialog.setMessage("即将跳转到我的房间，是否跳转？");
        exitDialog.setNegativeText("否");
        exitDialog.setPositiveText("是");
        exitDialog.setPositiveListener(v -> toLiveActivity(pContext, pRoomId, 0, isFromNotification, isGame));
        exitDialog.show();
      } else {
        toLiveActivity(pContext, pRoomId, 0, isFromNotification, isGame);
      }
    } else {
      //点击其他人的直播间
      toLiveActivity(pContext, pRoomId, 0, isFromNotification, isGame);
    }
  }

  /**
   * Guards against fast repeated taps and logs a statistics event. When the user is not logged in,
   * it opens the login screen, but only when the context is a BaseActivity; with any other context
   * nothing happens. When logged in, it queries the room and decides whether to open the room
   * directly or go through the password screen.
   */
  public static void toLiveActivity(Context pContext, long pRoomId, int pRedBagId, boolean isFromNotification) {
    if (FastClickUtil.isFastClick()) {
      return;
    }
    UmengStatistics.getInstance().onEvent(pContext,"sy_houseclick");
    if (!LoginUserManager.instance().isLogin()) {
      if (pContext instanceof BaseActivity) {
        BaseActivity activity = (BaseActivity) pContext;
        activity.startActivity(LoginActivity.class);
        activity.overridePendingTransition(0, 0);
      }
    } else {
      LiveHttpRequest.getInstance().queryRoomById(LoginUserManager.instance().getUid(), pRoomId)
          .subscribe(new BaseResponseObserver<LiveRoomWrapperBean>(false) {
            @Override
            public void onResponse(LiveRoomWrapperBean response) {
              // The response is stored as the pending ("cache") bean first. directToLiveActivity
              // later promotes it to the current room bean, which refreshRoomInfo reads in the new
              // activity. If the calling activity has been destroyed in the meantime, the pending
              // bean is cleared, so it cannot be promoted later by an unrelated entry.
              LiveDataManager.getInstance().setLiveCacheRoomWrapperBean(response);
              if (pContext instanceof Activity && ActivityUtils.isDestroyed(pContext)) {
                LiveDataManager.getInstance().setLiveCacheRoomWrapperBean(null);
                return;
              }
              try {

                // The room owner always enters directly, whatever the room's funcType is.
                if (response.userResp.uid == LoginUserManager.instance().getUid()) {
                  directToLiveActivity(pContext, pRoomId, pRedBagId, false);
                  return;
                }

                //房间加锁处理
                if (response.roomResp.funcType == 2) {
                  // When roomResp.funcType is 2, control passes to the password dialog activity
                  // with the same room id, red-bag id and notification flag. The pending bean
                  // stays set in this branch.
                  LiveInputPasswordDialogActivity
                      .toLiveInputPasswordDialogActivity(pContext, pRoomId, pRedBagId, isFromNotification);
                } else {
                  directToLiveActivity(pContext, pRoomId, pRedBagId, false);
                }
              } catch (Exception e) {
                // Any exception while reading the response also ends up here, for example a
                // NullPointerException from a missing userResp or roomResp. The pending bean is
                // cleared so that it cannot leak into a later room switch.
                e.printStackTrace();
                LiveDataManager.getInstance().setLiveCacheRoomWrapperBean(null);
                PLog.logLive("LiveActivity", "enter live room error");
                ToastUtils.showToastShortNoContext("error");
              }
            }

            @Override
            public void onException(NetException e) {
              // A failed request always clears the pending bean. Response code 20017 shows the
              // server message in a single-button dialog activity; every other code shows it as a
              // toast.
              LiveDataManager.getInstance().setLiveCacheRoomWrapperBean(null);
              if (e.getResponseCode() == 20017) {
                SingleButtonDialogActivity.toSingleButtonDialogActivity(pContext, e.getMessage());
              } else {
                ToastUtils.showToastShortNoContext(e.getMessage());
              }
            }
          });
    }
  }

  /**
   * Same flow as the four-argument overload, but forwards isGame to directToLiveActivity on both
   * direct paths. The password path gets the same arguments as before, without isGame.
   */
  public static void toLiveActivity(Context pContext, long pRoomId, int pRedBagId, boolean isFromNotification, boolean isGame) {
    if (FastClickUtil.isFastClick()) {
      return;
    }
    UmengStatistics.getInstance().onEvent(pContext,"sy_houseclick");
    if (!LoginUserManager.instance().isLogin()) {
      if (pContext instanceof BaseActivity) {
        BaseActivity activity = (BaseActivity) pContext;
        activity.startActivity(LoginActivity.class);
        activity.overridePendingTransition(0, 0);
      }
    } else {
      LiveHttpRequest.getInstance().queryRoomById(LoginUserManager.instance().getUid(), pRoomId)
          .subscribe(new BaseResponseObserver<LiveRoomWrapperBean>(false) {
            @Override
            public void onResponse(LiveRoomWrapperBean response) {
              LiveDataManager.getInstance().setLiveCacheRoomWrapperBean(response);
              if (pContext instanceof Activity && ActivityUtils.isDestroyed(pContext)) {
                LiveDataManager.getInstance().setLiveCacheRoomWrapperBean(null);
                return;
              }
              try {

                if (response.userResp.uid == LoginUserManager.instance().getUid()) {
                  directToLiveActivity(pContext, pRoomId, pRedBagId, false, isGame);
                  return;
                }

                //房间加锁处理
                if (response.roomResp.funcType == 2) {
                  LiveInputPasswordDialogActivity
                      .toLiveInputPasswordDialogActivity(pContext, pRoomId, pRedBagId, isFromNotification);
                } else {
                  directToLiveActivity(pContext, pRoomId, pRedBagId, false, isGame);
                }
              } catch (Exception e) {
                e.printStackTrace();
                LiveDataManager.getInstance().setLiveCacheRoomWrapperBean(null);
                PLog.logLive("LiveActivity", "enter live room error");
                ToastUtils.showToastShortNoContext("error");
              }
            }

            @Override
            public void onException(NetException e) {
              LiveDataManager.getInstance().setLiveCacheRoomWrapperBean(null);
              if (e.getResponseCode() == 20017) {
                SingleButtonDialogActivity.toSingleButtonDialogActivity(pContext, e.getMessage());
              } else {
                ToastUtils.showToastShortNoContext(e.getMessage());
              }
            }
          });
    }
  }

  /**
   * Order matters here. First it leaves any Taban room. Then it tears down the old live room
   * through MiniPlayer and turns off mic resume, so refreshRoomInfo in the new activity starts a
   * listener stream instead of reconnecting the old mic. Next it promotes the pending room bean to
   * the current one. Only then does it start the activity.
   */
  public static void directToLiveActivity(Context pContext, long pRoomId, int redBagId, boolean newTask) {
    if (TabanRoomDataManager.getInstance().isInTabanRoom()) {
      PaoPaoApplication.getInstance().getTxImDispatcher().getTabanTxImHandler()
          .destroyTabanRoomActivity(5);
    }
    if (LiveDataManager.getInstance().isInLiveRoom()) {
      MiniPlayer.getInstance().destroyOldLiveRoom(pRoomId);
      LiveDataManager.getInstance().setCanTriggerResumeMic(false);
    }
    // Moves the bean fetched by toLiveActivity into the live slot and empties the pending slot. If
    // no bean is pending, the current bean is left as it was.
    if (LiveDataManager.getInstance().getLiveCacheRoomWrapperBean() != null) {
      LiveDataManager.getInstance().setLiveRoomWrapperBean(LiveDataManager.getInstance().getLiveCacheRoomWrapperBean());
      LiveDataManager.getInstance().setLiveCacheRoomWrapperBean(null);
    }
    Intent intent = new Intent(pContext, LiveActivity.class);
    // Callers pass newTask when the context may not be an Activity. Android requires
    // FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity context.
    if (newTask) {
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    intent.putExtra(KEY_ROOM_ID, pRoomId);
    intent.putExtra(KEY_RED_BAG_ID, redBagId);
    pContext.startActivity(intent);
  }

  /**
   * Same as the four-argument version; the only difference is that it also sets KEY_IS_GAME when
   * isGame is true.
   */
  public static void directToLiveActivity(Context pContext, long pRoomId, int redBagId, boolean newTask, boolean isGame) {
    if (TabanRoomDataManager.getInstance().isInTabanRoom()) {
      PaoPaoApplication.getInstance().getTxImDispatcher().getTabanTxImHandler()
          .destroyTabanRoomActivity(5);
    }
    if (LiveDataManager.getInstance().isInLiveRoom()) {
      MiniPlayer.getInstance().destroyOldLiveRoom(pRoomId);
      LiveDataManager.getInstance().setCanTriggerResumeMic(false);
    }
    if (LiveDataManager.getInstance().getLiveCacheRoomWrapperBean() != null) {
      LiveDataManager.getInstance().setLiveRoomWrapperBean(LiveDataManager.getInstance().getLiveCacheRoomWrapperBean());
      LiveDataManager.getInstance().setLiveCacheRoomWrapperBean(null);
    }
    Intent intent = new Intent(pContext, LiveActivity.class);
    if (newTask) {
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
    if (isGame) {
      intent.putExtra(KEY_IS_GAME, isGame);
    }
    intent.putExtra(KEY_ROOM_ID, pRoomId);
    intent.putExtra(KEY_RED_BAG_ID, redBagId);
    pContext.startActivity(intent);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // When isEnterSameRoom is true, the new intent is dropped and the current room screen stays
    // exactly as it was.
    boolean isEnterSameRoom = LiveDataManager.getInstance().isEnterSameRoom();
    PLog.logLive(TAG, "onNewIntent, isEnterSameRoom:" + isEnterSameRoom);
    if (!isEnterSameRoom) {
      // The intent must be replaced before initData, because initParams reads the room id, red-bag
      // id and game flag from getIntent().
      setIntent(intent);
      // initData observes the keyboard and adds a mini game view again, so the old room's ones go
      // first. The chat list keeps its header, which is emptied for the new room's notice.
      mSoftKeyboardUtil.clearlistener();
      mGameMiniView.cancelAnim();
      ((ViewGroup) getWindow().getDecorView()).removeView(mGameMiniView);
      mRoomNoticeTv.setText(null);
      initData(null);
      // After the reinitialisation, any game view left over from the previous room is destroyed
      // and hidden (state 1).
      changeGameViewStatus(1);
    }
  }

  @Override
  public int initView(Bundle savedInstance) {
    return R.layout.activity_live;
  }

  @Override
  public boolean useFragment() {
    return true;
  }

  @Override
  public boolean useEventBus() {
    return true;
  }

  @Override
  protected void onCustomDestroy(String whoCall) {
    // Undoes the registrations made in initData: the IM and media listeners, the animation
    // managers bound to this activity's containers, the game view listeners, and the push
    // listeners. It also clears the grant flag, so a late permission result cannot start a mic
    // connection.
    LiveConstant.isLiveActivityExist = false;
    PaoPaoApplication.getInstance().getTxImDispatcher().getLiveTxImHandler().unregisterListener();
    PaoPaoApplication.getInstance().getUgoMediaHandler().unregisterListener();
    LevelEnterAnimManager.getInstance().unbind();
    LiveRedBagAnimManager.getInstance().unbind();
    LiveTopGiftManager.getInstance().unbindActivity();
    LiveDataManager.getInstance().setNeedNextActionWhenGranted(false);

    // The game WebView is destroyed before its listener is cleared.
    mBinding.gameWebView.destroy();
    mBinding.gameWebView.setListener(null);

    mGameMiniView.setListener(null);

    //推送
    PushManager.getInstance().unregisterConversationChangeListener(this);
    PushManager.getInstance().unregisterNetworkListener(this);

    // Whether the media session is destroyed or kept for the mini player depends on whoCall;
    // MiniPlayer makes that decision.
    MiniPlayer.getInstance().checkExecuteDestroyType(whoCall);
    mSoftKeyboardUtil.clearlistener();

    //还原创建退出的清除
    destroyOldCreateView();
    findStartActivity(MainActivity.class);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Releases the background SVGA view only after super.onDestroy has run.
    SvgaRelease.release(mBinding.csvgViewBgEffect.getSvgView());
  }

  /**
   * Destroys the draggable BGM player and nulls the field, so the next getBgmPlayerDragView call
   * builds and binds a fresh one.
   */
  private void destroyOldCreateView() {
    if (mBgmPlayerDragView != null) {
      mBgmPlayerDragView.destroy();
      mBgmPlayerDragView = null;
    }
  }

  /**
   * A new instance is created by every initData call; onNewIntent clears the previous one's
   * listener before that happens.
   */
  private SoftKeyboardUtil mSoftKeyboardUtil;

  @Override
  public void initData(Bundle savedInstanceState) {
    // initParams must run first: it sets the room id in LiveDataManager, which every later step
    // and query reads.
    initParams();
    mSoftKeyboardUtil = new SoftKeyboardUtil(this, this);
    mSoftKeyboardUtil.observeSoftKeyboard();
    LevelEnterAnimManager.getInstance().bind(mBinding.flEnterAnimContainer);
    LiveRedBagAnimManager.getInstance().bind(mBinding.flRedBagAnimContainer);
    LiveTopGiftManager.getInstance().bindActivity(this);
    PaoPaoApplication.getInstance().getTxImDispatcher().getLiveTxImHandler()
        .registerListener(this);
    PaoPaoApplication.getInstance().getUgoMediaHandler().registerListener(this);
    PaoPaoApplication.getInstance().getUgoMediaHandler().init();
    //网络监听
    PushManager.getInstance().registerNetworkListener(this);

    WebRtcAudioManager.setVoiceMode(getApplicationContext(), true, "LiveActivity");

    // The ViewModel is bound before the data-binding variables and before every query below, all
    // of which go through mViewModel.
    mViewModel = ViewModelProviders.of(this, mViewModelFactory)
        .get(LiveViewModel.class);
    mBinding.setLiveViewModel(mViewModel);
    mBinding.setLiveActivity(this);

    mBinding.liveMicViewGroup.setLiveMicListener(this);

    mBinding.liveEmoji.setType(0);
    mBinding.liveOwnerInRadioModeView.setLiveOwnerInRadioModeListener(this);

    // The mini game icon is added to the window's decor view rather than to the layout, so it
    // floats above everything. It starts hidden; changeGameViewStatus and checkResumeFromMini show
    // it.
    mGameMiniView = new GameMiniView(mContext);
    mGameMiniView.setVisibility(View.GONE);
    mGameMiniView.setLongClickable(true);
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
    // Subtracts the navigation bar height from the bottom margin. Example: with a 48-pixel bar the
    // margin becomes -48.
    params.bottomMargin -= SmartBarUtils.getNavigationBarHeight(mContext);
    FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
    decorView.addView(mGameMiniView, params);

    mBinding.gameWebView.setListener(this);
    mGameMiniView.setListener(this);

    mBinding.layoutNotify.setNotfiyClickListener(this);

    // The double cast through raw List changes the element type without copying. The adapter
    // starts on getAllCaches, while later refreshes in notifyChatListShow pass getChatCaches.
    mLiveAdapter = new LiveAdapter((List<LiveChatBean>) (List) LiveDataManager.getInstance().getAllCaches(),
        mBinding.msgListWrv, TxImDispatcher.RoomType.ROOM_TYPE_LIVE);
    mBinding.msgListWrv.setAdapter(mLiveAdapter);
    mLiveAdapter.setOnLiveMessageClickListener(this);

    // The header and the list listeners belong to the list view, which stays when onNewIntent
    // switches rooms, so they are added once.
    if (mRoomNoticeTv == null) {
      // Only reached on the first initData of this instance, because mRoomNoticeTv is still null.
      // The header stays hidden until notifyUpdateRoomInfoUi finds a non-empty room introduction.
      View noticeHeaderView = LayoutInflater.from(this)
          .inflate(R.layout.layout_live_list_notice_head_view, mBinding.msgListWrv, false);
      mRoomNoticeTv = noticeHeaderView.findViewById(R.id.room_notice_tv);
      mBinding.msgListWrv.addHeaderView(noticeHeaderView);

      // With no item animator, the frequent adapter refreshes redraw rows without running change
      // animations.
      mBinding.msgListWrv.setItemAnimator(null);

      /** 滚动到底部，自动滚动 */
      mBinding.msgListWrv.addOnScrollListener(new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
          // canScrollVertically(1) returning false means the list is at its bottom. Reaching the
          // bottom hides the new-message tip and turns auto-scroll back on.
          if (!mBinding.msgListWrv.canScrollVertically(1)) {
            setNewChatTipVisible("addOnScrollListener", false);
            mIsAutoScroll = true;
          }
        }
      });
      /** 触摸时暂停自动滚动，已在底部则恢复 */
      mBinding.msgListWrv.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
          // Any touch on the list pauses auto-scroll. The check that follows resumes it straight
          // away if the list is already at the bottom. Returning the super result leaves the touch
          // events to the list itself.
          mIsAutoScroll = false;
          if (mBinding != null && mBinding.msgListWrv != null && !mBinding.msgListWrv
              .canScrollVertically(1)) {
            setNewChatTipVisible("addOnItemTouchListener", false);
            mIsAutoScroll = true;
          }
          return super.onInterceptTouchEvent(rv, e);
        }
      });
    }

    FragmentUtil.hideAll(this);

    initPrivateMessageCount();

    PaoPaoApplication.getInstance().getDLManagerHandler().getGiftResource();

    mBigGiftAnimManager = new BigGiftAnimManager(this);

    // Request code 16 is the same code connectMic uses and that onPermissionsGranted and
    // onPermissionsDenied check.
    PermissionUtils.checkSystemPermissions(this,
        StringUtils.getString(R.string.permission_rationale_request_mic),
        16, Manifest.permission.RECORD_AUDIO);

    UmengStatistics.getInstance().onEvent(mContext,"room_show");

    EventBus.getDefault().post(new CloseMenuEvent());

    // After each layout pass of the chat list, scrollChatList either follows to the bottom or
    // shows the new-message tip.
    mBinding.msgListWrv
        .setOnLayoutCompleteListener(() -> scrollChatList("setOnLayoutCompleteListener"));

    mBinding.ivWaterMark.setImageResource(ShellConfig.getInstance().getLiveWaterMarkIcon());

    // Must run after the adapter, the header and mGameMiniView exist, because the mini-resume path
    // scrolls the list and restores the mini game icon.
    checkResumeFromMini();

    queryRoomPKInfo(false);

    queryLiveOperationAd();

    checkShowSignGiftNavigation();

    querySettingInfo();

    // For accounts where getIsGs is true, the share button is hidden.
    if (LoginUserManager.instance().getIsGs()) {
      mBinding.ivLiveShare.setVisibility(View.GONE);
    }
  }

  private LiveRedBagRainAnimView getRedBagRainAnimView() {
    // Created on first use and kept for the life of this instance.
    if (mRedBagRainAnimView == null) {
      mRedBagRainAnimView = new LiveRedBagRainAnimView(this);
    }
    return mRedBagRainAnimView;
  }

  private GiftAnimView getGiftAnimView() {
    // The mic container is attached only once, when the view is created. Which view receives the
    // anchor is set separately through attachAnchorView in changeRoomTemplate and
    // notifyUpdateRoomStatusUi.
    if (mGiftAnimView == null) {
      mGiftAnimView = new GiftAnimView(this);
      mGiftAnimView.attachMicContainerView(mBinding.liveMicViewGroup);
    }
    return mGiftAnimView;
  }

  private LivePKView getLivePKView() {
    // The PK view is attached to the chat list when it is created. The other methods only toggle
    // its visibility and content.
    if (mLivePKView == null) {
      mLivePKView = new LivePKView(this);
      mLivePKView.attachLiveMessageView(mBinding.msgListWrv);
    }
    return mLivePKView;
  }

  private LiveApproachAnimView getApproachAnimView() {
    if (mApproachAnimView == null) {
      mApproachAnimView = new LiveApproachAnimView(mContext);
    }
    return mApproachAnimView;
  }

  private BgmPlayerDragView getBgmPlayerDragView() {
    // Binds the drag range once per instance. After destroyOldCreateView nulls the field, the next
    // call creates and binds a new view.
    if (mBgmPlayerDragView == null) {
      mBgmPlayerDragView = new BgmPlayerDragView(this);
      mBgmPlayerDragView.bindDragRangeView(mBinding.flBgmMiniPlayerDragRange);
    }
    return mBgmPlayerDragView;
  }

  private void checkShowSignGiftNavigation() {
    // The registration date is parsed as yyyy-MM-dd. A non-positive result ends the check, and so
    // does an age of three days or more: 3*24*3600*1000 = 259,200,000 ms, which still fits in an
    // int. Example: a user registered two days ago passes this check; one registered four days ago
    // does not.
    long regTimeMills = DateUtil.getTimeMills(LoginUserManager.instance().getRegTime(), "yyyy-MM-dd");
    long currentTimeMills = System.currentTimeMillis();
    //只有注册3天内的用户才展示
    if (regTimeMills <= 0 || (currentTimeMills - regTimeMills) >= 3 * 24 * 3600 * 1000) {
      return;
    }
    // The preference key joins the date in yyyy:MM:dd form with the user id. That makes the
    // navigation show at most once per user per calendar day.
    String dayKey = DateUtil.formatDate(System.currentTimeMillis(), "yyyy:MM:dd");
    boolean toDayIsOpen = BaseApplication.get().getRepositoryComponent().repositoryManager().
        obtainSpService(new SpCache.Config().fileName("live"))
        .getBoolean("sign_gift_navigation" + dayKey + LoginUserManager.instance().getUid());
    if (toDayIsOpen) {
      //今天打开过
      return;
    }

    mViewModel.getBagGiftList().observe(this, liveGiftPacketListBeans -> {
      if (liveGiftPacketListBeans == null || CommonUtils.isEmpty(liveGiftPacketListBeans.list)) {
        return;
      }
      boolean hasSignGift = false;
      for (LiveGiftBean liveGiftBean : liveGiftPacketListBeans.list) {
        // Only a bag gift of type 3 triggers the navigation.
        if (liveGiftBean.type == 3) {
          hasSignGift = true;
          break;
        }
      }
      if (hasSignGift) {
        // The "shown today" flag is written only when such a gift is found. On days without one,
        // every room entry checks the bag again.
        BaseApplication.get().getRepositoryComponent().repositoryManager().
            obtainSpService(new SpCache.Config().fileName("live"))
            .put("sign_gift_navigation" + dayKey + LoginUserManager.instance().getUid(), true);
        mGiftNavigationView = new SignGiftNavigationView(mContext);
        mGiftNavigationView.showGiftIconNavigation((ViewGroup) mBinding.getRoot());
        mGiftNavigationView.setOnNavigationClickListener(() -> onClickShowGiftList(0));
      }
    });
  }

  private void initPrivateMessageCount() {
    // Reuses the unread count that MainActivity already holds, when it is positive. Otherwise it
    // registers for conversation changes and queries all conversations; onConversationRefresh
    // unregisters after the first result, so the query serves only this one count.
    if (MainActivity.mUnreadMessageCount > 0) {
      onEventMessageCount(new MessageListFragment.MessageCountEvent(MainActivity.mUnreadMessageCount));
    } else {
      PushManager.getInstance().registerConversationChangeListener(this);
      PushManager.getInstance().queryAllConversation();
    }
  }

  private void queryLiveOperationAd() {
    // A null ad list is treated as empty. The first-charge entry is then appended as a synthetic
    // ad whose type is Integer.MAX_VALUE. The click handler and walletNotify both recognise it by
    // that type.
    mViewModel.queryLiveOperationAd().observe(this, adBeans -> {
      if (adBeans == null) {
        adBeans = new ArrayList<>();
      }

      final List<ADListResponse.ADBean> finalAds = new ArrayList<>();
      finalAds.addAll(adBeans);

      // 首充banner需要特殊构造ad对象
      if (LoginUserManager.instance().isFirstCharge()) {
        ADListResponse.ADBean firstChargeAd = new ADListResponse.ADBean();
        firstChargeAd.type = Integer.MAX_VALUE;
        finalAds.add(firstChargeAd);
      }

      //有广告时显示广告位
      if (!CommonUtils.isEmpty(finalAds)) {
        mBinding.bannerLayout.setVisibility(View.VISIBLE);
        mBinding.bannerView.setAdapter(new FindBannerAdapter(mContext, finalAds));
        mBinding.bannerView.startRoll();

        mBinding.bannerView.setOnBannerItemClickListener(position -> {
          ADListResponse.ADBean adBean = finalAds.get(position);
          // The synthetic first-charge entry opens the first-charge dialog; every real ad goes to
          // BannerJumpUtils.
          if (adBean.type == Integer.MAX_VALUE) {
            showFirstChargeDialog();
          } else {
            BannerJumpUtils.jump(mContext, adBean);
          }
        });

        mBinding.bezierIndicatorBrv.attach2ViewPage(mBinding.bannerView);
        ViewGroup.LayoutParams params = mBinding.bezierIndicatorBrv.getLayoutParams();
        // The indicator width is 20 dp per entry in adBeans, the server ads only. Example: three
        // server ads give 60 dp, converted to pixels, even when the first-charge entry makes four
        // pages.
        params.width = ScreenUtil.dip2px(mContext, 20) * adBeans.size();
        mBinding.bezierIndicatorBrv.setLayoutParams(params);
      } else {
        //没有广告则隐藏广告位
        mBinding.bannerLayout.setVisibility(View.GONE);
      }
    });
  }

  private void showFirstChargeDialog() {
    // Does nothing for accounts where getIsGs is true.
    if (!LoginUserManager.instance().getIsGs()){
      FragmentUtil.showFragment(this, UserFirstChargeFragment.class.getSimpleName(), new UserFirstChargeFragment());
    }
  }

  private void initParams() {
    Intent intent = getIntent();
    if (intent != null) {
      // A missing extra falls back to 0, and a room id of 0 triggers the error toast and
      // finishActivity below.
      LiveDataManager.getInstance()
          .setRoomId(intent.getLongExtra(KEY_ROOM_ID, 0));
      LiveDataManager.getInstance()
              .setRedBagId(intent.getIntExtra(KEY_RED_BAG_ID, 0));
      boolean booleanExtra = intent.getBooleanExtra(KEY_IS_GAME, false);
      if (booleanExtra){
        // When the game flag is set, a fixed game opens through jumpGamePage with
        // isNeedSendInviteMsg true, so the room receives an invite message once the jump URL
        // arrives.
        jumpGamePage(true, "G102049", "斗罗大陆-H5", "http://cp.anqu.com./Public/Upload/Cp/G102049/200323_G102049.png");
      }
    }
    // Copies the logged-in user's id, name and head into LiveDataManager. The chat, gift and mic
    // logic reads them from there.
    LiveDataManager.getInstance().setMyUid(LoginUserManager.instance().getUid());
    LiveDataManager.getInstance().setMyName(LoginUserManager.instance().getName());
    LiveDataManager.getInstance().setMyHead(LoginUserManager.instance().getHead());

    if (LiveDataManager.getInstance().getRoomId() <= 0) {
      ToastUtils.showToastShortNoContext("error roomId");
      this.finishActivity();
    }

    // Marks the live activity as existing; onCustomDestroy sets the flag back to false.
    LiveConstant.isLiveActivityExist = true;
  }

  private void checkResumeFromMini() {
    // Two paths. Returning from the mini player restores the screen from data LiveDataManager
    // already holds, without re-entering IM or mic. A fresh entry draws placeholders and cached
    // data first, then runs refreshRoomInfo with isInit true.
    if (LiveDataManager.getInstance().isMini()) {
      LiveDataManager.getInstance().setMini(false, "resumeFromMini");
      // When the user left while a game was minimized, onBackPressed stored the game's id, name
      // and icon. Here the mini icon is restored from them, while the WebView itself is reloaded
      // later by onGameMiniViewClickIcon.
      if (LiveDataManager.getInstance().isGameBack()) {
        mGameIcon = LiveDataManager.getInstance().getGameIcon();
        mGameId = LiveDataManager.getInstance().getGameId();
        mGameName = LiveDataManager.getInstance().getGameName();
        mGameMiniView.updateUi(mGameIcon);
        mGameMiniView.setVisibility(View.VISIBLE);
        mGameMiniView.startAnim();
        getBgmPlayerDragView().setVisibility(LiveDataManager.getInstance().isMeOnMic() ? View.VISIBLE : View.GONE);
        getLivePKView().setVisibility(getLivePKView().hashPK() ? View.VISIBLE : View.GONE);
        StateBarTranslucentUtils.setStatusBarDarkMode(this, false);
      }
      updateBottomCommentEnable();
      changeRoomTemplate();
      notifyChatListShow();
      LinearLayoutManager layoutManager = (LinearLayoutManager) mBinding.msgListWrv
          .getLayoutManager();
      // Jumps without animation to the item count position, so the resumed chat shows its newest
      // messages.
      layoutManager.scrollToPositionWithOffset(mLiveAdapter.getItemCount(), 0);
      notifyUpdateRoomStatusUi(LiveDataManager.getInstance().getLiveRoomStatusBean());
    } else {
      // A null status list is passed here because no room status has arrived yet;
      // notifyUpdateRoomStatusUi redraws the seats once one does.
      mBinding.liveMicViewGroup.updateViewUi(
          LiveDataManager.getInstance().getShowOnMicList(null));
      mBinding.tvRoomId
          .setText(String.format(StringUtils.getString(R.string.live_title_room_id),
              String.valueOf(LiveDataManager.getInstance().getRoomId())));
      mBinding.tvOnlineNumber.setText(
          String.format(StringUtils.getString(R.string.live_title_online_number),
              String.valueOf(0)));
      // Draws the room details saved in the local database by an earlier visit, so the header is
      // filled in before the server data arrives.
      showCacheRoomInfo();
      LiveRoomWrapperBean liveRoomWrapperBean = LiveDataManager.getInstance()
          .getLiveRoomWrapperBean();
      refreshRoomInfo(liveRoomWrapperBean, true);
      changeRoomTemplate();

      queryMyLevelInfo();
      queryRedBagListOfRoom();
    }
  }

  private void queryRoomPKInfo(boolean start) {
    //获取PK信息
    LiveHttpRequest.getInstance().queryRoomPKInfo(LiveDataManager.getInstance().getRoomId()).subscribe(new BaseResponseObserver<PKInfoResult>(false) {
      @Override
      public void onResponse(PKInfoResult response) {
        showPKInfo(response == null ? null : response.pkInfo, start);
      }

      @Override
      public void onException(NetException e) {
        showPKInfo(null, start);
      }
    });
  }

  private void showPKInfo(PKRecordResult.LivePKInfo pkInfo, boolean start) {
    // Results that arrive after the activity is destroyed are ignored.
    if (!ActivityUtils.isDestroyed(this)) {
      if (pkInfo != null) {
        getLivePKView().showPKInfo(pkInfo);
        // While the game is maximized, the PK view is updated but left hidden.
        if (!isGameMaxWindowVisible()) {
          getLivePKView().setVisibility(View.VISIBLE);
        }
        if (start) {
          insertPKStartIM(pkInfo);
        }
      } else {
        getLivePKView().closePK();
        getLivePKView().setVisibility(View.GONE);
      }
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Queries the PK state again only when a PK is currently shown, so its status can catch up
    // after the screen returns to the foreground.
    if (getLivePKView().hashPK()) {
      queryRoomPKInfo(false);
    }
  }

  private void queryMyLevelInfo() {
    mViewModel.queryLevelInfo(LiveDataManager.getInstance().getMyUid()).observe(this, levelResponse -> {
      // Stores the user's level response in LevelManager.
      LevelManager.getInstance().saveMyLevelInfo(levelResponse);
    });
  }

  private void queryRedBagListOfRoom() {
    // Turns each red bag the server lists for the room into a synthetic chat item of type 30014
    // and adds it straight to the chat cache. Because fs is set to 0 and the item bypasses
    // notifyShowImMessage, no rain animation or notification banner plays for these.
    mViewModel.queryRedBagListOfRoom(LiveDataManager.getInstance().getRoomId(), LiveDataManager.getInstance().getRedBagId()).observe(this, (responseRedBagList) -> {
      // An empty or missing list leaves the chat untouched.
      if (responseRedBagList == null || responseRedBagList.redenvelopesList == null || responseRedBagList.redenvelopesList.size() <= 0) {
        return;
      }

      for(int i = 0; i < responseRedBagList.redenvelopesList.size(); i++) {

        ResponseRedBagList.RedBagInfo redBagInfo = responseRedBagList.redenvelopesList.get(i);

        if (redBagInfo!= null) {

          LiveChatBean liveChatBean = new LiveChatBean();
          RedBagBean redBagBean = new RedBagBean();
          redBagBean.redEnvelopesId = redBagInfo.id;
          redBagBean.isGrabbed = (redBagInfo.hasGrab == 1);
          redBagBean.noticeAll = 0;
          liveChatBean.type = 30014;
          liveChatBean.name = redBagInfo.title;
          liveChatBean.imRoomId = LiveDataManager.getInstance().getImRoomId();
          liveChatBean.fs = 0;
          liveChatBean.mRedBagBean = redBagBean;
          LiveDataManager.getInstance().addNewChatBean(liveChatBean);

        }
      }
      // One refresh after the loop covers every red bag that was added.
      notifyChatListShow();
    });

  }

  private void refreshRoomInfo(LiveRoomWrapperBean liveRoomWrapperBean, boolean isInit) {
    // A null bean skips the state updates, but the manager and black lists are still refreshed and
    // the isInit steps still run.
    if (liveRoomWrapperBean != null) {
      LiveDataManager.getInstance().setLiveRoomWrapperBean(liveRoomWrapperBean);
      LiveDataManager.getInstance().setMyRole(liveRoomWrapperBean.loginUserRole);
      LiveDataManager.getInstance().setImRoomId(liveRoomWrapperBean.roomResp.imRoomId);
      if (liveRoomWrapperBean.userResp != null) {
        LiveDataManager.getInstance().setAnchorUid(liveRoomWrapperBean.userResp.uid);
        // Sets the role field to 2 on the shared userResp object itself, not on a copy.
        liveRoomWrapperBean.userResp.role = 2;
      }
      if (liveRoomWrapperBean.roomResp != null) {
        LiveDataManager.getInstance().setCloseComment(liveRoomWrapperBean.roomResp.closeComment);

        updateBottomCommentEnable();
        // Only on first load: when comments are closed, a synthetic "comments closed" message
        // built from the same JSON as the IM broadcast is added to the chat.
        if (isInit && LiveDataManager.getInstance().isCloseComment()) {
          LiveDataManager.getInstance().addNewChatBean(LiveRoomFactory.parseLiveImMsg(LiveRoomFactory.getCloseOrOpenCommentJson(1)));
          notifyChatListShow();
        }
      }
    }
    refreshRoomManagerList();
    refreshRoomBlackList();
    if (isInit) {
      // On init it enters the IM room, clears a leftover mini flag, then starts the audio. The
      // owner connects to seat 0. A viewer whose mic may be resumed reconnects; any other viewer
      // starts a listener stream. Polling starts in every case.
      PaoPaoApplication.getInstance().getTxImDispatcher().getLiveTxImHandler().enterTxImRoom("init");
      if (LiveDataManager.getInstance().isMini()) {
        LiveDataManager.getInstance().setMini(false, "init");
        notifyChatListShow();
      }
      if (LiveDataManager.getInstance().isHomeowners()) {
        // Seat 0 is the owner's seat. The grant flag lets onPermissionsGranted finish the
        // connection if the permission check cannot complete at once.
        LiveDataManager.getInstance().setWantMicSeq(0);
        LiveDataManager.getInstance().setNeedNextActionWhenGranted(true);
        connectMic(false, "room_owner");
      } else {
        // directToLiveActivity turns this flag off whenever it tears down an old room, so entering
        // a different room starts as a listener.
        boolean isCanTriggerResumeMic = LiveDataManager.getInstance().isCanTriggerResumeMic();
        PLog.logLive(TAG, "isCanTriggerResumeMic:" + isCanTriggerResumeMic);
        if (isCanTriggerResumeMic) {
          connectMic(true, "resume_media_mic");
        } else {
          PaoPaoApplication.getInstance().getUgoMediaHandler().viewerStartAudioStream(String.valueOf(LiveDataManager.getInstance().getMediaRoomId()),
              "init");
        }
      }
      PaoPaoApplication.getInstance().getUgoMediaHandler().startPolling();
    }
  }

  @Override
  public void onBackPressed() {
    // While the sign-gift navigation is open, back is swallowed.
    if (mGiftNavigationView != null && mGiftNavigationView.isOpen()) {
      return;
    }
    // Back first shrinks a maximized game to its mini state instead of leaving the room.
    if (isGameMaxWindowVisible()) {
      changeGameViewStatus(2);
      return;
    }
    UmengStatistics.getInstance().onEvent(mContext,"room_minclick");
    // super.onBackPressed is never called. Leaving the room goes through the IM handler's
    // destroyLiveActivity with reason 1.
    PaoPaoApplication.getInstance().getTxImDispatcher().getLiveTxImHandler()
        .destroyLiveActivity(1);

    // Only a minimized game with an id is remembered. checkResumeFromMini uses the stored id, name
    // and icon to bring back the mini game icon.
    if(isGameMini && !TextUtils.isEmpty(mGameId)) {
      LiveDataManager.getInstance().setGameId(mGameId);
      LiveDataManager.getInstance().setGameBack(true);
      if (!TextUtils.isEmpty(mGameName)) {
        LiveDataManager.getInstance().setGameName(mGameName);
      }
      if (!TextUtils.isEmpty(mGameIcon)) {
        LiveDataManager.getInstance().setGameIcon(mGameIcon);
      }
    }
  }

  /**
   * 发送群消息
   */
  private void sendMessageC2G(int pPriority, String pMessage) {
    PaoPaoApplication.getInstance().getTxImDispatcher().sendMessageC2G(pPriority, pMessage);
  }

  /**
   * 发送文本消息
   */
  private void sendMessageText(int pPriority, String pMessage) {
    PaoPaoApplication.getInstance().getTxImDispatcher().sendMessageText(pPriority, pMessage);
  }

  /**
   * 发送单聊消息
   */
  private void sendMessageC2C(long pOppositeUid, String pMessage) {
    PaoPaoApplication.getInstance().getTxImDispatcher().sendMessageC2C(pOppositeUid, pMessage);
  }

  @Override
  public void onLiveOnlineListItemConnectMic(int pAvailableMicSeq, LiveUserBean liveUserBean) {
    // The online list is hidden before the seat request is made.
    FragmentUtil.hideFragment(this, LiveOnlineListFragment.class.getSimpleName());
    if (liveUserBean != null) {
      putSomebodyOnMic(pAvailableMicSeq, liveUserBean.uid);
    }
  }

  private void putSomebodyOnMic(int pAvailableMicSeq, long uid) {
    // Valid seat numbers are 1 to 8. Example: seat 0 from getAvailableMicSeq, or seat 9, shows the
    // invalid-seat toast and stops.
    if (pAvailableMicSeq < 1 || pAvailableMicSeq > 8) {
      ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.live_mic_seat_invalid_tip));
      return;
    }
    long oppositeUid = uid;
    PLog.logLive(TAG, "oppositeUid:" + oppositeUid + ", myUid:" + LiveDataManager.getInstance()
        .getMyUid());
    // Choosing yourself connects your own mic through the permission flow. Choosing anyone else
    // calls upDownPhone with operation 1; kickOutMic uses operation 2.
    if (oppositeUid == LiveDataManager.getInstance().getMyUid()) {
      LiveDataManager.getInstance().setWantMicSeq(pAvailableMicSeq);
      LiveDataManager.getInstance().setNeedNextActionWhenGranted(true);
      connectMic(false, "online_list");
    } else {
      mViewModel.upDownPhone(LiveDataManager.getInstance().getRoomId(),
          LiveDataManager.getInstance()
              .getMyUid(), oppositeUid, 1, pAvailableMicSeq)
          .observe(this, isSuccess -> {
            PLog.logLive("embrace_up_mic_http, isSuccess:" + isSuccess);
          });
    }
  }

  @Override
  public void onLiveOnlineListItemClick(LiveUserBean liveUserBean) {
    FragmentUtil.hideFragment(this, LiveOnlineListFragment.class.getSimpleName());
    if (liveUserBean != null) {
      if (LiveDataManager.getInstance().getMyUid() == liveUserBean.uid) {
        showUserProfileCard(LiveDataManager.getInstance().getMyUid());
      } else {
        int micSeq = LiveDataManager.getInstance().getMicSeqByUid(liveUserBean.uid);
        OnMicBean onMicBean = LiveDataManager.getInstance()
            .createGiftOnMicBean(micSeq, liveUserBean);
        onClickShowSeatOperationFragment(1, onMicBean);
      }
    }
  }

  @Override
  public void onLiveMicClick(OnMicBean onMicBean) {
    if (onMicBean != null) {
      // Status 0: owners, managers and super accounts get the seat panel; anyone else asks for
      // that seat, moving there if already on a mic or connecting otherwise. Status 1 opens the
      // panel for everyone. Status 2 opens it only for owners, managers and super accounts, and
      // other users get no reaction.
      switch (onMicBean.getMicSeatStatus()) {
        case 0:
          if (LiveDataManager.getInstance().isHomeowners() || LiveDataManager.getInstance()
              .isManager() || LoginUserManager.instance().isSuperAccount()) {
            onClickShowSeatOperationFragment(2, onMicBean);
          } else {
            LiveDataManager.getInstance().setWantMicSeq(onMicBean.phoneIndex);
            if (LiveDataManager.getInstance().isMeOnMic()) {
              changePhoneIndex();
            } else {
              LiveDataManager.getInstance().setNeedNextActionWhenGranted(true);
              connectMic(false, "me_click_mic_seat");
            }
          }
          break;
        case 1:
          onClickShowSeatOperationFragment(2, onMicBean);
          break;
        case 2:
          if (LiveDataManager.getInstance().isHomeowners() || LiveDataManager.getInstance()
              .isManager() || LoginUserManager.instance().isSuperAccount()) {
            onClickShowSeatOperationFragment(2, onMicBean);
          }
          break;
      }
    }
  }

  @Override
  public void onLiveGiftSendResult(boolean isSuccess, int fromType, int remainDiamond,
      ArrayList<OnMicBean> giftToUserList, LiveGiftBean liveGiftBean, int giftNumber) {
    PLog.logLive(TAG, "send gift result, isSuccess:" + isSuccess + ", fromType:" + fromType
        + ", giftToUserList:" + giftToUserList + ", liveGiftBean:"
        + liveGiftBean + ", giftNumber:" + giftNumber);
    // Without a recipient list or a gift, nothing is broadcast and the gift list stays open.
    if (giftToUserList == null || liveGiftBean == null) {
      return;
    }
    if (isSuccess) {
      sendMessageC2G(1, LiveRoomFactory.getTpSendGiftImJson(LiveDataManager.getInstance().getMyRole(),
          LiveDataManager.getInstance().getMyMicSeq(), giftToUserList, giftNumber, liveGiftBean.id,
          liveGiftBean.name, liveGiftBean.pic));
    }
    // Only for fromType 0 or 1, a successful send, and big animations not shielded: a custom or
    // SVGA big gift closes the gift list, so its animation is not covered.
    if ((fromType == 0 || fromType == 1)
        && isSuccess
        && !LiveDataManager.getInstance().isShieldBigAnim()) {
      // 大礼物自动关闭礼物列表弹窗
      int giftId = liveGiftBean.id;
      if (mBigGiftAnimManager.isCustomBigGift(giftId) || mBigGiftAnimManager.isSvgaGift(giftId)) {
        FragmentUtil.hideFragment(this, LiveGiftListFragment.class.getSimpleName());
      }
    }
  }

  @Override
  public void onLiveIntroduceSettingResult(String introduceTitle, String introduceContent) {
    // Updates the local copy before broadcasting. The broadcast only carries a room-info-update
    // JSON.
    LiveDataManager.getInstance().updateRoomIntroduce(introduceTitle, introduceContent);
    sendMessageC2G(1, LiveRoomFactory.getRoomInfoUpdateJson());
  }

  @Override
  public void onLiveInputSendClick(String comment) {
    // The input fragment is hidden before the text is sent; the message carries the sender's
    // current role.
    FragmentUtil.hideFragment(this, LiveInputFragment.class.getSimpleName());
    sendMessageText(1,
        LiveRoomFactory.getTpTxtJson(comment, LiveDataManager.getInstance().getMyRole()));
  }

  @Override
  public void onLiveMicSeatOperationClick(OnMicBean onMicBean, int op, int pFromType) {
    // Op 1 opens the gift list. Seat-based sources (fromType 2 or 4) use the seat. From the online
    // list or a PK (fromType 1), the seat is used when the user is on a mic, and a single-user
    // list when not. Other fromType values do nothing.
    switch (op) {
      case 1:
        // The gift recorder is cleared before every gift list opened from the panel.
        LiveGiftRecorder.getInstance().clear();
        if (pFromType == 2 || pFromType == 4) {
          onClickShowGiftList(onMicBean.phoneIndex);
        } else if (pFromType == 1) {
          if (LiveDataManager.getInstance().isSomebodyOnMic(onMicBean.uid)) {
            onClickShowGiftList(onMicBean.phoneIndex);
          } else {
            onClickShowGiftList(onMicBean);
          }
        }
        break;
      case 2:
        if (onMicBean != null) {
          showUserProfileCard(onMicBean.uid);
        }
        break;
      case 3:
        PaoPaoApplication.getInstance().getUgoMediaHandler()
            .hangUpMic("mic_seat_op_hang_up");
        break;
      case 4:
        // Same move-or-connect choice as a plain click on an empty seat in onLiveMicClick.
        LiveDataManager.getInstance().setWantMicSeq(onMicBean.phoneIndex);
        if (LiveDataManager.getInstance().isMeOnMic()) {
          changePhoneIndex();
        } else {
          LiveDataManager.getInstance().setNeedNextActionWhenGranted(true);
          connectMic(false, "mic_seat_op_move");
        }
        break;
      case 5:
        // From a chat-list user (fromType 3), the user is put on the first free seat picked by
        // getAvailableMicSeq(0), and putSomebodyOnMic rejects seats outside 1 to 8. From any other
        // panel, the online list opens for that seat.
        if (pFromType == 3) {
          if (onMicBean != null) {
            int availableMicSeq = LiveDataManager.getInstance().getAvailableMicSeq(0);
            putSomebodyOnMic(availableMicSeq, onMicBean.uid);
          }
        } else {
          onClickShowOnlineList(onMicBean.phoneIndex);
        }
        break;
      case 6:
        kickOutMic(onMicBean);
        break;
      case 7:
        // Ops 7 and 8 toggle. A flag of 1 sends the undo request; any other value sends the set
        // request.
        if (onMicBean.banFlag == 1) {
          forbidMic(false, onMicBean.phoneIndex);
        } else {
          forbidMic(true, onMicBean.phoneIndex);
        }
        break;
      case 8:
        if (onMicBean.silenceFlag == 1) {
          silenceMic(false, onMicBean.phoneIndex);
        } else {
          silenceMic(true, onMicBean.phoneIndex);
        }
        break;
    }
  }

  @Override
  public void onPermissionsGranted(int requestCode, List<String> perms) {
    // Acts only for request code 16, and only when some flow set the grant flag, so granting the
    // startup permission check alone does not connect.
    if (requestCode == 16
        && LiveDataManager.getInstance().isNeedNextActionWhenGranted()) {
      realConnectMic(false, "permission_grant");
    }
  }

  @Override
  public void onPermissionsDenied(int requestCode, List<String> perms) {
    String rationale = null;
    // When denied, the mic flow still calls realConnectMic with reason permission_denied, and a
    // tip dialog shows the microphone rationale.
    if (requestCode == 16
        && LiveDataManager.getInstance().isNeedNextActionWhenGranted()) {
      rationale = StringUtils.getString(R.string.permission_rationale_request_mic);
      realConnectMic(false, "permission_denied");
    }
    if (!TextUtils.isEmpty(rationale)) {
      PermissionUtils.showTipDialog(mContext, rationale, null);
    }
  }

  @Override
  public void notifyUpdateMicSpeakerStatus(ArrayList<Long> speakerUids) {
    PLog.d(TAG, "speakerUids:" + speakerUids + ", onMicUids:" + LiveDataManager.getInstance()
        .getOnMicUids());
    // A null list is ignored. In radio mode the owner's view lights up when the anchor's uid is
    // among the speakers, and the seat group always gets the full list.
    if (speakerUids == null) {
      return;
    }
    if (LiveDataManager.getInstance().isRadioMode()) {
      boolean isContainerHomeOwner = speakerUids.contains(LiveDataManager.getInstance().getAnchorUid());
      mBinding.liveOwnerInRadioModeView.updateMicSpeakerStatus(isContainerHomeOwner);
    }

    mBinding.liveMicViewGroup.updateMicSpeakerStatus(speakerUids);
  }

  @Override
  public void notifyShowLoadingDialog(LiveUgoMediaHandler.LoadingReason reason, String msg) {
    // The dialog is shown for every reason, but only up-mic and seat-change loads get the
    // 10-second timeout. If the dialog is still up when the timer fires, it is closed and the
    // up-mic-in-progress flag is reset.
    showLoadingDialog(msg);
    switch (reason) {
      case REASON_UP_MIC:
      case REASON_CHANGE_MIC_SEQ:
        PaoPaoApplication.postInMainThreadDelay(() -> {
          if (isLoadingShowing()) {
            PLog.logLive(TAG, "time_out_loading_need_dismiss_reason:" + reason);
            notifyDismissLoadingDialog();
            LiveDataManager.getInstance().setUpMicing(false);
          }
        }, TIME_OUT_LOADING_DISMISS);
        break;
    }
  }

  @Override
  public void notifyDismissLoadingDialog() {
    dismissLoadingDialog();
  }

  @Override
  public void notifyNetworkDelay(int delayMill) {
    // The delay is mapped to one of four icons, by Wi-Fi or by mobile signal: up to 100 ms good,
    // up to 400 general, up to 1000 poor, above that very poor. Example: 250 ms on Wi-Fi picks
    // wifi_general. The -1 sent by onChange picks the good icon.
    postMessage(new Runnable() {
      @Override
      public void run() {
        int resId;
        if (NetworkUtils.isWifiConnected(mContext)) {
          //WiFi
          if (delayMill <= 100) {
            resId = R.drawable.wifi_good;
          } else if (delayMill <= 400) {
            resId = R.drawable.wifi_general;
          } else if (delayMill <= 1000) {
            resId = R.drawable.wifi_poor;
          } else {
            resId = R.drawable.wifi_poor_very;
          }
        } else {
          //手机网络
          if (delayMill <= 100) {
            resId = R.drawable.phone_signal_good;
          } else if (delayMill <= 400) {
            resId = R.drawable.phone_signal_general;
          } else if (delayMill <= 1000) {
            resId = R.drawable.phone_signal_poor;
          } else {
            resId = R.drawable.phone_signal_poor_very;
          }
        }
      }
    });
  }

  private boolean checkRecordPermission() {
    // Uses request code 16, the same code the permission callbacks match on.
    return PermissionUtils
        .checkPermissions(this, StringUtils.getString(R.string.permission_rationale_request_mic),
            16, new String[]{Manifest.permission.RECORD_AUDIO});
  }

  private void connectMic(boolean isFromResume, String reason) {
    // Connects at once only when the permission is already held. Otherwise continuing depends on
    // onPermissionsGranted or onPermissionsDenied, which act only when the caller set the grant
    // flag first.
    boolean hasPermission = checkRecordPermission();
    PLog.logLive(TAG, "connect mic, reason:" + reason + ", hasPermission:" + hasPermission);
    if (hasPermission) {
      realConnectMic(isFromResume, reason);
    }
  }

  private void realConnectMic(boolean isFromResume, String reason) {
    // Hands the actual connection to the media handler; isFromResume tells it whether this is a
    // resume or a new connection.
    PaoPaoApplication.getInstance().getUgoMediaHandler()
        .prepareConnectMic(reason, isFromResume);
  }

  private void silenceMic(boolean wantSilence, int phoneIndex) {
    // After a successful silence request, the broadcast uses 1 for silence and 2 for undo. Super
    // accounts never broadcast.
    if (wantSilence) {
      mViewModel.silenceMic(LiveDataManager.getInstance().getRoomId(),
          LiveDataManager.getInstance()
              .getMyUid(), phoneIndex)
          .observe(this, isSuccess -> {
            if (isSuccess && !LoginUserManager.instance().isSuperAccount()) {
              sendMessageC2G(1,
                  LiveRoomFactory.getSilentMicJson(1, phoneIndex));
            }
          });
    } else {
      mViewModel.cancelSilenceMic(LiveDataManager.getInstance().getRoomId(),
          LiveDataManager.getInstance()
              .getMyUid(), phoneIndex)
          .observe(this, isSuccess -> {
            if (isSuccess && !LoginUserManager.instance().isSuperAccount()) {
              sendMessageC2G(1,
                  LiveRoomFactory.getSilentMicJson(2, phoneIndex));
            }
          });
    }
  }

  private void forbidMic(boolean wantForbid, int micSeq) {
    // The broadcast uses 1 for a ban and 2 for reopening the given seat, and is sent from the
    // observer of each request.
    if (wantForbid) {
      mViewModel.banMic(LiveDataManager.getInstance().getRoomId(),
          LiveDataManager.getInstance()
              .getMyUid(), micSeq)
          .observe(this, isSuccess -> sendMessageC2G(1,
              LiveRoomFactory.getForbidMicJson(1, micSeq)));
    } else {
      mViewModel.openMic(LiveDataManager.getInstance().getRoomId(),
          LiveDataManager.getInstance()
              .getMyUid(), micSeq)
          .observe(this, isSuccess -> sendMessageC2G(1,
              LiveRoomFactory.getForbidMicJson(2, micSeq)));
    }
  }

  private void changePhoneIndex() {
    // Shows the loading dialog with the seat-change reason, so the 10-second timeout applies. On
    // success the wanted seat is reset to 0; on failure it keeps its value and a toast is shown.
    notifyShowLoadingDialog(LiveUgoMediaHandler.LoadingReason.REASON_CHANGE_MIC_SEQ,
        StringUtils.getString(R.string.live_change_mic_seat_tips));
    mViewModel.changePhoneIndex(LiveDataManager.getInstance().getRoomId(), LiveDataManager.getInstance().getMyUid(), LiveDataManager.getInstance().getMyMicSeq(), LiveDataManager.getInstance().getWantMicSeq()).observe(this, isSuccess -> {
      dismissLoadingDialog();
      if (isSuccess) {
        LiveDataManager.getInstance().setWantMicSeq(0);
      } else {
        ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.live_change_mic_seat_fail_tips));
      }
      PLog.logLive(TAG, "change mic seq isSuccess:" + isSuccess);
    });
  }

  private void kickOutMic(OnMicBean onMicBean) {
    if (onMicBean != null) {
      // Operation 2 takes the given user off their seat; putSomebodyOnMic uses operation 1 to put
      // someone on.
      mViewModel.upDownPhone(LiveDataManager.getInstance().getRoomId(),
          LiveDataManager.getInstance()
              .getMyUid(), onMicBean.uid, 2, onMicBean.phoneIndex)
          .observe(this, isSuccess -> {
            PLog.logLive("embrace_down_mic_http, isSuccess:" + isSuccess);
          });
    }
  }

  private void onClickShowSeatOperationFragment(int pFromType, OnMicBean onMicBean) {
    // The fromType values come from the callers: 1 from the online list or a PK, 2 from a seat, 3
    // from a chat-list user, 4 from the owner's head. onLiveMicSeatOperationClick hands the same
    // value back.
    FragmentUtil.showFragment(this, LiveMicSeatOperationFragment.class.getSimpleName(),
        LiveMicSeatOperationFragment
            .newInstance(pFromType, LiveDataManager.getInstance().getMyRole(), onMicBean, this));
  }

  public void onClickRoomIntroduce() {
    String content = LiveDataManager.getInstance().getRoomIntroduceContent();
    // Owners, managers and super accounts get the editable introduction fragment; everyone else
    // gets the read-only one.
    if (LiveDataManager.getInstance().isHomeowners() || LiveDataManager.getInstance()
        .isManager() || LoginUserManager.instance().isSuperAccount()) {
      FragmentUtil
          .showFragment(this, LiveIntroduceSettingFragment.class.getSimpleName(), LiveIntroduceSettingFragment
              .newInstance(LiveDataManager.getInstance().getRoomId(),
                  LiveDataManager.getInstance().getRoomIntroduce(), content, this));
    } else {
      FragmentUtil
          .showFragment(this, LiveIntroduceShowFragment.class.getSimpleName(), LiveIntroduceShowFragment
              .newInstance(LiveDataManager.getInstance().getRoomIntroduceTitle(), content));
    }
  }

  public void onClickRoomOwnerHead() {
    // The owner sees their own profile card. Others get the seat panel with fromType 4 for seat 0,
    // built from the room's owner data, but only once a room bean exists.
    if (LiveDataManager.getInstance().isHomeowners()) {
      showUserProfileCard(LiveDataManager.getInstance().getAnchorUid());
    } else {
      if (LiveDataManager.getInstance().getLiveRoomWrapperBean() != null) {
        OnMicBean onMicBean = LiveDataManager.getInstance()
            .createGiftOnMicBean(0, LiveDataManager.getInstance().getLiveRoomWrapperBean().userResp);
        onClickShowSeatOperationFragment(4, onMicBean);
      }
    }
  }

  public void onClickShowOnlineList(int specifiedMicSeq) {
    // getAvailableMicSeq(specifiedMicSeq) picks the seat the online list will offer.
    FragmentUtil.showFragment(this, LiveOnlineListFragment.class.getSimpleName(), LiveOnlineListFragment
        .newInstance(LiveDataManager.getInstance().getRoomId(),
            LiveDataManager.getInstance().getAvailableMicSeq(specifiedMicSeq),
            LiveDataManager.getInstance().getMyRole(), this));
  }

  public void onClickShowGiftList(int specifiedMicSeq) {
    // Mode 0 lists the on-mic users for the given seat.
    FragmentUtil.showFragment(this, LiveGiftListFragment.class.getSimpleName(), LiveGiftListFragment
        .newInstance(0, LiveDataManager.getInstance().getRoomId(),
            LiveDataManager.getInstance().getGiftOnMicList(specifiedMicSeq), this));
    UmengStatistics.getInstance().onEvent(mContext,"room_giftclick");
  }

  public void onClickShowGiftList(OnMicBean onMicBean) {
    // Mode 1 sends to one user who is not on a mic; a null bean opens nothing.
    if (onMicBean != null) {
      ArrayList<OnMicBean> resultList = new ArrayList<>();
      resultList.add(onMicBean);
      FragmentUtil.showFragment(this, LiveGiftListFragment.class.getSimpleName(), LiveGiftListFragment
          .newInstance(1, LiveDataManager.getInstance().getRoomId(),
              resultList, this));
    }
  }

  public void onClickLiveOff() {
    CommonDialog exitDialog = new CommonDialog.Builder(this).setContentView(R.layout.dialog_user_exit_live_room).fullWidth()
        .fromBottom().create();
    // Owners and managers see the comment toggle opposite to the current state, plus the PK item,
    // which reads "cancel PK" while a PK runs. Other users get neither; the room-setting item
    // appears only for super accounts.
    if (LiveDataManager.getInstance().isHomeowners() || LiveDataManager.getInstance()
        .isManager()) {
      if (LiveDataManager.getInstance().isCloseComment()) {
        exitDialog.setViewVisible(R.id.exit_open_comment, View.VISIBLE);
        exitDialog.setViewVisible(R.id.exit_close_comment, View.GONE);
      } else {
        exitDialog.setViewVisible(R.id.exit_open_comment, View.GONE);
        exitDialog.setViewVisible(R.id.exit_close_comment, View.VISIBLE);
      }
      exitDialog.setViewVisible(R.id.open_live_pk, View.VISIBLE);
      if (getLivePKView().hashPK()) {
        exitDialog.setText(R.id.open_live_pk, StringUtils.getString(R.string.app_live_pk_cancel));
      }
    } else {
      if (LoginUserManager.instance().isSuperAccount()) {
        exitDialog.setViewVisible(R.id.user_room_setting, View.VISIBLE);
      } else {
        exitDialog.setViewVisible(R.id.user_room_setting, View.GONE);
      }
      exitDialog.setViewVisible(R.id.exit_close_comment, View.GONE);
      exitDialog.setViewVisible(R.id.exit_open_comment, View.GONE);
      exitDialog.setViewVisible(R.id.open_live_pk, View.GONE);
    }
    exitDialog.show();
    // The view is looked up after show(), once the dialog content exists. Its label and click flip
    // the big-animation shield.
    TextView shieldBigAnimTv = (TextView) exitDialog.findViewById(R.id.shield_big_anim_tv);
    if (LiveDataManager.getInstance().isShieldBigAnim()) {
      shieldBigAnimTv.setText(StringUtils.getString(R.string.app_text_live_open_big_anim));
    } else {
      shieldBigAnimTv.setText(StringUtils.getString(R.string.app_text_live_shield_big_anim));
    }
    shieldBigAnimTv.setOnClickListener(v -> {
      LiveDataManager.getInstance().setShieldBigAnim(!LiveDataManager.getInstance().isShieldBigAnim());
      exitDialog.dismiss();
    });
    exitDialog.setOnclickListener(R.id.cancel_bt, v -> {
      exitDialog.dismiss();
    });
    exitDialog.setOnclickListener(R.id.user_report_room, v -> {
      exitDialog.dismiss();
      new ReportDialog(mContext, LiveDataManager.getInstance().getAnchorUid(), 1, LiveDataManager.getInstance().getRoomId()).showReport();
    });
    exitDialog.setOnclickListener(R.id.user_room_setting, v -> {
      RoomSettingActivity.jump(this, LiveDataManager.getInstance().getLiveRoomWrapperBean());
      exitDialog.dismiss();
    });
    exitDialog.setOnclickListener(R.id.exit_close_comment, v -> {
      exitDialog.dismiss();
      // The broadcast uses 1 for closing comments and 0 for opening them, and is sent from the
      // observer. notifyShowImMessage case 222 then updates the bottom bar.
      mViewModel
          .closeOrOpenComment(true, LiveDataManager.getInstance().getRoomId(), LiveDataManager
              .getInstance().getMyUid())
          .observe(this, isSuccess -> {
            sendMessageC2G(1, LiveRoomFactory.getCloseOrOpenCommentJson(1));
          });
    });
    exitDialog.setOnclickListener(R.id.exit_open_comment, v -> {
      exitDialog.dismiss();
      mViewModel
          .closeOrOpenComment(false, LiveDataManager.getInstance().getRoomId(), LiveDataManager
              .getInstance().getMyUid())
          .observe(this, isSuccess -> {
            sendMessageC2G(1, LiveRoomFactory.getCloseOrOpenCommentJson(0));
          });
    });
    exitDialog.setOnclickListener(R.id.user_exit_room, v -> {
      exitDialog.dismiss();
      PaoPaoApplication.getInstance().getTxImDispatcher().getLiveTxImHandler()
          .destroyLiveActivity(2);
    });
    exitDialog.setOnclickListener(R.id.open_live_pk, v -> {
      exitDialog.dismiss();
      // A running PK is cancelled; without one, the PK setting screen opens.
      if (getLivePKView().hashPK()) {
        mViewModel.cancelLivePk(LiveDataManager.getInstance().getRoomId());
      } else {
        startActivity(LivePKSettingActivity.class);
      }
    });
  }

  public void onClickShowCommentInput() {
    FragmentUtil.showFragment(this, LiveInputFragment.class.getSimpleName(), LiveInputFragment
        .newInstance(this));
  }

  public void onClickMuteSelfMic() {
    // The mic button's selected state means muted, so clicking flips that state.
    if (mBinding.ivBottomMic.isSelected()) {
      setMuteSelfMic(false);
      UmengStatistics.getInstance().onEvent(mContext,"room_micopen");
    } else {
      setMuteSelfMic(true);
      UmengStatistics.getInstance().onEvent(mContext,"room_micclose");
    }

  }

  private void setMuteSelfMic(boolean isMute) {
    // The mute is applied to the button, the media handler and the per-room store in
    // LiveStatusManager. notifyUpdateRoomInfoUi reads that store back when the room info
    // refreshes.
    mBinding.ivBottomMic.setSelected(isMute);
    PaoPaoApplication.getInstance().getUgoMediaHandler().setMicMute(isMute);
    LiveStatusManager.getInstance()
        .setMyMicMuteStatus(LiveDataManager.getInstance().getRoomId(), isMute);
  }

  public void onClickRoomMute() {
    // The room-mute button's selected state means muted, so clicking flips it.
    if (mBinding.ivBottomRoomMute.isSelected()) {
      setRoomMute(false, "roomMute");

      UmengStatistics.getInstance().onEvent(mContext,"room_loudopen");
    } else {
      setRoomMute(true, "roomMute");
      UmengStatistics.getInstance().onEvent(mContext,"room_loudclose");
    }
  }

  public void onClickMessage(){
    FragmentUtil.showFragment(this, LiveMessageFragment.class.getSimpleName(), new LiveMessageFragment());
  }

  public void onClickMore(){
    FragmentUtil.showFragment(this, LiveMoreFragment.class.getSimpleName(), LiveMoreFragment.newInstance(this));
  }


  private void setRoomMute(boolean isMute, String reason) {
    // Updates the button, then runs the shared logic. onMoreClickMute calls setRoomMuteLogic
    // directly, so muting from the More panel leaves this button as it was.
    mBinding.ivBottomRoomMute.setSelected(isMute);
    setRoomMuteLogic(isMute, reason);
  }

  private void setRoomMuteLogic(boolean isMute, String reason) {
    PLog.logLive(TAG, "set room mute, reason:" + reason + ", isMute:" + isMute
        + ", isMeOnMic:" + LiveDataManager.getInstance().isMeOnMic()
        + ", isAudioStreamPlaying:" + LiveDataManager.getInstance().isPlayingAudioStream()
        + ", isHomeOwner:" + LiveDataManager.getInstance().isHomeowners());
    // The mute is stored per room in LiveStatusManager, which notifyUpdateRoomStatusUi and
    // notifyUpdateRoomInfoUi read back, and then applied by the media handler.
    LiveStatusManager.getInstance()
        .setRoomMuteStatus(LiveDataManager.getInstance().getRoomId(), isMute);
    PaoPaoApplication.getInstance().getUgoMediaHandler().setRoomMute(isMute, reason);
  }

  public void onClickExpression() {
    FragmentUtil.showFragment(this,LiveEmojiFragment.class.getSimpleName(),LiveEmojiFragment.newInstance(this));
    UmengStatistics.getInstance().onEvent(mContext,"room_faceclick");
  }

  public void onClickEmoji() {
    // The emoji picker is shown under the LiveInputFragment tag, so onInput's hideFragment with
    // that tag closes it.
    FragmentUtil.showFragment(this,LiveInputFragment.class.getSimpleName(), LiveChatEmojiFragment.newInstance(this));
  }

  public void onClickBgm() {
    FragmentUtil.showFragment(this, LiveBgmPlayFragment.class.getSimpleName(), LiveBgmPlayFragment.newInstance());
  }

  public void onClickRedBag(){
    FragmentUtil.showFragment(this,LiveSendRedBagDialogFragment.class.getSimpleName(), LiveSendRedBagDialogFragment.newInstance());
  }

  public void onClickGameIcon() {
    // The game list fragment is shown each time the game list LiveData emits.
    mViewModel.getGameList().observe(this, gameListResponse -> {
      FragmentUtil.showFragment(this, GameListFragment.class.getSimpleName(), GameListFragment.newInstance(gameListResponse, this));
    });
  }


  public void onClickEggIcon(){
    LiveSmashEggFragment liveSmashEggFragment = new LiveSmashEggFragment();
    FragmentUtil.showFragment(this,LiveSmashEggFragment.class.getSimpleName(), liveSmashEggFragment);
  }

  @Override
  public void onMoreClickMute(boolean mute) {
    setRoomMuteLogic(mute,"more roommute");
  }

  @Override
  public void onMoreClickBgm() {
    onClickBgm();
  }

  private void querySettingInfo() {
    // Shows the egg icon only when the setting is on and getIsGs is false. It wobbles by rotating
    // 0 to 20 degrees around its centre. CycleInterpolator(6) makes six swings in each 3000 ms
    // run, and repeatCount 2 plays it three times, 9 seconds in all.
    mViewModel.querySettingInfo().observe(LiveActivity.this,show -> {
      if (show) {
        if(LoginUserManager.instance().getIsGs()){
          return;
        }
        mBinding.ivEgg.setVisibility(View.VISIBLE);
        Animation rotateAnimation = new RotateAnimation(0, 20, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new CycleInterpolator(6));
        rotateAnimation.setRepeatCount(2);
        rotateAnimation.setDuration(3000);
        mBinding.ivEgg.startAnimation(rotateAnimation);
      }
    });
  }


  @Override
  public void notifyUpdateRoomStatusUi(LiveRoomStatusBean liveRoomStatusBean) {
    // Status updates arriving without a binding are ignored.
    if (mBinding == null) {
      return;
    }
    if (liveRoomStatusBean != null) {


      // For getIsGs accounts, the gift button is shown only when the room id or the short id is in
      // gsAc.roomIds. Example: roomIds {10, 20} in room 20 → visible; in room 30 → hidden.
      if (LoginUserManager.instance().getIsGs()){
        mBinding.ivBottomGift.setVisibility(View.GONE);
        UserInfoResult.UserInfo.GsAcInfo gsAc = LoginUserManager.instance().getGsAc();

        for (int roomid : gsAc.roomIds) {
          if (roomid == LiveDataManager.getInstance().getRoomId() || roomid == LiveDataManager
              .getInstance().getShortRoomId()){
            mBinding.ivBottomGift.setVisibility(View.VISIBLE);
          }

        }
      }else{
        mBinding.ivBottomGift.setVisibility(View.VISIBLE);
      }

      if (LoginUserManager.instance().getIsGs()){
        mBinding.ivSendRedBag.setVisibility(View.GONE);
        mBinding.ivGame.setVisibility(View.GONE);
      }else{
        mBinding.ivSendRedBag.setVisibility(View.VISIBLE);
        mBinding.ivGame.setVisibility(View.VISIBLE);
      }



      // The online count comes from LiveDataManager, while the seat list comes from the status
      // passed in.
      mBinding.tvOnlineNumber.setText(String.format(StringUtils.getString(R.string.live_title_online_number), String.valueOf(LiveDataManager.getInstance().getOnlineNumber())));
      mBinding.liveMicViewGroup.updateViewUi(LiveDataManager.getInstance().getShowOnMicList(liveRoomStatusBean.phoneInfoList));
      // The mic and expression buttons and the BGM player follow whether this user is on a mic.
      // The BGM player stays hidden while a game is maximized, and its play icon reflects the
      // current track's playStatus.
      if (LiveDataManager.getInstance().isMeOnMic()) {
        mBinding.ivBottomMic.setVisibility(View.VISIBLE);
        mBinding.ivBottomExpression.setVisibility(View.VISIBLE);
        getBgmPlayerDragView().showBgmPlayerView(true);
        if (!isGameMaxWindowVisible()) {
          getBgmPlayerDragView().setVisibility(View.VISIBLE);
        }
        LiveBgmInfo musicBean = LiveBgmMusicManager.getInstance().getCurrentPlayMusic();
        if (musicBean != null && musicBean.playStatus == 1) {
          getBgmPlayerDragView().changeBgmStatusUi(true);
        } else {
          getBgmPlayerDragView().changeBgmStatusUi(false);
        }
      } else {
        if (LiveDataManager.getInstance().isHomeowners()) {
          PLog.logLive(TAG, "updateRoomStatusUi, owner is not on mic");
        }
        mBinding.ivBottomMic.setVisibility(View.GONE);
        mBinding.ivBottomExpression.setVisibility(View.GONE);
        getBgmPlayerDragView().showBgmPlayerView(false);
        getBgmPlayerDragView().setVisibility(View.GONE);
      }

      // Only a stored "muted" value is re-applied; a stored "unmuted" leaves the button as it is.
      if (LiveStatusManager.getInstance().getRoomMuteStatus(LiveDataManager.getInstance().getRoomId())) {
        setRoomMute(true, "mic_person_change");
      }

      // Outside radio mode, an offline owner hides the owner head, and gift animations target the
      // info layout instead.
      if (!LiveDataManager.getInstance().isRadioMode()) {
        if (liveRoomStatusBean.isOwnerOnline == 0) {
          mBinding.ivRoomOwnerHead.setVisibility(View.GONE);
          mGiftAnimView.attachAnchorView(mBinding.layoutInfo);
        } else {
          mBinding.ivRoomOwnerHead.setVisibility(View.VISIBLE);
          mGiftAnimView.attachAnchorView(mBinding.ivRoomOwnerHead);
        }
      }
    }
  }

  private void refreshRoomManagerList() {
    mViewModel
        .getAssistManagerList(LiveDataManager.getInstance().getAnchorUid()).observe(this, managerUsers -> {
      // Once the list arrives, a non-owner's role becomes 1 if they are in the manager list and 0
      // otherwise. The owner's role is left untouched.
      LiveDataManager.getInstance()
          .setManagerList(LiveDataManager.getInstance().trans2RoomManagerUidList(managerUsers));
      if (!LiveDataManager.getInstance().isHomeowners()) {
        if (LiveDataManager.getInstance()
            .isSomeBodyManager(LiveDataManager.getInstance().getMyUid())) {
          LiveDataManager.getInstance().setMyRole(1);
        } else {
          LiveDataManager.getInstance().setMyRole(0);
        }
      }
    });
  }

  private void refreshRoomBlackList() {
    mViewModel
        .getRoomBlackList(LiveDataManager.getInstance().getAnchorUid()).observe(this, blackList -> {
      // Stores the black-list uids from the anchor's black list in LiveDataManager.
      LiveDataManager.getInstance()
          .setBlackList(LiveDataManager.getInstance().trans2RoomBlackUidList(blackList));
    });
  }

  private void showEnterRoomAnim(int puLevel, int khLevel, String name) {
    // A medal level beats a level animation. Example: (3, 12) queues the medal only; (0, 12)
    // queues the level animation; (0, 9) queues nothing, because khLevel must be at least 10.
    if (puLevel > 0) {
      MedalEnterAnimView medalEnterAnimView = new MedalEnterAnimView(this);
      medalEnterAnimView.updateUi(puLevel, name);
      LevelEnterAnimManager.getInstance().addToAnimQueue(medalEnterAnimView);
    } else if (khLevel >= 10) {
      LevelEnterAnimView levelEnterAnimView = new LevelEnterAnimView(this);
      levelEnterAnimView.updateUi(khLevel, name);
      LevelEnterAnimManager.getInstance().addToAnimQueue(levelEnterAnimView);
    }
  }

  /**
   * 显示红包通知
   */
  private void showRedBagNotifyView(String fromHeadPic, String fromName, String roomName, long roomId
      , int redEnvelopesId) {


    // The banner goes into LiveRedBagAnimManager's queue. Tapping it offers a jump to the sender's
    // room through handleRedBagNotifyClick.
    RedBagNotifyView redBagNotifyView = new RedBagNotifyView(this);

    redBagNotifyView.updateUi(fromHeadPic, fromName, roomName);

    redBagNotifyView.setViewClick(v -> {
      handleRedBagNotifyClick(roomId, redEnvelopesId);
    });
    LiveRedBagAnimManager.getInstance().addToAnimQueue(redBagNotifyView);
  }


  @Override
  public void notifyUpdateRoomInfoUi() {
    // Copies every room field from LiveDataManager to the views. It then restores both mute states
    // from the per-room store, so room switches and template changes keep them.
    showRoomBgPic(LiveDataManager.getInstance().getRoomBgPic());
    showRoomBgEffect(LiveDataManager.getInstance().getAnchorBgEffect());
    showRoomOwnerHead(LiveDataManager.getInstance().getAnchorHead()
        , LiveDataManager.getInstance().getAnchorHeadDressUp());
    showRoomTitle(LiveDataManager.getInstance().getRoomTitle());
    showRoomId(LiveDataManager.getInstance().getShortRoomId());
    showRoomTagLabel(LiveDataManager.getInstance().getRoomTagIcon());
    showRoomIntroduceTitle(LiveDataManager.getInstance().getRoomIntroduceTitle());
    showRoomLockStatus(LiveDataManager.getInstance().getRoomLockStatus());
    setMuteSelfMic(
        LiveStatusManager.getInstance().getMyMicMuteStatus(LiveDataManager.getInstance().getRoomId()));
    mBinding.ivBottomRoomMute
        .setSelected(LiveStatusManager.getInstance()
            .getRoomMuteStatus(LiveDataManager.getInstance().getRoomId()));

    // Saves the displayed fields under the room id. showCacheRoomInfo reads this row on the next
    // fresh entry, and a failed database write is ignored.
    LiveRoomCache liveRoomCache = new LiveRoomCache();
    liveRoomCache.roomId = LiveDataManager.getInstance().getRoomId();
    liveRoomCache.roomBgPic = LiveDataManager.getInstance().getRoomBgPic();
    liveRoomCache.roomIntroduceTitle = LiveDataManager.getInstance().getRoomIntroduceTitle();
    liveRoomCache.roomOwnerHeadUrl = LiveDataManager.getInstance().getAnchorHead();
    liveRoomCache.roomTitle = LiveDataManager.getInstance().getRoomTitle();
    liveRoomCache.roomTagIcon = LiveDataManager.getInstance().getRoomTagIcon();
    try {
      LiveRoomCacheDbManager.getInstance().insertLiveRoomCache(liveRoomCache);
    } catch (Exception e) {

    }
    String roomIntroduce = LiveDataManager.getInstance().getRoomIntroduceContent();
    // The notice header is filled only when there is introduction content, and an empty
    // introduction leaves the header as it was.
    if (!TextUtils.isEmpty(roomIntroduce)) {
      mRoomNoticeTv.setVisibility(View.VISIBLE);
      String roomTitle = LiveDataManager.getInstance().getRoomIntroduceTitle();
      mRoomNoticeTv.setText(
          StringUtils.getString(R.string.live_room_chat_list_introduce, roomTitle, roomIntroduce));
    }
  }

  private boolean showExpView(int micSeq, EmojiItem item) {
    // Seat 0 is the owner's slot. It shows in the radio-mode owner view in radio mode and in
    // liveEmoji otherwise; any other seat shows on that seat's view.
    if (micSeq == 0) {//房主或则收音模式的时候调用这个之前已经验证
      if (LiveDataManager.getInstance().isRadioMode()) {
        return mBinding.liveOwnerInRadioModeView.showEmojiUi(item);
      }
      return mBinding.liveEmoji.show(item);
    } else {
      return mBinding.liveMicViewGroup.showEmoji(micSeq, item);
    }
  }

  @Override
  public void notifyShowImMessage(boolean isReceive, LiveChatBean liveChatBean) {
    if (liveChatBean != null) {
      // Shown once for a new user who is not on a mic: the first seat with status 0 is offered,
      // and saying yes runs the normal seat-click path.
      if (LoginUserManager.instance().getIsNew() && !LiveDataManager.getInstance().isMeOnMic() && !isNewShow) {

        List<OnMicBean> micUsers = LiveDataManager.getInstance().getOnMicUserList();
        for (OnMicBean onMicBean : micUsers) {
          if (onMicBean.getMicSeatStatus() == 0) {
            MessageDialog exitDialog = new MessageDialog(mContext);
            exitDialog.setNegativeListener(v -> exitDialog.dismiss());
            exitDialog.setMessage("是否上麦?");
            exitDialog.setNegativeText("否");
            exitDialog.setPositiveText("是");
            exitDialog.setPositiveListener(v -> onLiveMicClick(onMicBean));
            exitDialog.show();
            isNewShow = true;
            break;
          }
        }


      }

      // Types not listed below do nothing here. Several types only trigger the debounced chat
      // refresh.
      switch (liveChatBean.type) {
        case 104:
        case 105:
        case 107:
        case 200:
        case 201:
        case 225:
        case 226:
        case 30015:
          notifyChatListShow();
          break;
        case 103: //被抱上麦
          PLog.logLive(TAG, "isReceive:" + isReceive + ", be embrace up mic");
          if (isReceive) {
            // The embrace message is cached before any checks. Only a received message with isUp 1
            // then connects this user to the given seat.
            LiveDataManager.getInstance().setCacheEmbraceBean(liveChatBean);
            if (liveChatBean.mEmbraceMicBean.isUp == 1) {
              //Interrupt 7 no.
              if (liveChatBean.mEmbraceMicBean.micSeq == 7) {
                PLog.logCommon(TAG, "Interrupt No 7 be embrace up mic");
                return;
              }
              LiveDataManager.getInstance().setWantMicSeq(liveChatBean.mEmbraceMicBean.micSeq);
              LiveDataManager.getInstance().setEmbraceToUpMic(true);
              LiveDataManager.getInstance().setNeedNextActionWhenGranted(true);
              // The user is muted before connecting, so going up this way always starts with the
              // mic off.
              setMuteSelfMic(true);
              connectMic(false, "be_embrace_up_mic");
              return;
            }
          }
          break;
        //更新管理员或者黑名单信息
        case 106:
          // Refreshes the chat only when refreshType is 1.
          if (liveChatBean != null && liveChatBean.mManagerBlackUpdateBean.refreshType == 1) {
            notifyChatListShow();
          }
          break;
        case 101: //有人进入直播间
          // Entry animations are skipped while a game is maximized, but the chat still refreshes.
          if (!isGameMaxWindowVisible()) {
            showEnterRoomAnim(liveChatBean.purchaseLevel, liveChatBean.khLevel, liveChatBean.name);
            showLiveApproachAnim(liveChatBean);
          }
          notifyChatListShow();
          break;
        case 220: //送礼
          if (!isGameMaxWindowVisible()) {

            // A custom or SVGA gift with big animations not shielded plays the big animation;
            // every other gift plays the small one. For the user's own gift (not received), the
            // gift list is closed as well.
            int giftId = liveChatBean.mGiftMsgBean.giftId;
            // 未屏蔽大动画且为大礼物时播放大礼物动画
            boolean shouldPlayBigAnim = !LiveDataManager.getInstance().isShieldBigAnim()
                && (mBigGiftAnimManager.isCustomBigGift(giftId)
                || mBigGiftAnimManager.isSvgaGift(giftId));
            if (shouldPlayBigAnim) {
              mBigGiftAnimManager.showBigGiftAnim(liveChatBean);
              if (!isReceive && !LiveDataManager.getInstance().isShieldBigAnim()) {

                FragmentUtil
                    .hideFragment(this, LiveGiftListFragment.class.getSimpleName());
              }
            } else {
              getGiftAnimView().showGiftAnim(liveChatBean);
            }
          }
          notifyChatListShow();
          break;
        case 221: //表情
          if (liveChatBean.mEmojBean != null) {
            EmojiItem item = new EmojiItem();
            item.name = liveChatBean.mEmojBean.emojiName;
            item.id = liveChatBean.mEmojBean.emojiId;
            item.result = liveChatBean.mEmojBean.emojiResult;
            // Plays the emoji only when EmojiManager allows its animation, on the sender's seat
            // through showExpView.
            if (EmojiManager.getInstance().isCanShowAnim(item.id)) {
              showExpView(liveChatBean.mEmojBean.emojFromMicSeq, item);
            }
          }
          //延迟3秒再加入聊天列表
          if (!LiveDataManager.getInstance().isMini() && liveChatBean.mEmojBean != null && EmojiManager.getInstance()
              .emojiAddIntoList(liveChatBean.mEmojBean.emojiId)) {
            // Skipped while minimized, and only for emojis that emojiAddIntoList accepts.
            postMessageDelay(() -> {
              LiveDataManager.getInstance().addNewChatBean(liveChatBean);
              notifyChatListShow();
            }, 3000);
          }
          break;
        case 222: //关闭或开启评论
          updateBottomCommentEnable();
          // With comments closed, the adapter redraws at once rather than through the 400 ms
          // debounce, and follows to the end when auto-scroll is on.
          if (LiveDataManager.getInstance().isCloseComment()) {
            mLiveAdapter.notifyDataSetChanged();
            if (mIsAutoScroll) {
              mBinding.msgListWrv.scrollToPosition(mLiveAdapter.getItemCount() - 1);
            }
          } else {
            notifyChatListShow();
          }
          break;
        case 30005:
          if (!isGameMaxWindowVisible()) {
            notifyAllGift(liveChatBean.mGiftNotifyBean);
          }
          break;
        case 30006: //砸蛋
          notifyChatListShow();
          if (!isGameMaxWindowVisible()) {
            mBinding.smashEggBarrageView.addBarrage(liveChatBean);
            mBinding.smashEggBarrageView.setVisibility(View.VISIBLE);
          }
          break;
        case 30007: //惩罚中
          queryRoomPKInfo(false);
          break;
        case 30008: //PK结束
          // Status 2 shows the result on the PK view; any other status closes it. The end message
          // is inserted into the chat in both cases.
          PKRecordResult.LivePKInfo livePKBean = liveChatBean.mLivePKBean;
          if (livePKBean != null) {
            insertPKEndIM(livePKBean);
            if (livePKBean.status == 2) {
              getLivePKView().showPKResult(livePKBean);
              if (!isGameMaxWindowVisible()) {
                getLivePKView().setVisibility(View.VISIBLE);
              }
            } else {
              getLivePKView().closePK();
              getLivePKView().setVisibility(View.GONE);
            }
          } else {
            PLog.logLive("pk end message error");
          }
          break;
        case 30009: //异常结束
          queryRoomPKInfo(false);
          break;
        case 30010: //开始
          queryRoomPKInfo(true);
          break;
        case 30011: //助力
          notifyChatListShow();
          break;
        case 30012: //切换房间模板
          changeRoomTemplate();
          notifyChatListShow();
          break;
        case 30013:
          notifyChatListShow();
          if (!isGameMaxWindowVisible()) {
            mBinding.smashEggBarrageView.addBarrage(liveChatBean);
            mBinding.smashEggBarrageView.setVisibility(View.VISIBLE);
            // The gift animation and the top-gift entry appear only when the message's IM room is
            // positive and matches this room's; the barrage shows for every room.
            if (liveChatBean.imRoomId > 0 && liveChatBean.imRoomId == LiveDataManager.getInstance().getImRoomId()) {
              getGiftAnimView().showGiftAnim(liveChatBean);
              LiveTopGiftManager.getInstance().addData(liveChatBean);
            }
          }
          break;
        case 30014: //红包
          if (!isGameMaxWindowVisible()) {
            // Only items with fs 1 act here, so the synthetic red bags from queryRedBagListOfRoom
            // (fs 0) are ignored. noticeAll 1 shows the banner even for another room; the rain and
            // the chat refresh need this room's IM id.
            if (liveChatBean.fs == 1) {
              if (liveChatBean.mRedBagBean.noticeAll == 1) {
                showRedBagNotifyView(liveChatBean.headUrl,liveChatBean.name, liveChatBean.mRedBagBean.roomName, liveChatBean.imRoomId, liveChatBean.mRedBagBean.redEnvelopesId);
              }
              if (liveChatBean.imRoomId == LiveDataManager.getInstance().getImRoomId()) {
                getRedBagRainAnimView().show();
                notifyChatListShow();
              }
            }
          }
          break;
      }
    }
  }

  private void insertPKStartIM(PKRecordResult.LivePKInfo pkInfo) {
    // Adds a local PK-start item of type 30010 carrying the PK info.
    LiveChatBean liveChatBean = new LiveChatBean();
    liveChatBean.type = 30010;
    liveChatBean.mLivePKBean = pkInfo;
    LiveDataManager.getInstance().addNewChatBean(liveChatBean);
    notifyChatListShow();
  }

  private void insertPKEndIM(PKRecordResult.LivePKInfo livePKBean) {
    // The end item reuses the PK info the view currently holds, with the status and winner copied
    // in from the message. If the view has no PK, nothing is inserted.
    PKRecordResult.LivePKInfo pkInfo = getLivePKView().getCurrentPKInfo();
    if (pkInfo == null) {
      return;
    }
    pkInfo.status = livePKBean.status;
    pkInfo.winUserId = livePKBean.winUserId;
    LiveChatBean liveChatBean = new LiveChatBean();
    liveChatBean.type = 30008;
    liveChatBean.mLivePKBean = pkInfo;
    LiveDataManager.getInstance().addNewChatBean(liveChatBean);
    notifyChatListShow();
  }

  /**
   * True while a refresh is already scheduled, so further calls inside that window are merged into
   * it.
   */
  private boolean readyCache = false;

  private void notifyChatListShow() {
    // The first call schedules one adapter refresh 400 ms later. Calls during that window return
    // at once, and the refresh reads the latest cache. Example: five messages within 400 ms cause
    // one refresh.
    if (!readyCache) {
      readyCache = true;
      PaoPaoApplication.getMainHanlder().postDelayed(() -> {
        readyCache = false;
        if (mLiveAdapter != null)
          mLiveAdapter.refreshData((List<LiveChatBean>) (List) LiveDataManager.getInstance().getChatCaches(), mIsAutoScroll);

      }, 400);
    }
  }

  private void updateBottomCommentEnable() {
    // When comments are closed, both the comment button and the emoji button are disabled.
    if (LiveDataManager.getInstance().isCloseComment()) {
      mBinding.ivBottomComment.setEnabled(false);
      mBinding.ivBottomEmoji.setEnabled(false);
    } else {
      mBinding.ivBottomComment.setEnabled(true);
      mBinding.ivBottomEmoji.setEnabled(true);
    }
  }

  private void scrollChatList(String reason) {
    if (mBinding == null) {
      return;
    }
    if (mBinding.msgListWrv == null) {
      return;
    }
    // With auto-scroll on, the list goes to the bottom. Otherwise the new-message tip appears, but
    // only if LiveDataManager reports a new message.
    if (mIsAutoScroll) {
      listScrollToBottom();
    } else {
      if (!LiveDataManager.getInstance().isHasNewMsg()) {
        return;
      }
      setNewChatTipVisible(reason, true);
    }
  }

  public void listScrollToBottom() {
    // After the scroll starts, the new-message tip is hidden.
    mBinding.msgListWrv.smoothScrollToPosition(1073741823);
    setNewChatTipVisible("listScrollToBottom", false);
  }

  /**
   * 设置新消息提示气泡展示逻辑
   */
  private void setNewChatTipVisible(String reason, boolean isVisible) {
    // Hiding the tip clears the new-message flag 100 ms later. Showing it leaves the flag set, so
    // later scrollChatList calls keep the tip up.
    mBinding.listNewChatTipTv.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    if (!isVisible) {
      postMessageDelay(new Runnable() {
        @Override
        public void run() {
          LiveDataManager.getInstance().setHasNewMsg(false);
        }
      }, 100);
    }
  }

  @Override
  public void onUserClick(long uid, String name, String headUrl) {
    // A plain viewer (neither anchor nor manager) always gets the profile card. Anchors and
    // managers clicking anyone else get the seat panel with fromType 3. Clicking the anchor or
    // themselves gives them the profile card.
    if (LiveDataManager.getInstance().getMyUid() != LiveDataManager.getInstance().getAnchorUid()
        && !LiveDataManager.getInstance()
        .isSomeBodyManager(LiveDataManager.getInstance().getMyUid())) {
      showUserProfileCard(uid);
    } else {
      if (uid != LiveDataManager.getInstance().getAnchorUid()
          && uid != LiveDataManager.getInstance().getMyUid()) {
        int micSeq = LiveDataManager.getInstance().getMicSeqByUid(uid);
        OnMicBean onMicBean = new OnMicBean();
        onMicBean.phoneIndex = micSeq;
        onMicBean.uid = uid;
        onMicBean.nickname = name;
        onMicBean.headPortraitUrl = headUrl;
        onClickShowSeatOperationFragment(3, onMicBean);
      } else {
        showUserProfileCard(uid);
      }
    }
  }

  @Override
  public void showUserProfileCard(long uid) {
    // The card gets the anchor uid and the manager and black-list flags from LiveDataManager. It
    // reports changes back through onSetManage and onSetBlack.
    UserProfileCard userProfileCard = UserProfileCard.newInstance(uid, LiveDataManager.getInstance().getAnchorUid(),
        LiveDataManager.getInstance().isSomeBodyManager(LiveDataManager.getInstance().getMyUid()),
        LiveDataManager.getInstance().isSomeBodyManager(uid), LiveDataManager.getInstance().isSomeBodyBlack(uid), this);
    FragmentUtil.showFragment(this, UserProfileCard.class.getSimpleName(), userProfileCard);
  }

  @Override
  public void onLongClickOfText(List<String> names) {
    ListItemLiveDialog listItemDialog = new ListItemLiveDialog(mContext);
    listItemDialog.setItems(names);
    listItemDialog.setItemClickListener(position -> {
      // The chosen name is stored with setLastInputContent before the input fragment opens.
      LiveDataManager.getInstance().setLastInputContent(true, names.get(position));
      FragmentUtil.showFragment(LiveActivity.this, LiveInputFragment.class.getSimpleName(), LiveInputFragment
          .newInstance(LiveActivity.this));
    });
    listItemDialog.show();
  }

  @Override
  public void onClickGrabRedBag(int redBagId) {
    LiveGrabRedBagResultActivity.toLiveGrabRedBagResultActivity(mContext, redBagId);
  }

  @Override
  public void onSetManage(long uid, boolean set) {
    // First argument: 1 is the manager list, 2 the black list. Second: 1 adds, 2 removes.
    // onEventLiveRoomInfoUpdate sends the removal form.
    sendMessageC2G(1, LiveRoomFactory.getTpRefreshMorBListJson(1, set ? 1 : 2, uid));
  }

  @Override
  public void onSetBlack(long uid, boolean set) {
    sendMessageC2G(1, LiveRoomFactory.getTpRefreshMorBListJson(2, set ? 1 : 2, uid));
  }

  @Override
  public void onUserProfileCardSendGift(LiveUserBean liveUserBean) {
    // Same choice as op 1 from fromType 1: the seat-based list when the user is on a mic, a
    // single-user list otherwise.
    LiveGiftRecorder.getInstance().clear();
    int micSeq = LiveDataManager.getInstance().getMicSeqByUid(liveUserBean.uid);
    OnMicBean onMicBean = LiveDataManager.getInstance().createGiftOnMicBean(micSeq, liveUserBean);
    if (LiveDataManager.getInstance().isSomebodyOnMic(liveUserBean.uid)) {
      onClickShowGiftList(onMicBean.phoneIndex);
    } else {
      onClickShowGiftList(onMicBean);
    }
  }

  @Override
  public boolean onClickEmojiItem(EmojiItem item) {
    EmojiItem result = item;
    // The result is written into the item passed in.
    result.result = EmojiManager.getInstance().generateResult(item);
    boolean isMeOnMic = LiveDataManager.getInstance().isMeOnMic();
    int myMicSeq = LiveDataManager.getInstance().getMyMicSeq();
    // Only a user on a mic may send an emoji. Seat 0 is accepted only for the owner. The broadcast
    // happens only when the emoji actually showed, and true tells the fragment it was sent.
    if (result != null && isMeOnMic) {
      if (myMicSeq == 0 && !LiveDataManager.getInstance().isHomeowners()) {
        PLog.logLive("onClickEmojiItem, exception, mic seq is 0 but not owner");
        return false;
      }
      if (showExpView(myMicSeq, result)) {
        sendMessageC2G(1,
            LiveRoomFactory.getExpJson(result.name, result.id, LiveDataManager.getInstance().getMyMicSeq()
              , result.result));
        UmengStatistics.getInstance().onEvent(mContext,"room_facesuccess");
        return true;
      }
    } else {
      PLog.logLive("onClickEmojiItem, result:" + result + ", onMic:" + isMeOnMic);
    }
    return false;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventSupportPKUser(PKSupportEvent event) {

    // pkType 1 opens your own profile, or the seat panel with fromType 1. Any other pkType opens a
    // list dialog whose first item, the gift item, is missing for getIsGs accounts.
    if (event.pkType == 1) {
      if (LoginUserManager.instance().getUid() == event.supportUid) {
        showUserProfileCard(event.supportUid);
        return;
      }
      int micSeq = LiveDataManager.getInstance().getMicSeqByUid(event.supportUid);
      OnMicBean onMicBean = new OnMicBean();
      onMicBean.phoneIndex = micSeq;
      onMicBean.uid = event.supportUid;
      onMicBean.nickname = event.nickName;
      onMicBean.headPortraitUrl = event.headPic;
      onClickShowSeatOperationFragment(1, onMicBean);
    } else {
      ListItemDialog voteDialog = new ListItemDialog(mContext);
      List<String> items = new ArrayList<>();

      if (!LoginUserManager.instance().getIsGs()){
        items.add(StringUtils.getString(R.string.live_mic_operation_to_send_gift));
      }
      items.add(StringUtils.getString(R.string.app_live_pk_give_user_vote));
      items.add(StringUtils.getString(R.string.live_mic_operation_to_see_profile));
      voteDialog.setItems(items);
      voteDialog.show();
      voteDialog.setItemClickListener(position -> {
        // 没有送礼选项时，下标顺延一位
        int index = LoginUserManager.instance().getIsGs() ? position + 1 : position;
        switch (index) {
          case 0: // 送礼
            int micSeq = LiveDataManager.getInstance().getMicSeqByUid(event.supportUid);
            OnMicBean onMicBean = new OnMicBean();
            onMicBean.phoneIndex = micSeq;
            onMicBean.uid = event.supportUid;
            onMicBean.nickname = event.nickName;
            onMicBean.headPortraitUrl = event.headPic;
            // Op 1 with fromType 1 picks the seat list or the single-user list, depending on
            // whether the user is on a mic.
            onLiveMicSeatOperationClick(onMicBean, 1, 1);
            break;
          case 1: // 給他投票
            mViewModel.givePKUserVote(LiveDataManager.getInstance().getRoomId(), LoginUserManager.instance().getUid()
                , event.supportUid).observe(this, voteResult -> {
              if (voteResult) {
                showShortToast(R.string.app_live_pk_vote_success_tip);
              }
            });
            break;
          case 2: // 個人資料
            showUserProfileCard(event.supportUid);
            break;

        }
        voteDialog.dismiss();
      });
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventLiveRoomInfoUpdate(LiveRoomInfoUpdateEvent event) {
    if (event != null) {
      switch (event.type) {
        // Type 0 updates the title and tag only when they are non-empty, and the password whenever
        // it is not null, then broadcasts a room-info update. Types 1 and 2 broadcast a manager or
        // black-list removal and reload that list. Type 3 only broadcasts.
        case 0:
          if (!TextUtils.isEmpty(event.title)) {
            mBinding.tvRoomTitle.setText(event.title);
            LiveDataManager.getInstance().updateRoomTitle(event.title);
          }
          if (!TextUtils.isEmpty(event.tagIcon)) {
            showRoomTagLabel(event.tagIcon);
            LiveDataManager.getInstance().updateRoomTag(event.tagIcon, event.tagId);
          }
          if (event.password != null) {
            LiveDataManager.getInstance().updateRoomPassword(event.password);
          }
          sendMessageC2G(1, LiveRoomFactory.getRoomInfoUpdateJson());
          break;
        case 1:
          sendMessageC2G(1, LiveRoomFactory
              .getTpRefreshMorBListJson(1, 2,
                  event.opUid));
          refreshRoomManagerList();
          break;
        case 2:
          sendMessageC2G(1, LiveRoomFactory
              .getTpRefreshMorBListJson(2, 2,
                  event.opUid));
          refreshRoomBlackList();
          break;
        case 3:
          sendMessageC2G(1, LiveRoomFactory.getRoomInfoUpdateJson());
          break;
        default:
          break;
      }
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventBgmStatusUpdate(MusicStatusEvent event) {
    // Track status 1 shows the playing icon; any other status, or a null event, shows the paused
    // one.
    if (event != null && 1 == event.musicPlayStatus) {
      getBgmPlayerDragView().changeBgmStatusUi(true);
    } else {
      getBgmPlayerDragView().changeBgmStatusUi(false);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventRedBagStatusUpdate(RedBagStatusEvent event) {
    if (mLiveAdapter != null) {
      // The whole list is redrawn so red-bag items pick up their new state.
      mLiveAdapter.notifyDataSetChanged();
    }
  }

  private void showCacheRoomInfo() {
    // Reads the row that notifyUpdateRoomInfoUi wrote on an earlier visit. The head is drawn with
    // an empty dress-up, and the background effect is left for the server data.
    LiveRoomCache liveRoomCache = LiveRoomCacheDbManager.getInstance()
        .queryLiveRoomCacheById(LiveDataManager.getInstance().getRoomId());
    if (liveRoomCache != null) {
      showRoomBgPic(liveRoomCache.roomBgPic);
      showRoomOwnerHead(liveRoomCache.roomOwnerHeadUrl, "");
      showRoomTitle(liveRoomCache.roomTitle);
      showRoomId(liveRoomCache.roomId);
      showRoomTagLabel(liveRoomCache.roomTagIcon);
      showRoomIntroduceTitle(liveRoomCache.roomIntroduceTitle);
    }
  }

  private void showRoomTagLabel(String tagIcon) {
    // When the tag is missing, label_01 is shown; the radio-mode owner view gets the same tag.
    ImageLoadUtil.loadImageView(mBinding.ivRoomTag, tagIcon, R.drawable.label_01);
    mBinding.liveOwnerInRadioModeView.updateRoomTagUi(tagIcon);
  }

  private void showRoomBgPic(String bgPicUrl) {
    ImageLoadUtil.loadImageView(mBinding.ivRoomBg, bgPicUrl, R.drawable.bg_living);
  }

  private void showRoomBgEffect(String bgEffectSvgUrl) {
    mBinding.csvgViewBgEffect.updateUi(bgEffectSvgUrl);
  }

  private void showRoomOwnerHead(String ownerHeadUrl, String ownerDressUp) {
    ImageLoadUtil.loadCircleNormal(mBinding.ivRoomOwnerHead, ownerHeadUrl, R.drawable.ic_default_head);
    mBinding.liveOwnerInRadioModeView.updateHeadUi(ownerHeadUrl, ownerDressUp);
  }

  private void showRoomTitle(String roomTitle) {
    // clipString is called with 12 and the title before display.
    mBinding.tvRoomTitle.setText(StringUtils.clipString(12, roomTitle));
  }

  private void showRoomId(long roomId) {
    mBinding.tvRoomId.setText(String.format(StringUtils.getString(R.string.live_title_room_id),
        String.valueOf(roomId)));
  }

  private void showRoomIntroduceTitle(String roomIntroduceTitle) {
    mBinding.liveOwnerInRadioModeView.updateRoomIntroduceTitleUi(roomIntroduceTitle);
  }

  private void showRoomLockStatus(boolean lock) {
    mBinding.ivLock.setVisibility(lock ? View.VISIBLE : View.GONE);
  }

  public void openRankList() {
    // Owners and managers open the rank list with the manager flag set.
    boolean mManagerOrOwner = LiveDataManager.getInstance().isManager() || LiveDataManager.getInstance().isHomeowners();
    FragmentUtil.showFragment(this, LiveRankListFragment.class.getSimpleName(),
        LiveRankListFragment.newInstance(LiveDataManager.getInstance().getRoomId(), mManagerOrOwner));
  }

  public void onClickShare() {
    LiveShareDialog dialog = new LiveShareDialog(this);
    dialog.setOnShareListener(type -> {
      // Share type 7 sends an in-app invitation, built from the room id, a text and the anchor's
      // head, to the fans list. Other types go through ShareUtil, and only a successful share logs
      // a statistics event and broadcasts a share message.
      if (type == 7) {
        String text = getString(R.string.app_invitation_share_user_text,LiveDataManager.getInstance().getMyName()
            ,LiveDataManager.getInstance().getRoomTitle());
        LiveInvitationMessage invitationMessage=new LiveInvitationMessage(LiveDataManager.getInstance().getRoomId()+"",
            text,LiveDataManager.getInstance().getAnchorHead());

        FansAttentionListActivity.startShareActivity(this,invitationMessage);
      }else {
        ShareUtil.shareLive(this,
            type,
            LiveDataManager.getInstance().getRoomId(),
            LiveDataManager.getInstance().getShortRoomId(),
            LiveDataManager.getInstance().getAnchorNickName(),
            LiveDataManager.getInstance().getAnchorHead(),
            StringUtils.getString(R.string.app_share_title, LiveDataManager.getInstance().getMyName()),
            StringUtils.getString(R.string.app_live_share_text),
            new SocializeListeners.ShareListenerAdapter() {
              @Override
              protected void onComplete(SocializeMedia type, int code, Throwable error) {

              }

              @Override
              public void onSuccess(SocializeMedia type, int code) {
                showShortToast(R.string.bili_share_sdk_share_success);

                UmengStatistics.getInstance().onEvent(mContext,"room_sharesuccess");

                sendMessageC2G(1, LiveRoomFactory.getShareLiveRoomJson());
              }
            });
      }
    });
    dialog.show();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onGiftFragmentDismiss(GiftFragmentDismissEvent event) {
    //礼物列表fragment消失时，处理聊天列表滚动
    scrollChatList("GiftFragmentDismissEvent");
  }

  private void notifyAllGift(GiftNotifyBean bean) {
    // Posted through postMessage to show the all-room gift notification.
    postMessage(() -> {
      mBinding.layoutNotify.showNotify(bean);
    });
  }

  @Override
  public void onNotifyClick(long roomId) {
    // A notification for the room you are already in is ignored.
    if (roomId != LiveDataManager.getInstance().getRoomId()) {
      showNotifyClickJumpDialog(roomId, 0);
    }
  }

  public void handleRedBagNotifyClick(long roomId, int redBagId) {

    // Same check as onNotifyClick, but also passes the red-bag id to the target room.
    if (roomId != LiveDataManager.getInstance().getRoomId()) {
      showNotifyClickJumpDialog(roomId, redBagId);
    }
  }

  /**
   * 跳转 房间
   * @param roomId
   */
  private void showNotifyClickJumpDialog(long roomId, int redBagId) {
    MessageDialog messageDialog = new MessageDialog(mContext);
    messageDialog.setMessage(getString(R.string.live_click_notify_jump_to_other_room));
    messageDialog.setPositiveListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The jump goes through toLiveActivity, so login, room-query and password checks run
        // again, with the notification flag false.
        LiveActivity.toLiveActivity(mContext, roomId, redBagId, false);
      }
    });
    messageDialog.show();
  }

  private void showLiveApproachAnim(LiveChatBean liveChatBean) {
    // Only users with a drive SVGA URL get an approach animation.
    if (liveChatBean.mDressUpBean == null ||
        TextUtils.isEmpty(liveChatBean.mDressUpBean.driveSvgUrl)) {
      return;
    }

    ApproachAnimInfo approachAnimInfo = new ApproachAnimInfo();
    approachAnimInfo.approachAnimName = liveChatBean.mDressUpBean.driveName;
    approachAnimInfo.approachAnimPath = liveChatBean.mDressUpBean.driveSvgUrl;
    approachAnimInfo.nickName = liveChatBean.name;
    getApproachAnimView().addApproachAnim(approachAnimInfo);
  }

  private void changeRoomTemplate() {
    // Radio mode hides the owner head, emoji slot, tag and introduction, fills the radio owner
    // view, and lets owners, managers and super accounts edit the notice. The normal template
    // reverses this. Gift animations target whichever view shows the owner.
    boolean isRadioMode = LiveDataManager.getInstance().isRadioMode();
    mBinding.liveMicViewGroup.changeModeUi(isRadioMode);
    if (isRadioMode) {
      mBinding.ivRoomOwnerHead.setVisibility(View.GONE);
      mBinding.liveEmoji.setVisibility(View.GONE);
      mBinding.ivRoomTag.setVisibility(View.GONE);
      mBinding.clRoomIntroduce.setVisibility(View.GONE);
      mBinding.liveOwnerInRadioModeView.updateHeadUi(LiveDataManager.getInstance().getAnchorHead()
          , LiveDataManager.getInstance().getAnchorHeadDressUp());
      mBinding.liveOwnerInRadioModeView.updateNameUi(LiveDataManager.getInstance().getAnchorNickName());
      mBinding.liveOwnerInRadioModeView.updateRoomIntroduceTitleUi(LiveDataManager.getInstance().getRoomIntroduceTitle());
      mBinding.liveOwnerInRadioModeView.updateRoomTagUi(LiveDataManager.getInstance().getRoomTagIcon());
      boolean isCanEdit = LiveDataManager.getInstance().isHomeowners() || LiveDataManager.getInstance()
          .isManager() || LoginUserManager.instance().isSuperAccount();
      mBinding.liveOwnerInRadioModeView.setEditAnnounceVisible(isCanEdit);
      mBinding.liveOwnerInRadioModeView.setVisibility(View.VISIBLE);
      getGiftAnimView().attachAnchorView(mBinding.liveOwnerInRadioModeView);
    } else {
      mBinding.liveEmoji.setVisibility(View.VISIBLE);
      mBinding.ivRoomTag.setVisibility(View.VISIBLE);
      mBinding.clRoomIntroduce.setVisibility(View.VISIBLE);
      mBinding.liveOwnerInRadioModeView.setVisibility(View.GONE);
      getGiftAnimView().attachAnchorView(mBinding.ivRoomOwnerHead);
    }
    // Both branches end with notifyUpdateRoomInfoUi, which redraws the room info and saves the
    // cache row.
    notifyUpdateRoomInfoUi();
  }

  @Override
  public void notifyRadioModeClick(LiveOwnerInRadioModeView.RadioModeOp op) {
    // Clicks in the radio-mode owner view go to the same handlers as the normal-template owner
    // head and introduction.
    switch (op) {
      case OP_OWNER_HEAD_CLICK:
        onClickRoomOwnerHead();
        break;
      case OP_ROOM_INTRODUCE_TITLE_CLICK:
        onClickRoomIntroduce();
        break;
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEventMessageCount(MessageListFragment.MessageCountEvent event) {
    // The message button is selected when the unread count is positive.
    if (event == null || event.count <= 0) {
      mBinding.ivBottomMessage.setSelected(false);
    } else {
      mBinding.ivBottomMessage.setSelected(true);
    }
  }

  @Override
  public void onConversationRefresh(List<Conversation> conversations) {
    // Unregisters on the first refresh, so the conversation query from initPrivateMessageCount
    // counts once. Example: unread counts 2, 0 and 5 give 7.
    PushManager.getInstance().unregisterConversationChangeListener(this);
    int total = 0;
    for (Conversation conversation : conversations) {
      total += conversation.unReadCount;
    }

    onEventMessageCount(new MessageListFragment.MessageCountEvent(total));
  }

  @Override
  public void onConversationUpdate(Conversation conversation) {

  }

  @Override
  public void onClearConversationUnread(int count) {

  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void walletNotify(MyWalletResponse walletResponse) {
    // Only a visible banner using FindBannerAdapter is changed. If the last entry is the synthetic
    // first-charge ad (type Integer.MAX_VALUE), it is removed from the adapter's own list.
    if (mBinding.bannerView.getVisibility() != View.VISIBLE) {
      return;
    }
    BannerAdapter bannerAdapter = mBinding.bannerView.getAdapter();
    if (!(bannerAdapter instanceof FindBannerAdapter)) {
      return;
    }
    FindBannerAdapter findBannerAdapter = (FindBannerAdapter) bannerAdapter;
    List<ADListResponse.ADBean> adBeans = findBannerAdapter.getItems();
    if (!CommonUtils.isEmpty(adBeans)) {
      ADListResponse.ADBean lastAd = adBeans.get(adBeans.size() - 1);
      if (lastAd.type == Integer.MAX_VALUE) {
        adBeans.remove(lastAd);
        if (!CommonUtils.isEmpty(adBeans)) {
          // Setting the same adapter again, and re-attaching the indicator, makes both pick up the
          // shorter list; a banner left with no entries is hidden.
          mBinding.bannerView.setAdapter(bannerAdapter);
          mBinding.bezierIndicatorBrv.attach2ViewPage(mBinding.bannerView);
          mBinding.bezierIndicatorBrv.invalidate();
        } else {
          mBinding.bannerView.setVisibility(View.GONE);
        }
      }
    } else {
      mBinding.bannerView.setVisibility(View.GONE);
    }
  }

  @Override
  public void onChange(int type) {
    // Type 0 passes -1 as the delay.
    if (type == 0) {
      notifyNetworkDelay(-1);
    }
  }

  @Override
  public void onSoftKeyBoardChange(int softKeyboardHeight, boolean visible) {
    // When the keyboard hides, the BGM player moves back to the drag position saved for this room.
    // Showing the keyboard does nothing here.
    if (!visible) {
      if (mBgmPlayerDragView == null) {
        return;
      }
      mBgmPlayerDragView.layoutLocationUi(LiveStatusManager.getInstance()
          .getRoomBgmDragLocation(LiveDataManager.getInstance().getRoomId()));
      return;
    }
  }

  @Override
  public void onInput(String emoji) {
    // The emoji picker was shown under the LiveInputFragment tag, so this hides it. The emoji is
    // then sent as text with the user's role.
    FragmentUtil.hideFragment(this, LiveInputFragment.class.getSimpleName());
    sendMessageC2G(1,
        LiveRoomFactory.getTpTxtJson(emoji, LiveDataManager.getInstance().getMyRole()));
  }

  /**
   * The game most recently requested. onBackPressed saves these fields for the mini player.
   */
  private String mGameId;
  private String mGameName;
  private String mGameIcon;
  private GameMiniView mGameMiniView;

  /**
   * True only in game state 2 (minimized). States 1 and 3 clear it, and it decides whether back or
   * an icon click restores or minimizes the game.
   */
  private boolean isGameMini;

  @Override
  public void onGameMiniViewClickClose() {
    // Closing from the mini icon clears the mini and game-back flags, then destroys the game view
    // through state 1.
    isGameMini = false;
    LiveDataManager.getInstance().setGameBack(false);
    changeGameViewStatus(1);
  }

  @Override
  public void onGameMiniViewClickIcon() {
    // After coming back from the mini player, the WebView is empty, so the jump URL is fetched
    // again and loaded. A minimized game is then maximized and the game-back flag cleared;
    // otherwise it is minimized. Without game-back the icon only toggles between states 2 and 3.
    if (LiveDataManager.getInstance().isGameBack()) {
      mViewModel.getGameJumpUrl(mGameId, LiveDataManager.getInstance().getRoomId())
              .observe(this, gameJumpInfo -> {
                if (gameJumpInfo != null) {
                  mBinding.gameWebView.loadUrl(mGameId, mGameName, gameJumpInfo.gameUrl);
                  if (isGameMini) {
                    changeGameViewStatus(3);
                    LiveDataManager.getInstance().setGameBack(false);
                  } else {
                    onGameWebViewClickMini();
                  }
                }
              });
    } else if (isGameMini) {
      changeGameViewStatus(3);
    } else {
      onGameWebViewClickMini();
    }
  }

  @Override
  public void onGameWebViewClickMini() {
    // Minimizing goes through changeGameViewStatus(2), which keeps the page loaded but paused.
    changeGameViewStatus(2);
  }

  @Override
  public void onGameWebViewClickClose() {
    // Same reset as closing from the mini icon.
    isGameMini = false;
    LiveDataManager.getInstance().setGameBack(false);
    changeGameViewStatus(1);
  }

  @Override
  public void onGameWebViewClickShare() {
    // Same game list that onClickGameIcon opens.
    mViewModel.getGameList().observe(this, gameListResponse -> {
      FragmentUtil.showFragment(this, GameListFragment.class.getSimpleName(), GameListFragment.newInstance(gameListResponse, this));
    });
  }

  @Override
  public void onGameListItemClick(int position, GameListResponse.GameInfo item) {
    // Picking from the game list sends an invite to the room.
    FragmentUtil.hideFragment(this, GameListFragment.class.getSimpleName());
    jumpGamePage(true, item.gameId, item.name, item.pic);
  }

  @Override
  public void onClickGameCard(String gameId, String gameName, String gameIcon) {
    // Opening a game from a chat card sends no invite.
    jumpGamePage(false, gameId, gameName, gameIcon);
  }

  private void jumpGamePage(boolean isNeedSendInviteMsg, String gameId, String gameName, String gameIcon) {
    // The fields are set before the URL request, so back and mini handling see the new game even
    // while the URL is loading.
    mGameId = gameId;
    mGameName = gameName;
    mGameIcon = gameIcon;
    // When the WebView already holds this game id, it is maximized with no reload and no invite.
    boolean isSameGame = !TextUtils.isEmpty(gameId) && gameId.equals(mBinding.gameWebView.getGameId());
    if (isSameGame) {
      changeGameViewStatus(3);
    } else {
      mViewModel.getGameJumpUrl(gameId, LiveDataManager.getInstance().getRoomId())
              .observe(this, gameJumpInfo -> {
                if (gameJumpInfo != null) {
                  // Once the URL arrives, the page loads, the mini icon changes and the view is
                  // maximized. A null jump info changes nothing.
                  mBinding.gameWebView.loadUrl(gameId, gameName, gameJumpInfo.gameUrl);
                  mGameMiniView.updateUi(gameIcon);
                  changeGameViewStatus(3);
                  if (isNeedSendInviteMsg) {
                    sendMessageC2G(1, LiveRoomFactory.getGameInviteMsgJson(gameId, gameName, gameIcon));
                  }
                }
              });
    }
  }

  /**
   * type: 1正常， 2游戏，最小化 3游戏，最大化
   *
   * @param type
   */
  private void changeGameViewStatus(int type) {
    // State 1 destroys the page and hides both game views. State 2 keeps the page but pauses it
    // and shows the animated mini icon. State 3 fills the screen and resumes it. BGM and PK
    // visibility follow on-mic and PK state in 1 and 2, and are hidden in 3.
    switch (type) {
      case 1:
        mBinding.gameWebView.destroy();
        mBinding.gameWebView.setGameMaxWindow(false);
        mBinding.gameWebView.setVisibility(View.GONE);
        mGameMiniView.setVisibility(View.GONE);
        mGameMiniView.cancelAnim();
        getBgmPlayerDragView().setVisibility(LiveDataManager.getInstance().isMeOnMic() ? View.VISIBLE : View.GONE);
        getLivePKView().setVisibility(getLivePKView().hashPK() ? View.VISIBLE : View.GONE);
        StateBarTranslucentUtils.setStatusBarDarkMode(this, false);
        break;
      case 2:
        isGameMini = true;
        setGameViewParams(true);
        mBinding.gameWebView.setGameMaxWindow(false);
        mBinding.gameWebView.onPauseWebView();
        mGameMiniView.setVisibility(View.VISIBLE);
        mGameMiniView.startAnim();
        getBgmPlayerDragView().setVisibility(LiveDataManager.getInstance().isMeOnMic() ? View.VISIBLE : View.GONE);
        getLivePKView().setVisibility(getLivePKView().hashPK() ? View.VISIBLE : View.GONE);
        StateBarTranslucentUtils.setStatusBarDarkMode(this, false);
        break;
      case 3:
        isGameMini = false;
        setGameViewParams(false);
        mBinding.gameWebView.setGameMaxWindow(true);
        mBinding.gameWebView.onResumeWebView();
        mGameMiniView.setVisibility(View.VISIBLE);
        mGameMiniView.cancelAnim();
        getBgmPlayerDragView().setVisibility(View.GONE);
        getLivePKView().setVisibility(View.GONE);
        StateBarTranslucentUtils.setStatusBarDarkMode(this, true);
        break;
    }
  }

  private void setGameViewParams(boolean isMini) {
    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.gameWebView.getLayoutParams();
    if (isMini) {
      // In ConstraintLayout, 0 means match-constraints, so the minimized size comes from the
      // view's constraints. The view stays VISIBLE in both states.
      params.width = 0;
      params.height = 0;
    } else {
      params.width = ViewGroup.LayoutParams.MATCH_PARENT;
      params.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }
    mBinding.gameWebView.setLayoutParams(params);
    mBinding.gameWebView.setVisibility(View.VISIBLE);
  }

  private boolean isGameMaxWindowVisible() {
    // True only in state 3. Entry, gift and PK animations, the BGM player and the PK view are
    // skipped or hidden while it is true.
    return mBinding.gameWebView != null && mBinding.gameWebView.isGameMaxWindow();
  }
}
