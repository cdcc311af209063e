/*
 * Describes a live room as response data: its ids, chat and media room numbers, stream, cover and
 * background addresses, status, counts, tags and recommendation labels. Its equals judges rooms by
 * displayed content alone, namely the first tag's icon, the online count and the title. Ids, uid
 * and stream addresses play no part in it.
 */
package com.yx.paopao.live.http.bean;

import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.repository.http.BaseData;
import com.yx.paopao.live.setting.bean.RoomTagListResponse;

import java.util.ArrayList;

public class LiveRoomBean implements BaseData {
    public String appId;	//	应用id

    public String backPic;	//	背景图

    public String city;	//	城市

    public boolean closeComment;	//	是否禁言：true-禁言；false-没有禁言

    public String coverPic;	//	封面图

    public long createTime;	//	创建时间

    public int funcType;	//	功能类型

    public String handPick;	//	运营人员精选标识: 1-当前为精选数据，0-不是精选数据

    public String handPickH5Url;	//    自定义直播间精选跳转地址

    public String handPickReason;	//	直播精选理由

    public String ifRecommended;	//	是否是平台推荐 0:不是；1：是

    public long imRoomId;	//	聊天消息群组唯一标识

    public String introduceContent;	//	主播介绍

    public String introduceTitle;	//	主播介绍-标题

    public long liveEndTime;	//	直播结束时间

    public long liveStartTime;	//	开播时间

    public String location;	//	地理位置

    public long mediaRoomId;	//	apaas直播群组房间号

    public int onlineNum;	//	当前在线人数

    public String password;	//	密码

    public String recommendReason;	//	推荐直播理由

    public long roomId;	//	直播间id(ID1)
    public long shortRoomId;	//	直播间id(ID2)

    public int roomTemplate;	//	直播间模板：1-(横版)模板1 火爆房有带家族标识；2-(竖版)模板 1V1房且是家族直播游戏房

    public String rtmpPlayUrl;	//	拉流地址

    public int status;	//	1直播中 2：已结束，即关播

    public String title;	//	直播标题

    public long uid;	//	用户uid

    public String videoUrl;	//	精彩视频地址

    public String tags;	//	标签

    public String topic;	//	话题

    public int watchNumber;	//	来观看人数

    public ArrayList<RoomTagListResponse.RoomTag> tagList;	//	主播房间标签

    public int type;	//	类型：1-多人互动房；2-多人娱乐房；3-语音多人房；4-家族直播 5-1v1房（即4.0系统1v1，专门也需要牌照的）；6-语音1v1 7-游戏直播 8-多人社交房;9-3.0视频直播间；10-3.0语音群组直播间

    public Object recommendFlag;    //    推荐标签（一句话）

    public Object topFlag;    //    置顶标签（一句话）

    /**
     * 两个房间都有标签，且首个标签图标、在线人数和标题都相同时视为相等
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is used rather than instanceof, so an instance of a subclass never equals a
        // plain LiveRoomBean.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LiveRoomBean that = (LiveRoomBean) o;
        // A room with an empty or null tag list is unequal to every other instance, even one with
        // identical fields, so an untagged room equals only itself by reference.
        if (CommonUtils.isEmpty(tagList)) {
            return false;
        }
        if (CommonUtils.isEmpty(that.tagList)) {
            return false;
        }
        // Only index 0 is compared, so rooms whose later tags differ still count as equal if
        // everything else matches.
        if (!CommonUtils.equals(tagList.get(0).icon, that.tagList.get(0).icon)) {
            return false;
        }
        // The ints are boxed so that CommonUtils.equals can compare them; two rooms showing 120
        // and 121 online users are therefore unequal.
        if (!CommonUtils.equals(Integer.valueOf(onlineNum), Integer.valueOf(that.onlineNum))) {
            return false;
        }
        // Reaching this point means the icon and count matched, so the title alone decides the
        // result.
        return CommonUtils.equals(title, that.title);
    }
}
