package com.yx.paopao.live.im.bean;

import com.google.gson.Gson;
import com.yx.paopao.live.http.bean.PKRecordResult;
import com.yx.paopao.ta.accompany.http.bean.TabanTimeCountBean;

import java.io.Serializable;

/**
 * 接收 直播间 消息
 */
public class LiveChatBean implements Serializable {
    //消息类型 1普通聊天 2进场消息 3房间信息改变 4送礼物 5换麦 6静麦 7禁麦 8踢出房间 9点亮 10禁止聊天 11解禁聊天 12头衔升级 13开关漂屏 14开关jl
    public int type;
    /**
     * Top-level fields describe the sender; the nested beans below are set only for the type named
     * in their comments.
     */
    public String headUrl;
    public String content;
    public long uid;
    public String name;
    public int admin;
    /**
     * Negative one means the sender holds no mic slot, so use it as an index only after a range
     * check.
     */
    public int fs; //麦位号 -1 无排麦位
    public int closeComment; //禁言
    public int purchaseLevel;
    public int khLevel;
    public long imRoomId;
    public boolean sensitiveWord = false;//是否滴词

    /**
     * All nested beans are nullable; read only the one matching type, since Gson leaves the others
     * null.
     */
    public BanMicBean mBanMicBean; //type=7 禁麦
    public DressUpBean mDressUpBean; //type = 19  坐骑变化/装扮变化
    public EmojBean mEmojBean; //type=16 表情
    public EmbraceMicBean mEmbraceMicBean; //type=15 抱麦
    public GameInviteBean mGameInviteBean;
    public GiftMsgBean mGiftMsgBean; //type=4 礼物
    public GiftNotifyBean mGiftNotifyBean; //type=24 送礼物通知
    public LevelChangeBean mLevelChangeBean; //type=17 等级身份变化
    public PKRecordResult.LivePKInfo mLivePKBean; // type=21,22  PK开启/关闭、福利开始/结束
    public ManagerBlackUpdateBean mManagerBlackUpdateBean; //type=20 管理员/黑名单
    public MediaRoomNotifyBean mMediaRoomNotifyBean; //type=25 2v2房间信息通知
    public RedBagBean mRedBagBean; //type=14 红包
    public RoomSetChangeBean mRoomSetChangeBean; //type=3 房间信息变化
    public SilentMicBean mSilentMicBean; //type=6 静麦
    public TabanTimeCountBean mTabanTimeCountBean; //type=28 塌房时间成功
    public int isNew;//1为男神新装扮， 0为旧装扮

    @Override
    public String toString() {
        // A new Gson per call is simple but allocates each time, so keep it out of hot paths.
        return new Gson().toJson(this);
    }

}
