package com.yx.push.im;

public interface MessageConstant {
    /* 0发送成功 1发送中 2发送失败 */
    int STATUS_SENDING = 1;
    /**
     * Send status values: success is 0, so a freshly built message with default fields already
     * reads as sent.
     */
    int STATUS_SEND_FAIL = 2;
    int STATUS_SEND_SUCCESS = 0;
    /* 0  未读 1已读 */
    int MESSAGE_UNREAD = 0;
    /**
     * Read flag: 0 unread, 1 read.
     */
    int MESSAGE_READ = 1;
    /* 0接受消息 1发送消息*/
    int MESSAGE_RECEIVED = 0;
    /**
     * Direction: 0 received, 1 sent.
     */
    int MESSAGE_SEND = 1;
    // 消息类型 文本：1; 语音：3; 图片：2; 视频：4; 地址：5;
    /**
     * 文本消息草稿
     */
    int TEXT_MESSAGE_TYPE_DRAFT = 0;
    /**
     * 文本消息
     */
    int TEXT_MESSAGE_TYPE = 1;
    /**
     * 图片消息
     */
    int IMAGE_MESSAGE_TYPE = 2;
    /**
     * 语音消息
     */
    int AUDIO_MESSAGE_TYPE = 3;
    /**
     * 视频消息
     */
    int VIDEO_MESSAGE_TYPE = 4;
    /**
     * 地址消息
     */
    int LOC_MESSAGE_TYPE = 5;

    /**
     * 推送频道消息
     */
    int CHANNAL_TYPE = 6;

    /**
     * 推送频道礼物消息
     */
    int GIFT_MESSAGE_TYPE = 7;

    /**
     * 直播间邀请
     */
    int LIVE_INVITATION_TYPE = 8;

    /**
     * 发送装扮飘屏
     */
    int SEND_HEAD_FRAME = 9;
    /**
     *
     * 1 正在输入
     * 2 取消输入
     * 3 正在录音
     * 4 取消录音
     *
     */
    int AUDIO_INPUTING_STATUS = 3;
    /**
     * Typing-state values reuse 1 to 4, which overlap the message type numbers, so they must be
     * read in their own context.
     */
    int AUDIO_INPUTING_STATUS_CANCEL = 4;
    int TEXT_INPUTING_STATUS = 1;
    int TEXT_INPUTING_STATUS_CANCEL = 2;

    /**
     * 任务牌面
     */
    int OPERATING_PUSH_TYPE = 1000;

    /**
     * 关注推送
     */
    int FOLLOW_PUSH_TYPE = 1003;
    /**
     * 跟麦预告推送
     */
    int FOLLOW_UP_MIC_PUSH_TYPE = 1001;
    /**
     * 屏蔽ta的私聊
     */
    int TA_BAN_TYPE = 10;
}
