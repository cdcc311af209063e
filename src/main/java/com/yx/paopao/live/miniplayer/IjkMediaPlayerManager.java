/*
 * Plays a live room's RTMP stream through one shared IjkMediaPlayer and records its state in the
 * Status inherited from PlayerManager. Each play first releases any existing player via stop(),
 * then builds and configures a fresh one and starts asynchronous preparation; onPrepared later
 * sets PLAYING. Error and message callbacks go to at most one registered PlayStateListener, which
 * also hears when stop or pause find no player. stop and pause release the player the same way and
 * differ only in the status they record.
 */
package com.yx.paopao.live.miniplayer;

import android.text.TextUtils;

import com.yx.framework.common.utils.log.PLog;
import com.yx.paopao.live.http.bean.LiveRoomWrapperBean;
import com.yx.paopaobase.data.PathUtil;

import tv.danmaku.uxijk.media.player.IMediaPlayer;
import tv.danmaku.uxijk.media.player.IjkMediaPlayer;

public final class IjkMediaPlayerManager extends PlayerManager implements IMediaPlayer.OnPreparedListener,
        IMediaPlayer.OnErrorListener, IMediaPlayer.OnMessageListener {

    public static final int ERROR_CODE_PLAYER = -10000;
    private static final String TAG = "IjkMediaPlayerManager";
    /**
     * Zero-length array used only as the lock for creating the singleton.
     */
    private static final byte[] sLock = new byte[0];


    /**
     * volatile so a thread that reads it as non-null outside the lock also sees a fully built
     * instance.
     */
    private static volatile IjkMediaPlayerManager sInstance;
    private PlayStateListener mListener;
    private String mLogPath;
    private IjkMediaPlayer mPlayer;

    private IjkMediaPlayerManager() {
        try {
            // If reading the shared log path throws, the player logs to a fixed fallback path
            // instead.
            mLogPath = PathUtil.PATH_PLAYER_LOG;
        } catch (Exception e) {
            mLogPath = "/sdcard/log.txt";
        }
    }

    public static IjkMediaPlayerManager getInstance() {
        // Double-checked locking: the outer check skips locking once the instance exists, and the
        // inner check stops two threads that both saw null from each building one.
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new IjkMediaPlayerManager();
                }
            }
        }

        return sInstance;
    }

    @Override
    public void OnMessage(IMediaPlayer iMediaPlayer, String message) {
        if (mListener != null) {
            mListener.onMessage(iMediaPlayer, message);
        }
    }

    /**
     * Holds a single listener; registering again replaces the previous one.
     */
    public void registerListener(PlayStateListener listener) {
        mListener = listener;
    }

    public void unregisterListener() {
        mListener = null;
    }

    @Override
    public synchronized void play(LiveRoomWrapperBean liveRoomWrapperBean) {
        // A null wrapper, a null room response or an empty RTMP url is only logged; the current
        // player keeps running and the status is left unchanged.
        if (liveRoomWrapperBean == null || liveRoomWrapperBean.roomResp == null
                || TextUtils.isEmpty(liveRoomWrapperBean.roomResp.rtmpPlayUrl)) {
            PLog.d(TAG, "room info or url is null");
            return;
        }

        //如果播放rtmp地址
        play(liveRoomWrapperBean.roomResp.rtmpPlayUrl);
        setStatus(Status.PLAYING);
    }

    private synchronized void play(String playUrl) {
        PLog.d(TAG, "playUrl, rtmpPlayUrl is " + playUrl);
        // Releases any previous player first, so at most one player exists at a time; when there
        // is none, the listener gets onStopTalk.
        stop();
        setStatus(Status.PREPAREING);

        mPlayer = new IjkMediaPlayer();
        mPlayer.setOption(1, "analyzeduration", 1000000L);
        mPlayer.setLogPath(mLogPath);
        mPlayer.setOnPreparedListener(this);
        mPlayer.setOnErrorListener(this);
        mPlayer.setOnMessageListener(this);
        mPlayer.setOption(4, "liveBroadcast", 1L);

        try {
            mPlayer.setDataSource(playUrl);
        } catch (Exception e) {
            PLog.d(TAG, "setDataSource:" + e);
        }
        mPlayer.setScreenOnWhilePlaying(true);
        mPlayer.prepareAsync();
    }


    @Override
    public synchronized void stop() {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        } else {
            if (mListener != null) {
                mListener.onStopTalk("stop, mPlayer is null");
            }
        }
        setStatus(Status.STOPPED);
    }

    @Override
    public boolean isPlayerPlaying(){
        // True for PREPAREING, PLAYING and PAUSED alike; only STOPPED counts as not playing.
        return getStatus() != Status.STOPPED;
    }

    public synchronized void pause(){
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        } else {
            if (mListener != null) {
                mListener.onStopTalk("pause, mPlayer is null");
            }
        }
        setStatus(Status.PAUSED);
    }
    public boolean isPreparing(){
        return getStatus() == Status.PREPAREING;
    }

    /**
     * Returns 0 when no player exists; otherwise returns the player's level truncated to an int.
     */
    public int getAudioLevel() {
        int level = 0;
        if (mPlayer != null) {
            level = (int) mPlayer.getAudioLevel();
        }
        return level;
    }

    @Override
    public void onPrepared(IMediaPlayer iMediaPlayer) {
        setStatus(Status.PLAYING);
    }

    @Override
    public boolean onError(IMediaPlayer iMediaPlayer, int what, int extra) {
        PLog.d(TAG, "onError, what:" + what + ", extra:" + extra);
        if (mListener != null) {
            mListener.onError(what);
        }
        return false;
    }

    public interface PlayStateListener {
        void onStopTalk(String stopReason);

        void onError(int errorCode);

        void onMessage(IMediaPlayer iMediaPlayer, String message);
    }
}
