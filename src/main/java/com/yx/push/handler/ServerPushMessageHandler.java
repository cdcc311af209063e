/*
 * Acknowledges every server-pushed packet and then hands it to an upper-layer IServerPushHandler,
 * chosen by the master business code in the packet's JSON body. The slave business code is passed
 * along with it. Dagger injects the handler with the Application, and the upper layer attaches the
 * bridge later through setServerPushHandler. Until that bridge is set, packets are still
 * acknowledged but onResponseMessage returns false.
 */
package com.yx.push.handler;

import android.app.Application;

import com.yx.framework.common.utils.log.PLog;
import com.yx.push.ResponsePacket;
import com.yx.push.di.scope.PushScope;
import com.yx.push.listeners.IServerPushHandler;

import javax.inject.Inject;

/**
 * 服务器推送的一些消息处理的处理器
 */
@PushScope
public class ServerPushMessageHandler extends ResponseMessageHandler {

    private static final String TAG = "ServerPushMessageHandler";

    /**
     * Stays null until setServerPushHandler is called. Each dispatch branch checks for null, so a
     * push that arrives before the bridge is set is acknowledged and then dropped.
     */
    private IServerPushHandler mServerPushHandler;

    @Inject
    public ServerPushMessageHandler(Application application) {
        super(application);
        PLog.d("MessageDispatcher","ServerPushMessageHandler: constuct");
    }

    /**
     * 由于服务器推送各种响应信息逻辑交由上层处理，该方法为上层和push模块搭建桥梁。
     * @param handler 上层的推送处理器
     */
    public void setServerPushHandler(IServerPushHandler handler){
        this.mServerPushHandler = handler;
    }

    @Override
    public boolean onResponseMessage(ResponsePacket packet, boolean isTimerRetransmission) {
        PLog.logImMessages("revc server push message: " + packet.getBodyString());
        // The acknowledgement goes out before dispatch and does not depend on whether any branch
        // handles the packet or what it returns.
        ackServerPushMessage(packet);
        boolean result = false;
        int masterBusiness = packet.mJsonBodyModel.getMasterBusiness();
        int slaveBusiness = packet.mJsonBodyModel.getSlaveBusiness();

        // 按主业务类型分发给上层处理
        switch (masterBusiness) {
            // Master code 1 is the only branch that receives the whole packet; the other branches
            // get only the slave code.
            case 1:
                if(mServerPushHandler != null){
                    result = mServerPushHandler.performAccountAction(packet,slaveBusiness);
                }
                break;
            case 2:
                if(mServerPushHandler != null){
                    result = mServerPushHandler.performLogAction(slaveBusiness);
                }
                break;
            case 3:
                if(mServerPushHandler != null){
                    result = mServerPushHandler.performFriendsAction(slaveBusiness);
                }
                break;

            // Master codes with no case, such as 4, skip every branch and leave result false.
            case 5:
                if(mServerPushHandler != null){
                    result = mServerPushHandler.performPayAction(slaveBusiness);
                }
                break;

        }

        return result;

    }
}
