/*
 * Event that pairs a playlist index with the play status that resulted from it. It is posted after
 * automatic track changes and removals.
 */
package com.yx.paopao.live.bgm.event;

public class PlayMusicEvent {

    public int position;

    public int playStatus;

    public PlayMusicEvent(int position, int playStatus) {
        this.position = position;
        this.playStatus = playStatus;
    }

}
