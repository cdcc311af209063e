package com.yx.push.constants;

/**
 * 呼叫事件类型定义
 *
 */
public interface CallingEventTypes {
    // 直播 TCP 连接错误
    int CUSTOM_TYPE_LIVE_TCP_CONNECT_ERROR = 1;

}
