/*
 * Callback contract for connection, login, screen, battery, network-type and incoming-packet
 * events; MessageDispatcher implements it by fanning each call out to its handlers.
 */
package com.yx.push.diapatcher;

import com.yx.push.ResponsePacket;

public interface IMessageDispatch {

    /**
     * 返回登录状态
     *
     * @param loginState
     * @param msg
     */
    void onTcpLoginStateResponse(int loginState, String msg);

    void onTcpConnected(boolean connected);

    void onTcpDisConnected();

    void onScreenOff();

    void onScreenOn();

    void onBatteryChange();

    boolean onNetConnectionTypeChange(int type, String ext);

    void onResponsePacket(ResponsePacket responsePacket);
}
