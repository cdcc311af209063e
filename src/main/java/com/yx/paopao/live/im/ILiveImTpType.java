/*
 * Shared vocabulary for live-room IM messages: integer type codes say what a message means, and
 * string constants name the fields inside its body. Codes 100 to 108 cover a local tip and room
 * commands such as join, leave, mic changes and info refresh. Codes 200 to 226 cover chat content
 * such as text, gifts, expressions, red bags and game invites. Common sender fields use one- or
 * two-letter keys to keep payloads short, and type-specific fields use descriptive keys.
 */
package com.yx.paopao.live.im;

/**
 * Fields declared in an interface are implicitly public static final, so any class implementing it
 * reads these by bare name. The codes are not listed in numeric order (TP_GIFT 220 follows
 * TP_EXPRESSION 221), so when adding a code, check for collisions by value across the whole list.
 * Two pairs of keys share one string: KEY_GIFT_TO_UID and KEY_EMBRACE_TO_UID are both toUid, and
 * KEY_GIFT_TO_NAME and KEY_EMBRACE_TO_NAME are both toName. A single flat body can therefore hold
 * only one value for each pair.
 */
public interface ILiveImTpType {

    /**
     * 本地提示消息
     */
    int TP_LOCAL_TIP = 100;

    /**
     * 命令消息，进入房间
     */
    int TP_ADD = 101;

    /**
     * 命令消息，退出房间
     */
    int TP_OUT = 102;

    /**
     * 命令消息，上麦
     */
    int TP_UP_MIC = 103;

    /**
     * 命令消息，上麦显示
     */
    int TP_UP_MIC_SHOW = 104;

    /**
     * 命令消息，禁麦
     */
    int TP_FORBID_MIC = 105;

    /**
     * 命令消息，刷新管理员或黑名单列表
     */
    int TP_REFRESH_M_OR_B_LIST = 106;

    /**
     * 命令消息，静音麦位显示
     */
    int TP_SILENT_MIC_SHOW = 107;

    /**
     * 命令消息，房间信息更新
     */
    int TP_ROOM_INFO_UPDATE = 108;

    /**
     * 文本消息
     */
    int TP_TXT = 200;

    /**
     * 分享消息
     */
    int TP_SHARE_LIVE = 201;

    /**
     * 表情聊天
     */
    int TP_EXPRESSION = 221;

    /**
     * 送出礼物消息
     */
    int TP_GIFT = 220;

    /**
     * 关闭或开启房间评论
     */
    int TP_CLOSE_OR_OPEN_COMMENT = 222;

    /**
     * 表情聊天显示
     */
    int TP_EXPRESSION_SHOW = 223;

    /**
     * 塔班时间倒计时
     */
    int TP_TABAN_TIME_COUNT_DOWN = 224;

    /**
     * 抢红包成功
     */
    int TP_RED_BAG_GRAB_SUCCESS = 225;

    /**
     * 游戏邀请消息
     */
    int TP_GAME_INVITE_MSG = 226;

    /**
     * 自定义消息体
     */
    String KEY_CUSTOM_BODY = "d";

    /**
     * 消息内容
     */
    String KEY_FROM_CONTENT = "c";

    /**
     * 房间id
     */
    String KEY_FROM_ROOM_ID = "r";

    /**
     * 装扮消息，座驾id
     */
    String KEY_DRESS_UP_DRIVE_ID = "driveID";

    /**
     * 装扮消息，座驾svga
     */
    String KEY_DRESS_UP_DRIVE_SVG = "driveSvg";

    /**
     * 装扮消息，座驾名称
     */
    String KEY_DRESS_UP_DRIVE_NAME = "driveName";

    /**
     * 送礼人麦位
     */
    String KEY_GIFT_FROM_MIC_SEQ = "fromMicSeq";

    /**
     * 收礼人麦位
     */
    String KEY_GIFT_TO_MIC_SEQ = "toMicSeq";

    /**
     * 命令消息，禁麦麦位
     */
    String KEY_BAN_MIC_SEQ = "banMicSeq";

    /**
     * 命令消息，静音麦位
     */
    String KEY_SILENT_MIC_SEQ = "silentMicSeq";

    /**
     * 游戏id
     */
    String KEY_GAME_ID = "gameId";

    /**
     * 游戏图标
     */
    String KEY_GAME_ICON = "gameIcon";

    /**
     * 游戏名称
     */
    String KEY_GAME_NAME = "gameName";

    /**
     * 表情消息，表情id
     */
    String KEY_EXP_ID = "expId";

    /**
     * 表情消息，表情名称
     */
    String KEY_EXP_NAME = "expName";

    /**
     * 表情消息，表情结果
     */
    String KEY_EXP_RESULT = "result";

    /**
     * 礼物id
     */
    String KEY_GIFT_ID = "giftId";

    /**
     * 礼物名称
     */
    String KEY_GIFT_NAME = "giftName";

    /**
     * 礼物图片url
     */
    String KEY_GIFT_PIC = "giftPic";

    /**
     * 礼物数量
     */
    String KEY_GIFT_NUMBER = "giftNumber";

    /**
     * 接受人昵称
     */
    String KEY_GIFT_TO_NAME = "toName";

    /**
     * 接受人头像
     */
    String KEY_GIFT_TO_HEAD_PIC = "toHeadPic";

    /**
     * 接受人uid
     */
    String KEY_GIFT_TO_UID = "toUid";

    /**
     * 礼物接收对象
     */
    String KEY_GIFT_TO = "giftTo";

    /**
     * 塔班时间倒计时，服务器时间
     */
    String KEY_TABAN_TIME_COUNT_DOWN_SERVER_TIME = "serverTime";

    /**
     * 塔班时间倒计时，real start time
     */
    String KEY_TABAN_TIME_COUNT_DOWN_REAL_START_TIME = "realStartTime";

    /**
     * 塔班时间倒计时，分钟数
     */
    String KEY_TABAN_TIME_COUNT_DOWN_MINUTE = "minute";

    /**
     * 塔班时间倒计时，是否是添加的时间
     */
    String KEY_TABAN_TIME_COUNT_DOWN_IS_ADD = "isAddTime";

    /**
     * 操作的用户id
     */
    String KEY_OP_UID = "opUid";

    /**
     * 开启或关闭评论
     */
    String KEY_IS_SILENT = "isSilent";

    /**
     * 是否是管理员
     */
    String KEY_FROM_ADMIN = "admin";

    /**
     * 是否是新人
     */
    String KEY_FROM_NEW = "x";

    /**
     * 消息类型
     */
    String KEY_FROM_TYPE = "t";

    /**
     * from 头像
     */
    String KEY_FROM_HEAD = "a";

    /**
     * from 昵称
     */
    String KEY_FROM_NAME = "n";

    /**
     * from uid
     */
    String KEY_FROM_UID = "u";

    /**
     * 麦位
     */
    String KEY_MIC_SEQ = "micSeq";

    /**
     * 是否上麦
     */
    String KEY_IS_UP = "isUp";

    /**
     * 是否禁麦
     */
    String KEY_IS_BAN = "isBan";

    /**
     * 刷新类型
     */
    String KEY_REFRESH_TYPE = "refreshType";

    /**
     * 采购等级
     */
    String KEY_FROM_PU_LEVEL = "pl";

    /**
     * 财富等级
     */
    String KEY_FROM_KH_LEVEL = "kl";

    /**
     * Kept as it stands with no description; changing the string changes the field name written or
     * read under this key, while renaming the constant does not.
     */
    String KEY_FS = "fs";

    /**
     * 发起人Uid
     */
    String KEY_EMBRACE_FROM_UID = "fromUid";

    /**
     * 发起人头像
     */
    String KEY_EMBRACE_FROM_HEAD = "fromHead";

    /**
     * 发起人昵称
     */
    String KEY_EMBRACE_FROM_NAME = "fromName";

    /**
     * 接受人Uid
     */
    String KEY_EMBRACE_TO_UID = "toUid";

    /**
     * 接受人头像
     */
    String KEY_EMBRACE_TO_HEAD = "toHead";

    /**
     * 接受人昵称
     */
    String KEY_EMBRACE_TO_NAME = "toName";

    /**
     * 操作类型
     */
    String KEY_ACTION_TYPE = "actionType";

    /**
     * 红包拥有人昵称
     */
    String KEY_RED_BAG_OWN_NAME = "ownName";
}
