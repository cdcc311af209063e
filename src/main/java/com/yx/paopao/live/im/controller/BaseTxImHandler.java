/*
 * Gives every IM callback an empty body, so a room handler overrides only the events it needs. The
 * three abstract methods must be supplied because TxImDispatcher calls them directly: the room id
 * to enter, whether the page is in front, and teardown on logout.
 */
package com.yx.paopao.live.im.controller;

import com.solrino.sdk.im.UXIMMultiLiveMessage;

public abstract class BaseTxImHandler implements ITxImCallback {

    /**
     * Read by the dispatcher after login and after a room exit; a value of 0 or less makes it skip
     * entering a room.
     */
    public abstract long getNewImRoomId();

    /**
     * Decides on reconnect whether the dispatcher logs in with or without entering the room.
     */
    public abstract boolean isInMiniOrPageForeground();

    /**
     * Called by the dispatcher's logoutTxIm even when no IM logout is attempted.
     */
    public abstract void destroyActivityWhenLogout();

    @Override
    public void onReceiveNewMessageCustom(UXIMMultiLiveMessage message) {

    }

    @Override
    public void onReceiveNewMessageSystem(int type) {

    }

    @Override
    public void onTxImLoginSuccess(boolean isNeedEnterRoom, long uid) {

    }

    @Override
    public void onTxImLoginFail(long uid, int errorCode, String errorMsg) {

    }

    @Override
    public void onTxImLogoutSuccess() {

    }

    @Override
    public void onTxImLogoutFail(int errorCode, String errorMsg) {

    }

    @Override
    public void onTxImEnterRoomSuccess(long newImRoomId) {

    }

    @Override
    public void onTxImEnterRoomFail(int errorCode, long newImRoomId, String errorMsg) {

    }

    @Override
    public void onTxImExitRoomSuccess(String quitReason, boolean isNeedReEnterNewImRoom) {

    }

    @Override
    public void onTxImExitRoomFail(int errorCode, String errorMsg, String quitReason, boolean isNeedReEnterNewImRoom) {

    }

    @Override
    public void onSendCustomMsgSuccess(UXIMMultiLiveMessage message) {

    }

    @Override
    public void onSendCustomMsgFail(int errorCode, String errorMsg, String sendMessage) {

    }

    @Override
    public void onTxImStatusConnected() {

    }

    @Override
    public void onTxImStatusDisconnected(int errorCode, String errorMsg) {

    }

    @Override
    public void onTxImStatusWifiNeedAuth(String errorMsg) {

    }

    @Override
    public void onTxImStatusForceOffline() {

    }

    @Override
    public void onTxImStatusUserSigExpired() {

    }
}
