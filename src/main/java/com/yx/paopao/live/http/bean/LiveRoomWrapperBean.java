package com.yx.paopao.live.http.bean;

import com.yx.framework.repository.http.BaseData;

/**
 * Wrapper for entering a room: the viewer's role, the user and the room itself.
 */
public class LiveRoomWrapperBean implements BaseData {
    public int loginUserRole;// 获取当前头面 1游客 2普通用户 3主播 4房管 5

    public boolean onPhoneFlag;//连麦开关


    public LiveUserBean userResp;

    public LiveRoomBean roomResp;
    /**
     * 0为隐藏,1为显示
     */
    public int phoneRenqiSwitch;
}
