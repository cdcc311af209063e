package com.yx.push.diapatcher;

import com.yx.push.ResponsePacket;

/**
 * Implemented by handlers that consume incoming packets.
 */
public interface IResponse {
    /**
     * @param pack        返回数据包
     * @param isOfflineMsg 是否是离线消息
     */
    boolean onResponseMessage(ResponsePacket pack, boolean isOfflineMsg);
}
