/*
 * Holds one music file path, set in the constructor, for passing as an event.
 */
package com.yx.paopao.live.bgm.event;

/**
 * 无线WIFI上传的歌曲
 */
public class WifiUploadMusicEvent {

    public String musicPath;

    public WifiUploadMusicEvent(String pMusicPath) {
        this.musicPath = pMusicPath;
    }
}
