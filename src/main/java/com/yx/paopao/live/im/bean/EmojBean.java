/*
 * IM payload for an emoji sent from a mic seat; emojiResult is untyped and usually holds the emoji
 * file's address.
 */
package com.yx.paopao.live.im.bean;

public class EmojBean extends BaseImBean {

    /**
     * 表情来自麦位号
     */
    public int emojFromMicSeq;
    /**
     * 表情唯一标识
     */
    public int emojiId;
    /**
     * 表情文件名称
     */
    public String emojiName;
    /**
     * 表情数据(一般是表情文件的地址)
     */
    public Object emojiResult;
}
