/*
 * Snapshot of a room's status: the online count, an owner-online flag, the mic seat occupants and
 * the switch for showing mic popularity.
 */
package com.yx.paopao.live.http.bean;

import com.yx.framework.repository.http.BaseData;

import java.util.ArrayList;

public class LiveRoomStatusBean implements BaseData {

    public int onlineNum;
    public int isOwnerOnline;

    public ArrayList<OnMicBean> phoneInfoList;
    /**
     * 0为隐藏,1为显示
     */
    public int phoneRenqiSwitch;

}
