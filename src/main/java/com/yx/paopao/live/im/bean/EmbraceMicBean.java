/*
 * Payload of the embrace-mic IM message, describing the user who starts it, the mic seat involved
 * and the invited user. isUp is 0 for leaving the mic and 1 for taking it. It is serialized
 * through BaseImBean.toJSON.
 */
package com.yx.paopao.live.im.bean;

public class EmbraceMicBean extends BaseImBean {

    /**
     * 发起抱麦的用户的id
     */
    public long embraceFromUid;
    /**
     * 发起抱麦的用户的昵称
     */
    public String embraceFromName;
    /**
     * 发起抱麦的用户的头像
     */
    public String embraceFromHead;
    /**
     * 发起抱麦的麦位id
     */
    public int micSeq;
    /**
     * 邀请抱麦的用户的id
     */
    public long embraceToUid;
    /**
     * 邀请抱麦的用户的昵称
     */
    public String embraceToName;
    /**
     * 邀请抱麦的用户的头像
     */
    public String embraceToHead;
    /**
     * 0-下麦;1-上麦
     */
    public int isUp;
}
