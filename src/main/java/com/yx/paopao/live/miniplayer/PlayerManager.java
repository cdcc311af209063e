/*
 * Base for player managers: subclasses provide play, stop and the playing check, and all share a
 * Status that starts as STOPPED and changes only through setStatus.
 */
package com.yx.paopao.live.miniplayer;

import com.yx.paopao.live.http.bean.LiveRoomWrapperBean;

public abstract class PlayerManager {
    public enum Status{
        PREPAREING,
        PLAYING,
        PAUSED,
        STOPPED
    }
    private Status mStatus = Status.STOPPED;

    public abstract void play(LiveRoomWrapperBean liveRoomWrapperBean);
    public abstract void stop();
    public abstract boolean isPlayerPlaying();

    public Status getStatus() {
        return mStatus;
    }

    public void setStatus(Status status) {
        mStatus = status;
    }
}
