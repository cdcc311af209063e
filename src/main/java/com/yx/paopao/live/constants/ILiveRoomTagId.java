/*
 * String tag ids that identify live-room categories, with one constant per category.
 */
package com.yx.paopao.live.constants;

/**
 * 直播间的标签id
 */
public interface ILiveRoomTagId {

    /**
     * 情感电台
     */
    String EMOTION_TAG_ID = "50001";

    String RADIO_TAG_ID = "50006";
    /**
     * 伴奏电台
     */
    String ACCOMPANY_TAG_ID = "50007";
    String RADIO_EMOTION_TAG_ID = "59000";
    /**
     * 文娱电台
     */
    String ENTERTAINMENT_TAG_ID = "60000";

}
