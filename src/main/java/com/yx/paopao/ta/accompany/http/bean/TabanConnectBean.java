/*
 * Connection payload read by TabanRoomDataManager: the invite record plus the stream URL, media
 * room id, time and phone key.
 */
package com.yx.paopao.ta.accompany.http.bean;

import com.yx.framework.repository.http.BaseData;

/**
 * 一对一连麦
 */
public class TabanConnectBean implements BaseData {

    public TabanInviteBean invite;
    public String rtmpPlayUrl;
    public long mediaRoomId;
    public long time;
    public String phoneKey;


}
