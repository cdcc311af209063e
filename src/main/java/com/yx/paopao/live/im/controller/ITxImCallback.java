/*
 * Lists the IM events a chat-room proxy reports: incoming messages, login and logout results, room
 * enter and exit results, send results and connection status changes. TxImDispatcher implements it
 * to keep the shared login flags and forward events, while BaseTxImHandler gives every event an
 * empty body.
 */
package com.yx.paopao.live.im.controller;

import com.solrino.sdk.im.UXIMMultiLiveMessage;

public interface ITxImCallback {

    void onReceiveNewMessageCustom(UXIMMultiLiveMessage message);

    void onReceiveNewMessageSystem(int type);

    /**
     * In the dispatcher, isNeedEnterRoom decides whether a room is entered after the login
     * succeeds.
     */
    void onTxImLoginSuccess(boolean isNeedEnterRoom, long uid);

    void onTxImLoginFail(long uid, int errorCode, String errorMsg);

    void onTxImLogoutSuccess();

    void onTxImLogoutFail(int errorCode, String errorMsg);

    void onTxImEnterRoomSuccess(long newImRoomId);

    void onTxImEnterRoomFail(int errorCode, long newImRoomId, String errorMsg);

    /**
     * When isNeedReEnterNewImRoom is true, the dispatcher enters the handler's current room after
     * the exit.
     */
    void onTxImExitRoomSuccess(String quitReason, boolean isNeedReEnterNewImRoom);

    void onTxImExitRoomFail(int errorCode, String errorMsg, String quitReason, boolean isNeedReEnterNewImRoom);

    void onSendCustomMsgSuccess(UXIMMultiLiveMessage message);

    void onSendCustomMsgFail(int errorCode, String errorMsg, String sendMessage);

    void onTxImStatusConnected();

    void onTxImStatusDisconnected(int errorCode, String errorMsg);

    void onTxImStatusWifiNeedAuth(String msg);

    void onTxImStatusForceOffline();
    /**
     * 票据过期，需要重新生成票据，然后再次用新票据进行登录。
     */
    void onTxImStatusUserSigExpired();
}
