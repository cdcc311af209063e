package com.yx.paopao.live.http.bean;

import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.repository.http.BaseData;
import com.yx.paopaobase.data.login.UserInfoResult;

/**
 * Server user data; the role order differs from ChatRoleStatusEnum, so map it rather than
 * comparing ordinals.
 */
public class LiveUserBean implements BaseData {
    public long uid;    //    用户uid

    public String nickname;    //    用户用户名

    public Object status;    //    用户是否正常

    public int role;    //    用户角色 參考ChatRoleStatusEnum 顺序有调整

    public Object signature;    //    个性签名

    public int gender;    //    性别 1-男 2-女, 3-双性

    public String birthday;    //    生日

    public String headPortraitUrl;    //    用户头像url

    public long updateTime;    //    账号更新时间

    public long createTime;    //    注册时间

    public String introduction;    //    个性签名

    public UserInfoResult.AccessoryMapData accessoryMap;    // 坐骑 装扮 权益 特权装扮 铭牌  气泡 神散  领衔主演  座驾  头像框 聊天气泡

    public String appId;    // 用户当前所在的应用id

    public Object tags;    //    标签

    public int followFlag;// 关注状态-是否关注当前账号 1：已关注 2：未关注

    public int isAnchor;// 主播-是否创建过直播 0：未开播 1：开播

    //是否是新用户：true-新用户（1天内）；false-老用户
    public boolean newUser;

    public UserInfoResult.LevelEntity level; //贵族等级信息

    public int onPhoneFlag;//上麦标识,0:没上麦,1:已经上麦


    public long shortRoomId;//直播间id(ID2)

    public long roomId;//直播间id(ID1)
    public long onPhoneRoomId;//上麦的房间ID
    public String onPhoneRoomIntoduce;//上麦的房间介绍
    public String onPhoneRoomTag;

    public int source;//0:H5 1:IOS 2:Android

    /**
     * Users are equal when uid, nickname and avatar URL all match, so the same uid with a changed
     * nickname or avatar is not equal. Other fields such as role or onPhoneFlag are ignored. There
     * is no hashCode override, so do not rely on this as a hash key.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LiveUserBean that = (LiveUserBean) o;

        if (!CommonUtils.equals(Long.valueOf(uid), Long.valueOf(that.uid))) {
            return false;
        }
        if (!CommonUtils.equals(nickname, that.nickname)) {
            return false;
        }
        return CommonUtils.equals(headPortraitUrl, that.headPortraitUrl);
    }
}
