/*
 * IM payload that mutes (isSilent 1) or unmutes (0) one mic seat.
 */
package com.yx.paopao.live.im.bean;

public class SilentMicBean extends BaseImBean {

    /**
     * 麦位序号
     */
    public int silentMicSeq;
    /**
     * 是否静麦
     * 1 静麦
     * 0 取消静麦
     */
    public int isSilent;
}
