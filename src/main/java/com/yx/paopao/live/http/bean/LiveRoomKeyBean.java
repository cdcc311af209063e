/*
 * Holds a media room number, a phone key and an RTMP pull URL.
 */
package com.yx.paopao.live.http.bean;

import com.yx.framework.repository.http.BaseData;

public class LiveRoomKeyBean implements BaseData {

    public long mediaRoomId;

    public String phoneKey;

    public String rtmpPlayUrl;
}
