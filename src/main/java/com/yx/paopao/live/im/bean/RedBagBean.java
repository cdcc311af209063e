package com.yx.paopao.live.im.bean;

/**
 * Payload of a type 14 red envelope message; noticeAll 1 broadcasts to the whole group.
 */
public class RedBagBean extends BaseImBean {
    /**
     * 房主 1， 其他 0 (是否全团广播)
     */
    public int noticeAll;
    /**
     * 红包id
     */
    public int redEnvelopesId;
    /**
     * 房间名称
     */
    public String roomName;
    /**
     * 房主名称
     */
    public String ownName;
    /**
     * 是否抢过红包
     */
    public boolean isGrabbed;
}
