/*
 * Routes IM SDK events to one of two room handlers and drives the login, room-enter and room-exit
 * sequence. loginTxIm fetches a signature over HTTP, builds a LiveChatRoomProxy that reports back
 * here, and logs in. The callbacks then update the static LiveConstant flags (logging in, logged
 * in, in a room) and chain to the next step. mRoomType picks the handler that receives forwarded
 * events and supplies the room id, so events are dropped while it is ROOM_TYPE_NONE. Switching
 * rooms means exiting with re-entry requested, then entering the handler's room when the exit
 * result arrives.
 */
package com.yx.paopao.live.im.controller;

import android.app.Application;

import com.solrino.sdk.im.UXIMMultiLiveMessage;
import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.live.constants.LiveConstant;
import com.yx.paopao.live.http.LiveHttpRequest;
import com.yx.paopao.live.http.bean.TxSignBean;
import com.yx.paopao.live.im.LiveChatRoomProxy;
import com.yx.paopao.live.im.LiveTxImHandler;
import com.yx.paopao.ta.accompany.handler.TabanTxImHandler;
import com.yx.paopaobase.data.login.LoginUserManager;

import javax.inject.Inject;

/**
 * 腾讯IM 消息分发器
 */
public class TxImDispatcher implements ITxImCallback {
    private static final String TAG = "LiveActivity";

    private Application mApplication;
    private LiveTxImHandler mLiveTxImHandler;
    private TabanTxImHandler mTabanTxImHandler;

    /**
     * Null until the first signature response arrives, and replaced by a new proxy on each later
     * one; every send and exit method does nothing while it is null.
     */
    private LiveChatRoomProxy mLiveChatRoomProxy;
    /**
     * Chooses the handler in getDispatcher; within this class it changes only in enterTxImRoom and
     * exitTxImRoomById.
     */
    private RoomType mRoomType = RoomType.ROOM_TYPE_NONE;

    @Inject
    public TxImDispatcher(Application application) {
        mApplication = application;
        mLiveTxImHandler = new LiveTxImHandler();
        mTabanTxImHandler = new TabanTxImHandler();
        // The proxy is still null at this point, so construction always starts a login that does
        // not enter a room.
        if (mLiveChatRoomProxy == null) {
            loginTxIm(false, "connect_and_no_enter");
        }
    }

    public LiveTxImHandler getLiveTxImHandler() {
        return mLiveTxImHandler;
    }

    public TabanTxImHandler getTabanTxImHandler() {
        return mTabanTxImHandler;
    }

    public RoomType getRoomType() {
        return mRoomType;
    }

    /**
     * Returns null for ROOM_TYPE_NONE, which is why every forwarding callback checks for null
     * first.
     */
    private BaseTxImHandler getDispatcher() {
        if (mRoomType == RoomType.ROOM_TYPE_LIVE) {
            return mLiveTxImHandler;
        } else if (mRoomType == RoomType.ROOM_TYPE_TABAN) {
            return mTabanTxImHandler;
        }
        return null;
    }

    /**
     * IM登录
     */
    public void loginTxIm(final boolean isNeedEnterRoom, final String reason) {
        // The static flag stays true from here until a login success or failure callback or a
        // signature request error clears it, so repeated triggers such as reconnects and send
        // failures do not start parallel logins.
        if (LiveConstant.isTxImLogining) {
            PLog.logLive(TAG, "tx im is logining, no need duplicate retry2");
            return;
        }
        LiveConstant.isTxImLogining = true;
        // User id, name and avatar are read now, before the asynchronous signature request, and
        // used when it answers.
        final long myUid = LoginUserManager.instance().getUid();
        final String nickName = LoginUserManager.instance().getName();
        final String headUrl = LoginUserManager.instance().getHead();
        LiveHttpRequest.getInstance().getTxImSignInfo(myUid).subscribe(new BaseResponseObserver<TxSignBean>() {
            @Override
            public void onResponse(TxSignBean txSignBean) {
                PLog.logLive(TAG, "get tx im token, mMyUid:" + myUid + ", txAppId:" + txSignBean.txAppId + ", txAccountType:" + txSignBean.txAccountType + ", reason:" + reason + ", isNeedEnterRoom:" + isNeedEnterRoom);

                // The proxy gets this dispatcher as its callback, so SDK results come back through
                // the ITxImCallback methods below.
                mLiveChatRoomProxy = new LiveChatRoomProxy(mApplication, TxImDispatcher.this, txSignBean.txAppId);

                //设置连接状态监听
                mLiveChatRoomProxy.setConnectionListener();

                //设置用户状态监听
                mLiveChatRoomProxy.setUserStatusListener();

                // onTxImLoginSuccess uses its isNeedEnterRoom argument to decide whether to enter
                // a room afterwards.
                mLiveChatRoomProxy.imLogin(isNeedEnterRoom, myUid, nickName,headUrl, txSignBean.txAppId, txSignBean.txAccountType, txSignBean.txSign);
            }

            @Override
            public void onException(NetException e) {
                // Only the request error clears the in-progress flag here; a successful response
                // leaves it set until the login result callback arrives.
                LiveConstant.isTxImLogining = false;
                PLog.d(TAG, "e:" + e);
            }
        });
    }

    /**
     * IM登出
     */
    public void logoutTxIm() {
        if (mLiveChatRoomProxy != null) {
            mLiveChatRoomProxy.imLogOut();
        }
        // Runs even when no proxy exists, so the current handler gets its teardown request
        // whenever a room type is set.
        destroyActivityWhenLogout();
    }

    private void destroyActivityWhenLogout() {
        if (getDispatcher() != null) {
            getDispatcher().destroyActivityWhenLogout();
        }
    }

    /**
     * 进入IM房间
     */
    private void enterTxImRoom(String reason, long newImRoomId, RoomType roomType) {
        // The type is stored first so callbacks caused by this entry, or by the exit below, reach
        // the matching handler.
        mRoomType = roomType;
        // Reads the proxy, so this needs a signature response to have created it; the callers here
        // are the login and exit callbacks.
        long oldImRoomId = mLiveChatRoomProxy.getImRoomId();
        PLog.logLive(TAG, "prepare enter im room[" + newImRoomId + "], reason:" + reason + ", isImLogin:" + LiveConstant.isIMLogin + ", hasEntered:" + LiveConstant.isEnterImRoom + "[" + oldImRoomId + "], roomType:" + roomType);
        if (LiveConstant.isIMLogin) {
            // Not yet in a room: enter directly, and the result arrives in onTxImEnterRoomSuccess
            // or onTxImEnterRoomFail.
            if (!LiveConstant.isEnterImRoom) {
                mLiveChatRoomProxy.enterLiveChatRoom(newImRoomId);
            } else {
                // Already in a room: a different positive old id triggers an exit with re-entry.
                // For example, with old 100 and new 200 it exits 100, then enters 200 from the
                // exit callback once isEnterImRoom is cleared. The same id, or an old id of 0 or
                // less, does nothing.
                if (oldImRoomId > 0 && newImRoomId != oldImRoomId) {
                    exitTxImRoom("old_new_im_room_different", true);
                }
            }
        } else {
            // Not logged in: log in with entry requested, and onTxImLoginSuccess calls back here
            // with the handler's room id.
            loginTxIm(true, "enterTxImRoom");
        }
    }

    /**
     * 离开IM房间
     */
    public void exitTxImRoom(String reason, boolean isNeedReEnterNewImRoom) {
        PLog.logLive(TAG, "exit im room, reason:" + reason + ", isNeedReEnterNewImRoom:" + isNeedReEnterNewImRoom);
        if (mLiveChatRoomProxy != null) {
            // The exit result arrives through onTxImExitRoomSuccess or onTxImExitRoomFail, which
            // enter a room again when their isNeedReEnterNewImRoom argument is true.
            mLiveChatRoomProxy.quiteChatRoom(reason, isNeedReEnterNewImRoom);
        }
    }

    public void exitTxImRoomById(String reason, long roomId, boolean isNeedReEnterNewImRoom, RoomType roomType) {
        // Setting the type before exiting makes a later re-entry use the new type's handler and
        // its room id.
        mRoomType = roomType;
        PLog.logLive(TAG, "exit im room[" + roomId + "], reason:" + reason + ", isNeedReEnterNewImRoom:" + isNeedReEnterNewImRoom);
        if (mLiveChatRoomProxy != null) {
            mLiveChatRoomProxy.quiteChatRoomById(reason, roomId, isNeedReEnterNewImRoom);
        }
    }

    /**
     * 发礼物消息，弹幕消息，表情，滴词消息
     */
    public void sendMessageC2G(int priority, String content) {
        // Messages sent before the first signature response are dropped without notice because no
        // proxy exists yet.
        if (mLiveChatRoomProxy != null) {
            mLiveChatRoomProxy.sendCustomMessageC2G(priority, content);
        }
    }

    /**
     * 红包消息，赞
     */
    public void sendMessageC2C(long toUid, String content) {
        if (mLiveChatRoomProxy != null) {
            mLiveChatRoomProxy.sendCustomMessageC2C(toUid, content);
        }
    }

    /**
     * TXIM普通文本消息
     *
     * @param priority
     * @param content
     */
    public void sendMessageText(int priority, String content) {
        if (mLiveChatRoomProxy != null) {
            mLiveChatRoomProxy.sendCustomMessageText(priority, content);
        }
    }

    private long getNewImRoomId() {
        // Stays 0 when no handler is selected; every caller treats 0 or less as no room to enter.
        long newImRoomId = 0;
        if (getDispatcher() != null) {
            newImRoomId = getDispatcher().getNewImRoomId();
        }
        return newImRoomId;
    }

    @Override
    public void onReceiveNewMessageCustom(UXIMMultiLiveMessage message) {
        if (getDispatcher() != null) {
            getDispatcher().onReceiveNewMessageCustom(message);
        }
    }

    @Override
    public void onReceiveNewMessageSystem(int msgType) {
        if (getDispatcher() != null) {
            getDispatcher().onReceiveNewMessageSystem(msgType);
        }
    }

    @Override
    public void onTxImLoginSuccess(boolean isNeedEnterRoom, long uid) {
        PLog.logLive(TAG, "tx im login success, uid:" + uid + ", isNeedEnterRoom:" + isNeedEnterRoom);
        // Clearing the in-progress flag lets later loginTxIm calls run again.
        LiveConstant.isIMLogin = true;
        LiveConstant.isTxImLogining = false;

        if (isNeedEnterRoom) {
            final long newImRoomId = getNewImRoomId();
            // The room id comes from the current handler, so under ROOM_TYPE_NONE it is 0 and
            // nothing is entered.
            if (newImRoomId > 0) {
                enterTxImRoom("ImLoginSuccess", newImRoomId, mRoomType);
            }
        }
    }

    @Override
    public void onTxImLoginFail(long uid, int errorCode, String errorMsg) {
        PLog.logLive(TAG, "tx im login fail, uid:" + uid + ", code:" + errorCode + ", msg:" + errorMsg);
        // All three flags are reset so the next loginTxIm call is not blocked and a later enter
        // begins with a fresh login.
        LiveConstant.isIMLogin = false;
        LiveConstant.isTxImLogining = false;
        LiveConstant.isEnterImRoom = false;
        if (getDispatcher() != null) {
            getDispatcher().onTxImLoginFail(uid, errorCode, errorMsg);
        }
    }

    @Override
    public void onTxImLogoutSuccess() {
        PLog.logLive(TAG, "tx im logout success");
        // The in-progress flag is left as it is; only the login and room flags drop.
        LiveConstant.isIMLogin = false;
        LiveConstant.isEnterImRoom = false;
        if (getDispatcher() != null) {
            getDispatcher().onTxImLogoutSuccess();
        }
    }

    @Override
    public void onTxImLogoutFail(int errorCode, String errorMsg) {
        PLog.logLive(TAG, "tx im logout fail, code:" + errorCode + ", msg:" + errorMsg);
        if (getDispatcher() != null) {
            getDispatcher().onTxImLogoutFail(errorCode, errorMsg);
        }
    }

    @Override
    public void onTxImEnterRoomSuccess(long newImRoomId) {
        PLog.logLive(TAG, "enter im room[" + newImRoomId + "] success");
        // With this flag set, a later enterTxImRoom for a different room exits first instead of
        // entering directly.
        LiveConstant.isEnterImRoom = true;
        if (getDispatcher() != null) {
            getDispatcher().onTxImEnterRoomSuccess(newImRoomId);
        }
    }

    @Override
    public void onTxImEnterRoomFail(int errorCode, long newImRoomId, String errorMsg) {
        PLog.logLive(TAG, "enter im room[" + newImRoomId + "] fail, code:" + errorCode + ", msg:" + errorMsg);
        // Clearing the login flag too means the next enterTxImRoom logs in again before entering.
        LiveConstant.isIMLogin = false;
        LiveConstant.isEnterImRoom = false;
        if (getDispatcher() != null) {
            getDispatcher().onTxImEnterRoomFail(errorCode, newImRoomId, errorMsg);
        }
        //错误码10010 时重新登录并再次进入房间
        if (errorCode == 10010) {
            // The handler is notified first; for error code 10010 a new login with entry follows
            // at once, and its success callback enters the handler's room again.
            loginTxIm(true, "retry");
        }
    }

    @Override
    public void onTxImExitRoomSuccess(String quitReason, boolean isNeedReEnterNewImRoom) {
        PLog.logLive(TAG, "exit im room success, quitReason:" + quitReason + ", isNeedReEnterNewImRoom:" + isNeedReEnterNewImRoom);
        // Cleared before re-entering so enterTxImRoom takes its direct-enter branch rather than
        // exiting again.
        LiveConstant.isEnterImRoom = false;

        if (isNeedReEnterNewImRoom) {
            final long newImRoomId = getNewImRoomId();
            if (newImRoomId > 0) {
                enterTxImRoom("re_enter_new_im_room", newImRoomId, mRoomType);
            }
        }
    }

    @Override
    public void onTxImExitRoomFail(int errorCode, String errorMsg, String quitReason, boolean isNeedReEnterNewImRoom) {
        PLog.logLive(TAG, "exit im room fail, code:" + errorCode + ", msg:" + errorMsg + ", quitReason:" + quitReason + ", isNeedReEnterNewImRoom:" + isNeedReEnterNewImRoom + "[" + getNewImRoomId() + "]");

        // Re-entry is attempted as on success, but isEnterImRoom keeps its current value, so
        // enterTxImRoom decides with the flag as it stands.
        if (isNeedReEnterNewImRoom) {
            final long newImRoomId = getNewImRoomId();
            if (newImRoomId > 0) {
                enterTxImRoom("re_enter_new_im_room", newImRoomId, mRoomType);
            }
        }
    }

    @Override
    public void onSendCustomMsgSuccess(UXIMMultiLiveMessage message) {
        if (getDispatcher() != null) {
            getDispatcher().onSendCustomMsgSuccess(message);
        }
    }

    @Override
    public void onSendCustomMsgFail(int errorCode, String errorMsg, String sendMessage) {
        if (getDispatcher() != null) {
            getDispatcher().onSendCustomMsgFail(errorCode, errorMsg, sendMessage);
        }

        PLog.logLive(TAG, "send msg fail code:" + errorCode + ", msg:" + errorMsg);
        // If a login is already running, the recovery below is skipped.
        if (LiveConstant.isTxImLogining) {
            PLog.logLive("tx im is logining, no need duplicate retry");
            return;
        }
        // Recovery: leave the room without re-entry, drop both flags, then log in with entry, so
        // onTxImLoginSuccess enters the handler's room again through the direct-enter branch.
        exitTxImRoom("send_msg_fail", false);
        LiveConstant.isEnterImRoom = false;
        LiveConstant.isIMLogin = false;

        loginTxIm(true, "retry");
    }

    @Override
    public void onTxImStatusConnected() {
        boolean isInMiniOrPageForeground = false;
        if (getDispatcher() != null) {
            isInMiniOrPageForeground = getDispatcher().isInMiniOrPageForeground();
        }
        PLog.logLive(TAG, "tx im connect, isImLogin:" + LiveConstant.isIMLogin + ", isInMiniOrPageForeground:" + isInMiniOrPageForeground);
        // Acts only when not logged in; a handler in the foreground or mini window gets a login
        // with entry, while no handler or a background one gets a login without it.
        if (!LiveConstant.isIMLogin) {
            if (isInMiniOrPageForeground) {
                loginTxIm(true, "connect_and_enter");
            } else {
                loginTxIm(false, "connect_and_no_enter");
            }
        }
    }

    @Override
    public void onTxImStatusDisconnected(int errorCode, String errorMsg) {
        PLog.logLive(TAG, "tx im disconnect");
        // No login is attempted here; the cleared flags let onTxImStatusConnected log in again
        // when the connection returns.
        LiveConstant.isIMLogin = false;
        LiveConstant.isEnterImRoom = false;
        if (getDispatcher() != null) {
            getDispatcher().onTxImStatusDisconnected(errorCode, errorMsg);
        }
    }

    @Override
    public void onTxImStatusWifiNeedAuth(String errorMsg) {
        PLog.logLive(TAG, "tx im wifi need auth");
        if (getDispatcher() != null) {
            getDispatcher().onTxImStatusWifiNeedAuth(errorMsg);
        }
    }

    @Override
    public void onTxImStatusForceOffline() {
        PLog.logLive(TAG, "tx im force offline");
        if (getDispatcher() != null) {
            getDispatcher().onTxImStatusForceOffline();
        }
    }

    @Override
    public void onTxImStatusUserSigExpired() {
        PLog.logLive(TAG, "tx im user sign expired");
        if (getDispatcher() != null) {
            getDispatcher().onTxImStatusUserSigExpired();
        }
    }

    /**
     * ROOM_TYPE_NONE selects no handler, so forwarded events are dropped.
     */
    public enum RoomType {
        ROOM_TYPE_NONE,
        ROOM_TYPE_LIVE,
        ROOM_TYPE_TABAN,
    }
}
