/*
 * Routes live-room IM traffic. Messages received from the IM SDK, and the echoes of messages this
 * client sent, are parsed into LiveChatBean and checked against the current IM room id. They are
 * then dispatched by type to server-push or client handlers, which update the shared
 * LiveDataManager state, drive mic and audio-stream actions through the media handler, and finally
 * tell the single registered ILiveTxImListener to show the message. Received messages are posted
 * to the main thread; send echoes run on the calling thread. Logout, ban and blacklist paths end
 * in destroyLiveActivity.
 */
package com.yx.paopao.live.im;

import android.app.Activity;

import com.solrino.sdk.im.UXIMMessage;
import com.solrino.sdk.im.UXIMMultiLiveMessage;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.live.activity.LiveActivity;
import com.yx.paopao.live.bgm.manager.LiveBgmMusicManager;
import com.yx.paopao.live.constants.LiveConstant;
import com.yx.paopao.live.emoj.EmojiManager;
import com.yx.paopao.live.http.LiveHttpRequest;
import com.yx.paopao.live.http.bean.LiveRoomWrapperBean;
import com.yx.paopao.live.http.bean.OnMicBean;
import com.yx.paopao.live.im.bean.GiftMsgBean;
import com.yx.paopao.live.im.bean.LevelChangeBean;
import com.yx.paopao.live.im.bean.LiveChatBean;
import com.yx.paopao.live.im.controller.BaseTxImHandler;
import com.yx.paopao.live.im.controller.TxImDispatcher;
import com.yx.paopao.live.manager.LiveDataManager;
import com.yx.paopao.live.miniplayer.MiniPlayer;
import com.yx.paopao.umeng.UmengStatistics;
import com.yx.paopao.user.level.LevelManager;
import com.yx.paopaobase.data.login.LoginUserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播间IM操作类
 */
public class LiveTxImHandler extends BaseTxImHandler {
    /**
     * Tag used by every logLive call in this class; its value differs from the class name, so
     * search logs by this string when tracing IM handling.
     */
    private static final String TAG = "LiveActivity";
    /**
     * Only one listener is held: registering replaces the previous one and unregistering clears
     * it, so every notify call below checks it for null first.
     */
    private ILiveTxImListener mLiveTxImListener;

    /**
     * 注册监听IM操作后的业务监听
     */
    public void registerListener(ILiveTxImListener liveTxImListener) {
        mLiveTxImListener = liveTxImListener;
    }

    /**
     * 解除监听IM操作后的业务监听
     */
    public void unregisterListener() {
        mLiveTxImListener = null;
    }

    /**
     * 按当前直播间的IM房间id处理IM直播间
     */
    public void enterTxImRoom(String inOutReason) {
        // Entry is delegated to the dispatcher's exitTxImRoomById with the room id read from
        // LiveDataManager at call time and the live room type; the reason string is only passed
        // through.
        PaoPaoApplication.getInstance().getTxImDispatcher().exitTxImRoomById(inOutReason,
                getNewImRoomId(), true, TxImDispatcher.RoomType.ROOM_TYPE_LIVE);
    }

    /**
     * 退出IM直播间
     */
    public void destroy() {
        // Passes false where checkImLegal passes true to exitTxImRoom for the same dispatcher, so
        // the two exit paths differ only in that flag and the reason tag.
        PaoPaoApplication.getInstance().getTxImDispatcher().exitTxImRoom("destroy", false);
    }

    /**
     * Room presence is answered entirely by LiveDataManager.isInLiveRoom; this handler keeps no
     * state of its own for it.
     */
    @Override
    public boolean isInMiniOrPageForeground() {
        return LiveDataManager.getInstance().isInLiveRoom();
    }

    /**
     * The room id always comes from LiveDataManager, so changing the current room there changes
     * what enterTxImRoom joins and what checkImLegal compares against.
     */
    @Override
    public long getNewImRoomId() {
        return LiveDataManager.getInstance().getImRoomId();
    }

    /**
     * Destroy type 3 is the logout case; this class also uses 4 for a ban push and 5 for being
     * blacklisted, and destroyLiveActivity stores the number before closing anything.
     */
    @Override
    public void destroyActivityWhenLogout() {
        destroyLiveActivity(3);
    }

    @Override
    public void onTxImEnterRoomSuccess(long imRoomId) {
        // The enter-room greeting is sent at most once per stay. The flag is set before sending,
        // so a repeated enter-success callback does not send a second greeting. Room owners and
        // super accounts never send it.
        PLog.logLive(TAG, "isAlreadySend:" + LiveDataManager.getInstance().isSendEnterRoomMsg());
        if (!LiveDataManager.getInstance().isHomeowners()
                && !LiveDataManager.getInstance().isSendEnterRoomMsg()
                && !LoginUserManager.instance().isSuperAccount()) {
            LiveDataManager.getInstance().setSendEnterRoomMsg(true);
            PaoPaoApplication.getInstance().getTxImDispatcher().sendMessageC2G(
                    1,
                    LiveRoomFactory.getTpEnterRoomJson());
        }
    }

    /**
     * System messages are ignored; only custom messages reach the live-room pipeline.
     */
    @Override
    public void onReceiveNewMessageSystem(int msgCode) {

    }

    @Override
    public void onReceiveNewMessageCustom(UXIMMultiLiveMessage mutilLiveMessage) {
        PLog.logLive(TAG, "isMini:" + LiveDataManager.getInstance().isMini()
                + ", from:" + mutilLiveMessage.getFrom()
                + ", conversionType:" + mutilLiveMessage.getConversitionType()
                + ", currentImRoomId:" + LiveDataManager.getInstance().getImRoomId()
                + ", receive msgBody:" + mutilLiveMessage.getData());
        // Parsing and dispatch are posted to the main thread because the handlers below show
        // toasts, finish activities and notify UI listeners.
        PaoPaoApplication.postInMainThread(() -> {
            LiveChatBean liveChatBean = LiveRoomFactory.parseLiveImMsg(mutilLiveMessage.getData());
            handleImMessage(true, mutilLiveMessage.getFrom(),
                    mutilLiveMessage.getConversitionType(), liveChatBean);
        });
    }

    @Override
    public void onSendCustomMsgSuccess(UXIMMultiLiveMessage mutilLiveMessage) {
        PLog.logLive(TAG, "isMini:" + LiveDataManager.getInstance().isMini()
                + ", from:" + mutilLiveMessage.getFrom()
                + ", conversionType:" + mutilLiveMessage.getConversitionType()
                + ", currentImRoomId:" + LiveDataManager.getInstance().getImRoomId()
                + ", send msgBody:" + mutilLiveMessage.getData());
        // Own sent messages take the same pipeline with isReceive false, so they are added to the
        // chat list and shown locally. Forced hang-ups that check isReceive never fire on this
        // client's own messages.
        LiveChatBean liveChatBean = LiveRoomFactory.parseLiveImMsg(mutilLiveMessage.getData());
        handleImMessage(false, mutilLiveMessage.getFrom(),
                mutilLiveMessage.getConversitionType(), liveChatBean);
        //上报发言成功统计
        try {
            // Statistics are reported only after local handling; any exception from the activity
            // lookup or the report is swallowed so it cannot break message handling.
            UmengStatistics.getInstance().onEvent(BaseApplication.get().getLifecycleComponent().appManager().getTopActivity(), "room_tlaksuccess");
        } catch (Exception ignored) { }
    }

    @Override
    public void onSendCustomMsgFail(int code, String desc, String sendMsg) {
        // Only the sensitive-word rejection gets extra handling. The failed text is reparsed,
        // flagged and added straight to the chat list as a sent message, bypassing checkImLegal
        // and the type handlers, and a warning toast is shown.
        super.onSendCustomMsgFail(code, desc, sendMsg);
        if (code == SENSITIVE_WORD_CODE) {
            LiveChatBean liveChatBean = LiveRoomFactory.parseLiveImMsg(sendMsg);
            liveChatBean.sensitiveWord = true;
            LiveDataManager.getInstance().addNewChatBean(liveChatBean);
            if (mLiveTxImListener != null) {
                mLiveTxImListener.notifyShowImMessage(false, liveChatBean);
            }
            ToastUtils.showToastShortNoContext(R.string.app_live_sensitive_word_tip);
        }
    }

    /**
     * 敏感词的错误码
     */
    private final int SENSITIVE_WORD_CODE = 10016;

    /**
     * 检测IM是否合法
     */
    private boolean checkImLegal(UXIMMessage.UXConversitionType conversionType,
                                 int msgType, long imRoomId) {
        // Rules: box, red-bag and game-push types skip the room check. C2C messages must carry
        // exactly the current room id. Group messages pass when their id is zero or negative or
        // matches. Example: with current room 500, a group message for 600 fails and triggers an
        // exit, a group message with 0 passes, and a C2C message with 0 fails.
        boolean isImLegal = true;
        if (msgType == ILiveServerPushType.TP_SERVER_LIVE_ROOM_BOX
                || msgType == ILiveServerPushType.TP_SERVER_LIVE_RED_BAG
                || msgType == ILiveServerPushType.TP_SERVER_LIVE_GAME_PUSH) {
            //这三种类型不需要判断IM房间
        } else {
            if (conversionType == UXIMMessage.UXConversitionType.C2C) {//点对点
                if (imRoomId != LiveDataManager.getInstance().getImRoomId()) {
                    isImLegal = false;
                }
            } else if (conversionType == UXIMMessage.UXConversitionType.Group) {//群
                // A mismatched positive group room id means this client is still in an old IM
                // room, so besides rejecting the message it leaves the current IM room.
                if (imRoomId > 0 && imRoomId != LiveDataManager.getInstance().getImRoomId()) {
                    isImLegal = false;
                    //消息中的IM房间id与当前IM房间id不一致，退出当前IM房间
                    PaoPaoApplication.getInstance().getTxImDispatcher()
                            .exitTxImRoom("im_msg_illegal", true);
                }
            }
        }
        return isImLegal;
    }

    /**
     * 处理IM消息通用部分，发送的IM也会做回调处理
     */
    private void handleImMessage(boolean isReceive, String from,
                                 UXIMMessage.UXConversitionType conversionType, LiveChatBean liveChatBean) {
        //先判断此IM消息是否属于当前直播间
        if (checkImLegal(conversionType, liveChatBean.type, liveChatBean.imRoomId)) {
            // Types from 30001 upward are server pushes (30001 itself is the stream-switch case
            // below); lower types come from clients. Any legal message reaches the listener after
            // its handler runs, even a type that neither switch handles.
            if (liveChatBean.type >= 30001) {
                handleServerImMessage(isReceive, liveChatBean.type, liveChatBean);
            } else {
                handleClientImMessage(isReceive, liveChatBean.type, liveChatBean);
            }
            if (mLiveTxImListener != null) {
                mLiveTxImListener.notifyShowImMessage(isReceive, liveChatBean);
            }
        } else {
            // Rejected messages are dropped completely: no state changes and no listener
            // notification.
            PLog.logLive(TAG, "live im message illegal");
        }
    }

    /**
     * 处理服务器IM消息
     */
    private void handleServerImMessage(boolean isReceive, int tpReceive, LiveChatBean liveChatBean) {
        switch (tpReceive) {
            case ILiveServerPushType.TP_SERVER_LIVE_SMASH_EGG:
                LiveDataManager.getInstance().addNewChatBean(liveChatBean);
                break;
            case ILiveServerPushType.TP_SERVER_RTMP:
                // Relies on the parsed push carrying mMediaRoomNotifyBean; its media room id
                // becomes the stream to pull.
                long newMediaId = liveChatBean.mMediaRoomNotifyBean.mediaRoomId;
                // The new media room is marked prepared and the playing flag is cleared before any
                // restart. A user on the mic does not pull the viewer stream, and the flags still
                // change for them.
                LiveDataManager.getInstance().setNewMediaRoomIdPrepared(true);
                LiveDataManager.getInstance().setPlayingAudioStream(false);
                //自己不在麦上时才拉取新的音频流
                if (!LiveDataManager.getInstance().isMeOnMic()) {
                    PaoPaoApplication.getInstance().getUgoMediaHandler()
                            .viewerStartAudioStream(String.valueOf(newMediaId), "notify_30001");
                }
                break;
            case ILiveServerPushType.TP_SERVER_NOTIFY_MIC_STATUS_CHANGE:
                // A mic status change only triggers a fresh room-status query; no local mic state
                // is changed here.
                PaoPaoApplication.getInstance().getUgoMediaHandler()
                        .queryRoomStatus("server_notify_mic_status_change");
                break;
            case ILiveServerPushType.TP_SERVER_NOTIFY_LEVEL_CHANGE:
                // Each of the three levels is saved only when its uid is this user and the level
                // is positive. One push can update several levels: richUid equal to my uid with
                // richLevel 12 saves 12, while a charmLevel of 0 is skipped.
                LevelChangeBean levelChangeBean = liveChatBean.mLevelChangeBean;
                if (levelChangeBean != null) {
                    if (LiveDataManager.getInstance().getMyUid() == levelChangeBean.richUid) {
                        if (levelChangeBean.richLevel > 0) {
                            LevelManager.getInstance().saveMyKhLevel(levelChangeBean.richLevel);
                        }
                    }
                    if (LiveDataManager.getInstance().getMyUid() == levelChangeBean.charmUid) {
                        if (levelChangeBean.charmLevel > 0) {
                            LevelManager.getInstance().saveMyTaLevel(levelChangeBean.charmLevel);
                        }
                    }
                    if (LiveDataManager.getInstance().getMyUid() == levelChangeBean.purchaseUid) {
                        if (levelChangeBean.purchaseLevel > 0) {
                            LevelManager.getInstance().saveMyPurchaseLevel(levelChangeBean.purchaseLevel);
                        }
                    }
                }
                break;
            case ILiveServerPushType.TP_SERVER_LIVE_BANNED:
                // The destroy type is recorded (4) and the room is closed before the toast is
                // shown.
                destroyLiveActivity(4);
                ToastUtils.showToastShortNoContext(R.string.app_live_banned_exit_tip);
                break;
            case ILiveServerPushType.TP_SERVER_LIVE_HD_AUDIO_CHANGE:
                // An audio-quality switch resets the media-room flags first, records the message
                // and new audio type, then moves the mic: the owner reconnects and everyone else
                // hangs up. Background music is reset last.
                LiveDataManager.getInstance().setOldMediaRoomExitSuccess(false);
                LiveDataManager.getInstance().setNewMediaRoomIdPrepared(false);
                LiveDataManager.getInstance().setPlayingAudioStream(false);
                LiveDataManager.getInstance().addNewChatBean(liveChatBean);
                if (liveChatBean.mRoomSetChangeBean != null) {//更新房间音频类型
                    LiveDataManager.getInstance().updateRoomAudioType(liveChatBean.mRoomSetChangeBean.type);
                }
                PLog.logLive(TAG, "notify_30011_check_need_re_up_mic");
                if (LiveDataManager.getInstance().isHomeowners()) {//房主重新连麦
                    PaoPaoApplication.getInstance().getUgoMediaHandler()
                            .prepareConnectMic("home_owner_connect_mic_in_30011", false);
                } else {//非房主直接下麦
                    PaoPaoApplication.getInstance().getUgoMediaHandler()
                            .hangUpMic("notify_30011");
                }
                LiveBgmMusicManager.getInstance().resetManager();
                break;
            case ILiveServerPushType.TP_SERVER_LIVE_ROOM_TEMPLATE_CHANGE:
                // Same sequence as the audio-quality switch, except that the room template is
                // updated instead of the audio type.
                LiveDataManager.getInstance().setOldMediaRoomExitSuccess(false);
                LiveDataManager.getInstance().setNewMediaRoomIdPrepared(false);
                LiveDataManager.getInstance().setPlayingAudioStream(false);
                LiveDataManager.getInstance().addNewChatBean(liveChatBean);
                if (liveChatBean.mRoomSetChangeBean != null) {//更新房间模板
                    LiveDataManager.getInstance().updateRoomTemplate(liveChatBean.mRoomSetChangeBean.roomTemplate);
                }
                PLog.logLive(TAG, "notify_30012_check_need_re_up_mic");
                if (LiveDataManager.getInstance().isHomeowners()) {//房主重新连麦
                    PaoPaoApplication.getInstance().getUgoMediaHandler()
                            .prepareConnectMic("home_owner_connect_mic_in_30012", false);
                } else {//非房主直接下麦
                    PaoPaoApplication.getInstance().getUgoMediaHandler()
                            .hangUpMic("notify_30012");
                }
                LiveBgmMusicManager.getInstance().resetManager();
                break;
            case ILiveServerPushType.TP_SERVER_LIVE_ROOM_BOX:
                // Box pushes skip the room check in checkImLegal and are always added here.
                LiveDataManager.getInstance().addNewChatBean(liveChatBean);
                break;
            case ILiveServerPushType.TP_SERVER_LIVE_RED_BAG:
                // Red-bag and game pushes skip checkImLegal but are stored only on an exact id
                // match, so a zero or foreign id is not stored. The listener is still notified for
                // them in handleImMessage.
                if (liveChatBean.imRoomId == LiveDataManager.getInstance().getImRoomId()) {//只处理当前IM房间的消息
                    LiveDataManager.getInstance().addNewChatBean(liveChatBean);
                }
                break;
            case ILiveServerPushType.TP_SERVER_LIVE_GAME_PUSH:
                if (liveChatBean.imRoomId == LiveDataManager.getInstance().getImRoomId()) {//只处理当前IM房间的消息
                    LiveDataManager.getInstance().addNewChatBean(liveChatBean);
                }
                break;
        }
    }

    /**
     * 处理其它客户端发的IM消息
     */
    private void handleClientImMessage(boolean isReceive, int tpReceive, LiveChatBean liveChatBean) {
        // Client message types. Most append to the chat list through LiveDataManager; some also
        // change mic state, roles or room settings.
        switch (tpReceive) {
            case ILiveImTpType.TP_ADD:
                LiveDataManager.getInstance().addNewChatBean(liveChatBean);
                break;
            case ILiveImTpType.TP_UP_MIC_SHOW:
                LiveDataManager.getInstance().addNewChatBean(liveChatBean);
                LiveDataManager.getInstance().setCacheEmbraceBean(null);
                //抱麦消息，清空抱麦缓存
                if (liveChatBean.mEmbraceMicBean.isUp == 1) {
                    LiveDataManager.getInstance().setEmbraceToUpMic(false);
                } else if (liveChatBean.mEmbraceMicBean.isUp == 2) {
                    long embraceToUid = liveChatBean.mEmbraceMicBean.embraceToUid;
                    long myUid = LiveDataManager.getInstance().getMyUid();
                    boolean isMeOnMic = LiveDataManager.getInstance().isMeOnMic();
                    PLog.logLive(TAG, "be_embrace_down_mic"
                            + ", isReceive:" + isReceive
                            + ", embraceToUid:" + embraceToUid
                            + ", myUid:" + myUid
                            + ", isMeOnMic:" + isMeOnMic);
                    //抱麦到当前用户麦位，自己刚好在麦上收到这个消息，需要被迫下麦
                    if (isReceive && embraceToUid == myUid && isMeOnMic) {
                        PaoPaoApplication.getInstance().getUgoMediaHandler()
                                .hangUpMic("be_embrace_down_mic");
                    }
                }
                break;
            case ILiveImTpType.TP_FORBID_MIC:
                LiveDataManager.getInstance().addNewChatBean(liveChatBean);
                //收到封麦消息且被封的是自己所在的麦位时要把自己下麦
                if (isReceive
                        && LiveDataManager.getInstance().isMeOnMic()
                        && liveChatBean.mBanMicBean.banMicSeq == LiveDataManager.getInstance().getMyMicSeq()) {
                    PaoPaoApplication.getInstance().getUgoMediaHandler()
                            .hangUpMic("be_forbid_mic");
                }
                break;
            case ILiveImTpType.TP_REFRESH_M_OR_B_LIST:
                if (liveChatBean != null) {
                    // refreshType 1 is the manager list and 2 the blacklist; actionType 1 adds and
                    // 2 removes. The lists are always updated, but chat entries, role changes and
                    // toasts happen only when opUid is this user.
                    int refreshType = liveChatBean.mManagerBlackUpdateBean.refreshType;
                    int actionType = liveChatBean.mManagerBlackUpdateBean.actionType;
                    long opUid = liveChatBean.mManagerBlackUpdateBean.opUid;
                    if (refreshType == 1) {//管理变更
                        if (actionType == 1) {//添加管理
                            LiveDataManager.getInstance().addSomeBody2ManagerList(opUid);
                            if (LiveDataManager.getInstance().getMyUid() == opUid) {//操作对象是自己
                                LiveDataManager.getInstance().addNewChatBean(liveChatBean);
                                if (!LiveDataManager.getInstance().isHomeowners()) {//自己不是主播
                                    // Role 1 marks a manager and role 0 resets it; the owner's
                                    // role is never overwritten by these messages.
                                    LiveDataManager.getInstance().setMyRole(1);
                                }
                            }
                        } else if (actionType == 2) {//删除管理
                            LiveDataManager.getInstance().removeSomeBodyFromManagerList(opUid);
                            if (LiveDataManager.getInstance().getMyUid() == opUid) {//操作对象是自己
                                LiveDataManager.getInstance().addNewChatBean(liveChatBean);
                                //收到被取消管理员信息需要把自身的角色变量重置
                                if (!LiveDataManager.getInstance().isHomeowners()) {//自己不是主播
                                    LiveDataManager.getInstance().setMyRole(0);
                                }
                            }
                        }
                    } else if (refreshType == 2) {//黑名单变更
                        if (actionType == 1) {//添加黑名单
                            LiveDataManager.getInstance().addSomeBody2BlackList(opUid);
                            // Being blacklisted exits the room at once: toast first, then destroy
                            // type 5, which either closes LiveActivity or hands off to the mini
                            // player.
                            if (LiveDataManager.getInstance().getMyUid() == opUid) {//收到被拉黑的消息,需要立即退出直播间
                                ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.live_opposite_black_tip));
                                destroyLiveActivity(5);
                            }
                        } else if (actionType == 2) {//移除黑名单
                            LiveDataManager.getInstance().removeSomeBodyFromBlackList(opUid);
                            // Being removed from the blacklist only shows a toast; no room state
                            // changes for this user.
                            if (LiveDataManager.getInstance().getMyUid() == opUid) {
                                ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.live_opposite_cancel_black_tip));
                            }
                        }
                    }
                }
                break;
            case ILiveImTpType.TP_SILENT_MIC_SHOW:
            case ILiveImTpType.TP_TXT:
            case ILiveImTpType.TP_SHARE_LIVE:
            case ILiveImTpType.TP_RED_BAG_GRAB_SUCCESS:
            case ILiveImTpType.TP_GAME_INVITE_MSG:
                // These types need no state change beyond adding their text to the public chat.
                LiveDataManager.getInstance().addNewChatBean(liveChatBean);
                //公屏需要显示这类消息文字信息
                break;
            case ILiveImTpType.TP_ROOM_INFO_UPDATE:
                //重新查询房间信息并刷新界面
                LiveHttpRequest.getInstance().queryRoomById(LoginUserManager.instance().getUid(), LiveDataManager.getInstance().getRoomId())
                        .subscribe(new BaseResponseObserver<LiveRoomWrapperBean>() {
                            @Override
                            public void onResponse(LiveRoomWrapperBean roomWrapperBean) {
                                if (roomWrapperBean != null) {
                                    if (roomWrapperBean.userResp != null) {
                                        LiveDataManager.getInstance().setAnchorUid(roomWrapperBean.userResp.uid);
                                        // The anchor uid is stored and the anchor's role is forced
                                        // to 2 before the wrapper is saved, so the stored bean
                                        // always marks the anchor with role 2.
                                        roomWrapperBean.userResp.role = 2;
                                    }
                                    if (roomWrapperBean.roomResp != null) {
                                        LiveDataManager.getInstance().setCloseComment(roomWrapperBean.roomResp.closeComment);
                                    }
                                    LiveDataManager.getInstance().setLiveRoomWrapperBean(roomWrapperBean);
                                    // The role from the server replaces any role set earlier by
                                    // manager-change messages.
                                    LiveDataManager.getInstance().setMyRole(roomWrapperBean.loginUserRole);
                                    if (mLiveTxImListener != null) {
                                        mLiveTxImListener.notifyUpdateRoomInfoUi();
                                    }
                                }
                            }

                            @Override
                            public void onException(NetException e) {
                                PLog.logLive(TAG, "tp 108 query room info error");
                            }
                        });
                break;
            case ILiveImTpType.TP_GIFT:
                // The original gift message is always added. For uiStyle 1, each recipient also
                // gets its own uiStyle 2 copy so the gift appears on that mic seat. Example:
                // recipients at phoneIndex 2, 7 and 4 produce the original plus two
                // single-recipient messages.
                LiveDataManager.getInstance().addNewChatBean(liveChatBean);
                if (liveChatBean.mGiftMsgBean.uiStyle == 1) {
                    //uiStyle为1时，把giftToList按麦位拆成单条uiStyle为2的消息，才能正确显示在麦位上
                    ArrayList<OnMicBean> giftToList = liveChatBean.mGiftMsgBean.giftToList;
                    //按麦位规则调整数据
                    LiveDataManager.getInstance().adjustMicPSqe(giftToList);
                    for (int i = 0; i < giftToList.size(); i++) {
                        //phoneIndex为7的不拆分
                        if (liveChatBean.mGiftMsgBean.giftToList.get(i).phoneIndex != 7) {
                            // Only the fields listed here are copied into the per-seat message;
                            // any other LiveChatBean or GiftMsgBean field keeps its default.
                            LiveChatBean tempLiveChatBean = new LiveChatBean();
                            tempLiveChatBean.uid = liveChatBean.uid;
                            tempLiveChatBean.headUrl = liveChatBean.headUrl;
                            tempLiveChatBean.name = liveChatBean.name;
                            tempLiveChatBean.type = liveChatBean.type;
                            tempLiveChatBean.content = liveChatBean.content;
                            tempLiveChatBean.admin = liveChatBean.admin;
                            tempLiveChatBean.khLevel = liveChatBean.khLevel;
                            tempLiveChatBean.purchaseLevel = liveChatBean.purchaseLevel;
                            tempLiveChatBean.isNew = liveChatBean.isNew;
                            tempLiveChatBean.imRoomId = liveChatBean.imRoomId;
                            GiftMsgBean giftMsgBean = new GiftMsgBean();
                            ArrayList<OnMicBean> tempGiftToList = new ArrayList<>();
                            // The copy holds the same OnMicBean object as the original list, so
                            // changes to it show in both messages.
                            tempGiftToList.add(liveChatBean.mGiftMsgBean.giftToList.get(i));
                            giftMsgBean.giftToList = tempGiftToList;
                            giftMsgBean.giftId = liveChatBean.mGiftMsgBean.giftId;
                            giftMsgBean.giftName = liveChatBean.mGiftMsgBean.giftName;
                            giftMsgBean.giftPic = liveChatBean.mGiftMsgBean.giftPic;
                            giftMsgBean.giftNumber = liveChatBean.mGiftMsgBean.giftNumber;
                            giftMsgBean.fromMicSeq = liveChatBean.mGiftMsgBean.fromMicSeq;
                            giftMsgBean.uiStyle = 2;
                            tempLiveChatBean.mGiftMsgBean = giftMsgBean;
                            LiveDataManager.getInstance().addNewChatBean(tempLiveChatBean);
                        }
                    }
                }
                break;
            case ILiveImTpType.TP_EXPRESSION:
                // Expressions are handled only while isMini is true. Otherwise the early return
                // skips storing, but handleImMessage still notifies the listener afterwards.
                if (!LiveDataManager.getInstance().isMini()) {
                    return;
                }
                // The message is stored only when EmojiManager accepts the emoji id into its list.
                if (EmojiManager.getInstance().emojiAddIntoList(liveChatBean.mEmojBean.emojiId)) {
                    LiveDataManager.getInstance().addNewChatBean(liveChatBean);
                }
                break;
            case ILiveImTpType.TP_CLOSE_OR_OPEN_COMMENT:
                LiveDataManager.getInstance().addNewChatBean(liveChatBean);
                // A closeComment value of 1 means comments are closed; closing also filters the
                // existing comment messages out of the stored chat.
                LiveDataManager.getInstance().setCloseComment(liveChatBean.closeComment == 1);
                if (LiveDataManager.getInstance().isCloseComment()) {
                    LiveDataManager.getInstance().filterCommentMsg();
                }
                break;
        }
    }

    /**
     * 记录销毁类型，小窗时交给小窗播放器处理，否则关闭直播Activity
     */
    public void destroyLiveActivity(int destroyType) {
        // The type is stored before either branch runs, so the mini player or the closing page can
        // read why the room is being destroyed.
        LiveDataManager.getInstance().setDestroyType(destroyType);
        if (LiveDataManager.getInstance().isMini()) {
            MiniPlayer.getInstance().checkExecuteDestroyType("destroyLiveActivity");
        } else {
            // In full-page mode nothing is finished unless the isLiveActivityExist flag is set.
            if (LiveConstant.isLiveActivityExist) {
                finishLiveActivity();
            }
        }
    }

    /**
     * 遍历关闭直播Activity
     */
    private void finishLiveActivity() {
        // Searches the application's tracked activity list and finishes the first activity whose
        // exact class is LiveActivity; subclasses do not match, and a null list does nothing.
        List<Activity> runningActivities = BaseApplication.get().getLifecycleComponent().appManager().mActivityList;
        if (runningActivities == null) {
            return;
        }
        for (Activity activity : runningActivities) {
            if (LiveActivity.class.getName().equals(activity.getClass().getName())) {
                activity.finish();
                break;
            }
        }
    }

    /**
     * 直播IM操作后的业务通知
     */
    public interface ILiveTxImListener {

        /**
         * 通知更新直播间信息UI
         */
        void notifyUpdateRoomInfoUi();

        /**
         * 通知显示IM消息
         */
        void notifyShowImMessage(boolean isReceive, LiveChatBean liveChatBean);
    }
}
