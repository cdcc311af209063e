/*
 * IM payload giving a media room's id and its RTMP play URL.
 */
package com.yx.paopao.live.im.bean;

public class MediaRoomNotifyBean extends BaseImBean {
    //媒体直播流地址 rtmp
    public String rtmpPlayUrl;
    public long mediaRoomId;
}
