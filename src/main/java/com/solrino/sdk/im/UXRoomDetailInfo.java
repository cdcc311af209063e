/*
 * Room id and member count for one room, filled by UXIMManager.getChatRoomDetailInfo; a new
 * instance holds an empty id and zero members.
 */
package com.solrino.sdk.im;

public class UXRoomDetailInfo {
    private String roomId;
    private long memberCount;

    public UXRoomDetailInfo() {
        roomId = "";
        memberCount = 0;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public long getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(long memberCount) {
        this.memberCount = memberCount;
    }
}
