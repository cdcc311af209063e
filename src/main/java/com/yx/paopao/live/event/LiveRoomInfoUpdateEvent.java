/*
 * Event carrying a room info change: type, operating uid, title, tag icon and tag id. The
 * five-argument constructor leaves password and bgPicUrl null, so callers set them afterwards.
 */
package com.yx.paopao.live.event;

public class LiveRoomInfoUpdateEvent {
    public int type;
    public long opUid;
    public String title;
    public String tagIcon;
    public String tagId;
    public String password;
    public String bgPicUrl;

    public LiveRoomInfoUpdateEvent() {
    }

    public LiveRoomInfoUpdateEvent(int type, long opUid, String title, String tagIcon, String tagId) {
        this.type = type;
        this.opUid = opUid;
        this.title = title;
        this.tagIcon = tagIcon;
        this.tagId = tagId;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
