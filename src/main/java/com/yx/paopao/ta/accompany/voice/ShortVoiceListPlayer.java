/*
 * Process-wide audio player that keeps at most one MediaPlayer, for streamed URLs or local files.
 * playUrl and playFlie release any current player before making a new one. The class registers
 * itself as the player's completion, info, prepared and error listener, and passes those events to
 * a single PlayStateListener. With playUrl, preparation is asynchronous and onPrepared starts
 * playback. With playFlie, the file is prepared and started on the calling thread. stop,
 * releasePlayer and onError all drop the player, so later progress queries return -1 until
 * something plays again.
 */
package com.yx.paopao.ta.accompany.voice;

import android.media.MediaPlayer;
import android.util.Log;

import com.yx.framework.common.utils.log.PLog;

import java.io.FileInputStream;
import java.io.IOException;

import org.webrtc.voiceengine.AudioDeviceManager;

public class ShortVoiceListPlayer implements
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnInfoListener,
        MediaPlayer.OnPreparedListener,
        MediaPlayer.OnErrorListener {
    private String TAG = "ShortVoiceListPLayer";
    /**
     * Volatile so the double-checked lock in getInstance never hands out a half-built instance.
     */
    private static volatile ShortVoiceListPlayer sInstance;
    private static final byte[] sLock = new byte[0];

    private MediaPlayer mPlayer;
    /**
     * Only one listener is held; each call to setPlayStateListener replaces the one before.
     */
    PlayStateListener playStateListener;

    public static ShortVoiceListPlayer getInstance() {
        if (sInstance == null) {
            synchronized (sLock) {
                if (sInstance == null) {
                    sInstance = new ShortVoiceListPlayer();
                }
            }
        }
        return sInstance;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (playStateListener != null) {
            playStateListener.onComplete(mp);
        }
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Returning false marks info events as unhandled; nothing here reacts to them.
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Playback starts here, before the listener hears onPrepared, so the listener sees a
        // player that is already playing.
        mPlayer.start();
        if (playStateListener != null) {
            playStateListener.onPrepared(mp);
        }
    }

    /**
     * Sent to the listener when setDataSource fails in playUrl; it is kept negative so it stands
     * apart from the framework's error codes.
     */
    public static final int ERROR_CODE_PLAYER = -10000;

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // stop() fires onStop before the error is reported, so the listener hears onStop first and
        // then onError(what). The player is already released by then.
        stop();
        if (playStateListener != null) {
            Log.i(TAG, "error" + what);
            playStateListener.onError(what);
        }
        return false;
    }

    public void setPlayStateListener(PlayStateListener playStateListener) {
        this.playStateListener = playStateListener;
    }

    /**
     * Percentage of the clip played. For example, 1500 ms into a 3000 ms clip gives 1500 / 3000 *
     * 100 = 50. It returns -1 when there is no player or playback is paused, so callers cannot
     * tell a paused clip from no clip.
     */
    public float getProgress() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            return (float) mPlayer.getCurrentPosition() / mPlayer.getDuration() * 100;
        }
        return -1;
    }
    /**
     * Position in milliseconds, or -1 under the same not-playing conditions as getProgress.
     */
    public long getCurrentPosition(){
        if (mPlayer != null && mPlayer.isPlaying()) {
            return mPlayer.getCurrentPosition();
        }
        return -1;
    }

    /**
     * stop() runs only while playing. reset then release run every time, and clearing mPlayer lets
     * isPlaying and the progress queries fall back to their defaults.
     */
    public void releasePlayer() {
        if (mPlayer != null) {
            if (mPlayer.isPlaying()) {
                mPlayer.stop();
            }
            mPlayer.reset();
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Keeps the screen on during playback and routes all four callbacks to this singleton. That is
     * why the class-level listener receives events for whichever player is current.
     */
    private void setListener() {
        mPlayer.setScreenOnWhilePlaying(true);
        mPlayer.setOnInfoListener(this);
        mPlayer.setOnCompletionListener(this);
        mPlayer.setOnErrorListener(this);
        mPlayer.setOnPreparedListener(this);
    }

    /**
     * Any earlier player is released first, so only one clip plays at a time. A failed
     * setDataSource is logged, the player is released and the listener hears ERROR_CODE_PLAYER.
     */
    public synchronized void playUrl(String playUrl) {
        Log.i(TAG, "playUrl, rtmpPlayUrl is " + playUrl);
        releasePlayer();
        mPlayer = new MediaPlayer();
        try {
            mPlayer.setDataSource(playUrl);
        } catch (Exception e) {
            PLog.logLive(TAG, "setDataSource : " + e.getMessage());
            releasePlayer();
            if (playStateListener != null) {
                playStateListener.onError(ERROR_CODE_PLAYER);
            }
            return;
        }
        // Listeners are attached only after setDataSource succeeds, so a failed URL never reaches
        // onError; the failure is reported through the catch block instead.
        setListener();
        // Returns at once; playback begins in onPrepared, or onError runs if preparation fails.
        mPlayer.prepareAsync();

    }

    /**
     * Synchronous version for local files: prepare() blocks the calling thread until the file is
     * ready, and then start() runs directly.
     */
    public void playFlie(String filePath) {
        releasePlayer();
        try {
            mPlayer = new MediaPlayer();
            setListener();
            FileInputStream fis = new FileInputStream(filePath);
            // Opens the file through a descriptor taken from a FileInputStream; the stream is
            // closed once playback has started.
            mPlayer.setDataSource(fis.getFD());
            mPlayer.prepare();
            mPlayer.start();
            fis.close();
        } catch (IOException e) {
            // On failure the audio device is resumed through AudioDeviceManager; the listener is
            // not told about this failure.
            AudioDeviceManager.getInstance().audioDeviceResume();
            e.printStackTrace();
        } catch (Exception e) {
            AudioDeviceManager.getInstance().audioDeviceResume();
            e.printStackTrace();
        }
    }

    /**
     * The listener's onStop runs before the player stops, and only when a player exists, so
     * calling stop() twice notifies only once.
     */
    public synchronized void stop() {
        if (mPlayer != null) {
            if (playStateListener != null) {
                playStateListener.onStop();
            }
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Keeps the player and its position; while paused, isPlaying reports false and the progress
     * getters return -1.
     */
    public synchronized void pause() {
        if (mPlayer != null) {
            mPlayer.pause();
        }
    }

    public boolean isPlaying() {
        if (mPlayer != null) {
            return mPlayer.isPlaying();
        }
        return false;
    }

    /**
     * Callbacks for the shared player. onError receives either a MediaPlayer "what" code or
     * ERROR_CODE_PLAYER.
     */
    public interface PlayStateListener {
        void onStop();

        void onComplete(MediaPlayer mp);

        void onError(int errorCode);

        void onPrepared(MediaPlayer mp);
    }
}
