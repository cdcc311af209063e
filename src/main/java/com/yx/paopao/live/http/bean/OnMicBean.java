/*
 * Describes one mic seat and its occupant. getMicSeatStatus derives the seat's state from banFlag
 * and uid, and equals matches seats by index and uid only.
 */
package com.yx.paopao.live.http.bean;

import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.repository.http.BaseData;

public class OnMicBean implements BaseData {
    public long uid;
    public String headPortraitUrl;
    public String nickname;
    public int gender;
    public int role;//0普通用户 1游客 2普通用户 3主播 4房管 5电话麦用户
    public int phoneIndex; //1,2,3
    public long phoneRenqi; //英雄榜分数
    public String accessoryPic;

    //禁麦标识,0:普通,1:禁麦
    public int banFlag;
    public int silenceFlag;//取消禁麦标识,1:禁麦
    public boolean isSelect;

    /**
     * 麦位状态：2-禁麦，1-有人，0-空闲
     */
    public int getMicSeatStatus() {
        // A ban outranks occupancy, so a banned seat reports 2 even when a user sits on it.
        if (banFlag == 1){
            return 2;
        }
        else if ((uid > 0)){
            // Any positive uid counts as occupied. A uid of 0 or below falls through to 0, meaning
            // idle.
            return 1;

        }
        return 0;
    }

    /**
     * 麦位序号和用户uid都相同时视为相等
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OnMicBean that = (OnMicBean) obj;
        // Seat 1 and seat 2 holding the same uid are unequal, and so is one seat held by two
        // different uids. Nickname, role and popularity are ignored.
        if (!CommonUtils.equals(Integer.valueOf(phoneIndex), Integer.valueOf(that.phoneIndex))) {
            return false;
        }
        return CommonUtils.equals(Long.valueOf(uid), Long.valueOf(that.uid));
    }
}
