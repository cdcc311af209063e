/*
 * Response model for a family detail query: the family itself, the current user's join and leave
 * progress and role flags, plus two member lists, one of them holding only members who have a
 * room. Members are compared by uid alone.
 */
package com.yx.paopao.family.bean;

import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.repository.http.BaseData;
import com.yx.paopaobase.data.login.UserInfoResult;

import java.util.List;

public class FamilyDetailResult implements BaseData {
    public WeekHotFamilyListResult.Family family;
    /**
     * 加入状态，若为 1，则表示加入中
     */
    public int joinStatus;
    /**
     * 退出状态，若为 1，则表示退出中
     */
    public int leaveStatus;
    public List<FamilyMember> members;
    //有厅的成员列表
    public List<FamilyMember> signRooms;

    /**
     * 用户当前房间中是否有加入某个家族
     */
    public boolean hasJoinTheFamily;
    /**
     * 当前用户是否是家族的管理员或者族长
     */
    public boolean isFamilyOwner;
    /**
     * 当前用户是否已加入当前家族
     */
    public boolean hasJoinFamily;

    /**
     * Non-static inner class, so each instance belongs to an enclosing FamilyDetailResult; the
     * member list response reuses it as its element type.
     */
    public class FamilyMember implements BaseData {

        public String accessoryPic;
        public int gender;
        public String headPic;
        public UserInfoResult.LevelEntity level;
        public String nickname;
        public int role;
        public long roomId;
        public String roomTitle;
        public long shortRoomId;
        public long uid;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) return false;
            FamilyMember that = (FamilyMember) obj;
            // Only uid decides equality, so two entries with the same uid but a different
            // nickname, room or role count as equal.
            return CommonUtils.equals(uid, that.uid);
        }
    }

}
