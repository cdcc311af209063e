/*
 * Callback contract for delivering single-item pushes and IM messages to a listener.
 */
package com.yx.push.im;

import com.yx.push.im.entity.ImMessage;

public interface INotifyInterface {
    /*有单项消息来*/
    void notifyCommonPush(int type, String data);

    /*有im消息来*/
    void notifyImMessage(boolean isImComing, ImMessage imMessage,String wsUrl);

}
