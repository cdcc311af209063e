/*
 * Event object that carries one music play status code. LiveBgmMusicManager posts it on the
 * default EventBus when a track starts playing, pauses, completes or fails.
 */
package com.yx.paopao.live.bgm.event;

/**
 * 音乐状态改变
 */
public class MusicStatusEvent {

    public static final int MUSIC_ERROR = -1;//错误,音乐播放过程中状态改变为异常都归为这个

    public static final int MUSIC_NORMAL = 0;//音乐播放停止,所有的音乐播放完毕,实际这个状态不会被触发,主要用于UI显示

    public static final int MUSIC_PLAYING = 1;//正在播放制定的音乐路径

    public static final int MUSIC_PAUSE = 2;//暂停

    public static final int MUSIC_COMPLETED = 3;//播放完毕

    public int musicPlayStatus;

    public MusicStatusEvent(int musicPlayStatus) {
        this.musicPlayStatus = musicPlayStatus;
    }
}
