package com.yx.paopao.live.im.bean;

/**
 * Payload of a type 7 message in LiveChatBean; only the mic slot number and a 1/0 ban flag travel
 * with it.
 */
public class BanMicBean extends BaseImBean {

    /**
     * 麦位序号
     */
    public int banMicSeq;

    /**
     * 是否禁言麦位语音
     * 1 禁言
     * 0 取消禁言
     */
    public int isBan;
}
