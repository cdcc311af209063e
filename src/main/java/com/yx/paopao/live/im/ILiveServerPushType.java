/*
 * Codes and payload keys for pushes from the server to a live room: stream refresh, mic status,
 * level changes, bans, gifts, egg smashing, PK rounds, HD audio, room template, box, red bag and
 * game pushes. The codes run contiguously from 30001 to 30015. That range is apart from the 100 to
 * 226 client message codes in ILiveImTpType, so one dispatcher can tell the two kinds apart by
 * value alone.
 */
package com.yx.paopao.live.im;

/**
 * Keys here use long camelCase names. KEY_FROM_NAME is fromName here but n in ILiveImTpType, so a
 * class implementing both interfaces gets a compile error for an ambiguous bare KEY_FROM_NAME and
 * must qualify it with the interface name.
 */
public interface ILiveServerPushType {

    /**
     * 刷新房间rtmp流
     */
    int TP_SERVER_RTMP = 30001;

    /**
     * 麦位状态变化
     */
    int TP_SERVER_NOTIFY_MIC_STATUS_CHANGE = 30002;

    /**
     * 等级变化
     */
    int TP_SERVER_NOTIFY_LEVEL_CHANGE = 30003;

    /**
     * 推送被禁言或封号信息
     */
    int TP_SERVER_LIVE_BANNED = 30004;

    /**
     * 全部礼物通知
     */
    int TP_SERVER_LIVE_NOTIFY_GIFT_ALL = 30005;

    /**
     * 砸蛋推送
     */
    int TP_SERVER_LIVE_SMASH_EGG = 30006;

    /**
     * 直播间pk切换时间
     */
    int TP_SERVER_LIVE_PK_CUT_TIME = 30007;

    /**
     * 直播间pk结束
     */
    int TP_SERVER_LIVE_PK_END = 30008;

    /**
     * 直播间pk送礼
     */
    int TP_SERVER_LIVE_PK_GIFT = 30009;

    /**
     * 直播间pk开始
     */
    int TP_SERVER_LIVE_PK_START = 30010;

    /**
     * 通知高清语音开关状态变化
     */
    int TP_SERVER_LIVE_HD_AUDIO_CHANGE = 30011;

    /**
     * 通知房间模板变化
     */
    int TP_SERVER_LIVE_ROOM_TEMPLATE_CHANGE = 30012;

    /**
     * 通知房间宝箱
     */
    int TP_SERVER_LIVE_ROOM_BOX = 30013;

    /**
     * 通知房间红包
     */
    int TP_SERVER_LIVE_RED_BAG = 30014;

    /**
     * 房间游戏推送
     */
    int TP_SERVER_LIVE_GAME_PUSH = 30015;

    /**
     * 送礼人头像
     */
    String KEY_FROM_HEAD = "fromHeadpic";

    /**
     * 送礼人姓名
     */
    String KEY_FROM_NAME = "fromName";

    /**
     * 接收礼物人头像
     */
    String KEY_TO_HEAD = "toHeadpic";

    /**
     * 接受礼物人姓名
     */
    String KEY_TO_NAME = "toName";

    /**
     * 礼物名称
     */
    String KEY_GIFT_NAME = "giftName";

    /**
     * 礼物个数
     */
    String KEY_GIFT_COUNT = "giftNum";

    /**
     * 礼物图标
     */
    String KEY_GIFT_ICON = "giftIcon";

    /**
     * 房间id key
     */
    String KEY_ROOM_ID = "roomId";

    /**
     * RTMP播放流
     */
    String KEY_RTMP_PLAY_URL = "rtmpPlayUrl";

    /**
     * 媒体服务器房间号
     */
    String KEY_MEDIA_ROOM_ID = "mediaRoomId";

    /**
     * 采购等级
     */
    String KEY_PU_LEVEL = "purchaseLevel";

    /**
     * 采购等级变化uid
     */
    String KEY_PU_LEVEL_CHANGE_UID = "purchaseUid";

    /**
     * 财富等级
     */
    String KEY_KH_LEVEL = "richLevel";

    /**
     * 财富等级变化uid
     */
    String KEY_KH_LEVEL_CHANGE_UID = "richUid";

    /**
     * 魅力等级
     */
    String KEY_TA_LEVEL = "charmLevel";

    /**
     * 魅力等级变化uid
     */
    String KEY_TA_LEVEL_CHANGE_UID = "charmUid";
}
