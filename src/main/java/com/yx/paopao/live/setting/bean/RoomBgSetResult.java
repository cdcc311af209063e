/*
 * Holds an integer code and a message string from a response.
 */
package com.yx.paopao.live.setting.bean;

import com.yx.framework.repository.http.BaseData;

public class RoomBgSetResult implements BaseData {
    public int code;
    public String msg;
}
