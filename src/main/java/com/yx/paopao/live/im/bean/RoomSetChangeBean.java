package com.yx.paopao.live.im.bean;

/**
 * Payload of a type 3 message; its type field is a sub-kind and differs from LiveChatBean.type.
 */
public class RoomSetChangeBean extends BaseImBean {

    /**
     * type=1,   房间模式 (1-直播房; 3-派对房)
     * type=2,   是否开启美颜(美颜参数统一为 0.25)
     * type=3,   房间是否开启小卡片
     * type=4,   画面是否镜像翻转
     */
    public int type;
    /**
     * 房间类型： 1直播房间/3语音房间
     */
    public int roomTemplate;
}
