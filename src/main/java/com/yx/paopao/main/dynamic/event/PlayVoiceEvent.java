/*
 * Tells subscribers which kind of voice playback changed; DaoDaoListFragment pauses the other
 * player for PLAY_TYPE_DAO_DAO or PLAY_TYPE_TA_BAN_VOICE.
 */
package com.yx.paopao.main.dynamic.event;

/**
 * 播放语音状态改变事件回调
 */
public class PlayVoiceEvent {

    public PlayType mPlayType = PlayType.PLAY_TYPE_NONE;

    public PlayVoiceEvent(PlayType pPlayType) {
        this.mPlayType = pPlayType;
    }

    public enum PlayType {
        PLAY_TYPE_NONE,
        PLAY_TYPE_DAO_DAO,
        PLAY_TYPE_TA_BAN_VOICE
    }
}
