/*
 * Records voice messages to files and plays them back through one process-wide MediaRecorder and
 * MediaPlayer. startRecord or startRecordAAC picks a fresh file path, starts the recorder and
 * returns that path, and a second call or stopRecord ends the recording and releases the recorder.
 * Playback goes through player, which claims the audio device from AudioDeviceManager, rebuilds
 * mPlayer via resetPlayer and routes sound to speaker or earpiece. stopPlay, the default
 * completion listener and failed starts hand the device back. getDuration uses its own MediaPlayer
 * so probing a file does not disturb playback.
 */
package com.yx.paopao.im;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;

import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopaobase.data.PathUtil;
import com.yx.paopaobase.data.login.LoginUserManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.webrtc.voiceengine.AudioDeviceManager;

public class AudioProcess {

    private static AudioProcess instance = null;

    private MediaRecorder mRecorder = null;
    private MediaPlayer mPlayer = null;
    /**
     * Separate player used only by getDuration; each call creates it and, on a normal return,
     * releases it.
     */
    private MediaPlayer mGetDurationPlay;
    /**
     * Divisor applied to the recorder's peak amplitude in getMicRecordSize.
     */
    final int BASE = 600;

    /**
     * Path passed to the last player call, compared by startPlay; stopPlay and the default
     * completion listener reset it to an empty string.
     */
    private String file = "";

    /**
     * True from a successful recorder start until stopRecord; the start methods read it to act as
     * toggles.
     */
    private boolean isRecord = false;
    private static final String TAG = "AudioProcess";

    private AudioManager mAudioManager;

    /**
     * The AudioManager is fetched once from the application context and used only for speaker and
     * earpiece routing.
     */
    private AudioProcess() {
        mAudioManager = (AudioManager) PaoPaoApplication.get().getSystemService(Context.AUDIO_SERVICE);
    }

    public static AudioProcess getInstance() {
        return AudioProcess.Singleton.Instance;
    }

    /**
     * Holder idiom: the JVM builds the instance once, on the first getInstance call, and class
     * initialisation makes that thread-safe.
     */
    private static class Singleton {
        private static final AudioProcess Instance = new AudioProcess();
    }


    public String getFile() {
        return file;
    }

    /**
     * Combines the logged-in uid, the given uid, the current time in ms and a random 0 to 1000
     * suffix, so two calls in the same millisecond rarely collide; only the path is built, no file
     * is created.
     */
    public String createAudioFileName(String uid) {
        File file = new File(PathUtil.PATH_AUDIO, LoginUserManager.instance().getUid() + uid + "_" + System.currentTimeMillis() + Math.round(Math.random() * 1000) + ".audio");
        return file.getAbsolutePath();
    }

    /**
     * Acts as a toggle: if a recording is running it is stopped and an empty string returned.
     * Otherwise it returns the new AMR-NB file path, or an empty string when prepare or start
     * throws.
     */
    public String startRecord(String uid) {
        String str = "";
        if (isRecord) {
            stopRecord();
            isRecord = false;
            return str;
        }
        if (mRecorder == null) {
            mRecorder = new MediaRecorder();
            mRecorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {

                @Override
                public void onInfo(MediaRecorder recorder, int what, int extra) {
                    PLog.d(TAG, "recorder Info: what=" + what + " extra=" + extra);
                }
            });
            mRecorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {

                @Override
                public void onError(MediaRecorder recorder, int what, int extra) {
                    PLog.d(TAG, "recorder onError: what=" + what + " extra=" + extra);
                }
            });
        }

        String recoderPath = createAudioFileName(uid);
        str = recoderPath;

        // reset returns a reused recorder to idle. The audio source must be set before the output
        // format, and the format before the output file and encoder, or MediaRecorder throws
        // IllegalStateException.
        mRecorder.reset();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);

        //设置音频录制的封装格式
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);

        mRecorder.setOutputFile(recoderPath);
        //设置音频的编码格式
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

        // Times prepare and start together so that a slow start can be rejected below.
        long startRecordtime = System.currentTimeMillis();

        try {
            mRecorder.prepare();
            mRecorder.start();
            isRecord = true;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            str = "";
        } catch (IOException e) {
            e.printStackTrace();
            str = "";
        } catch (RuntimeException e) {
            e.printStackTrace();
            str = "";
        }

        // A start that takes over 1800 ms yields an empty path, but the recorder stays started and
        // isRecord stays true, so the next start or stopRecord call stops it.
        if (System.currentTimeMillis() - startRecordtime > 1800) {//启动录音超过1.8s
            str = "";
        }

        return str;
    }
    /**
     *  AAC编码格式 录音文件
     */
    public String startRecordAAC(String uid) {
        // Same flow as startRecord but writes AAC in an MPEG-4 container. IllegalStateException is
        // caught first and returns an empty path quietly; only other RuntimeExceptions also show
        // the need_mic_permission toast.
        String str = "";
        if (isRecord) {
            stopRecord();
            isRecord = false;
            return str;
        }
        if (mRecorder == null) {
            mRecorder = new MediaRecorder();
            mRecorder.setOnInfoListener(new MediaRecorder.OnInfoListener() {

                @Override
                public void onInfo(MediaRecorder recorder, int what, int extra) {
                    PLog.d(TAG, "recorder Info: what=" + what + " extra=" + extra);
                }
            });
            mRecorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {

                @Override
                public void onError(MediaRecorder recorder, int what, int extra) {
                    PLog.d(TAG, "recorder onError: what=" + what + " extra=" + extra);
                }
            });
        }

        String recoderPath = createAudioFileName(uid);
        str = recoderPath;

        mRecorder.reset();
        mRecorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
        //设置音频录制的封装格式
        mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);

        mRecorder.setOutputFile(recoderPath);
        //设置音频的编码格式
        mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

        long startRecordtime = System.currentTimeMillis();

        try {
            mRecorder.prepare();
            mRecorder.start();
            isRecord = true;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            str = "";
        } catch (IOException e) {
            e.printStackTrace();
            str = "";
        } catch (RuntimeException e) {
            e.printStackTrace();
            str = "";
            ToastUtils.showToastShortNoContext(StringUtils.getString(R.string.need_mic_permission));
        }

        if (System.currentTimeMillis() - startRecordtime > 1800) {//启动录音超过1.8s
            str = "";
        }
        return str;
    }

    /**
     * Calls stop only if recording started, since stop on an unstarted recorder throws. It then
     * always releases and nulls the recorder, so the next start builds a new one and reinstalls
     * its listeners.
     */
    public void stopRecord() throws IllegalStateException {
        if (mRecorder != null) {
            PLog.d(TAG, "stop record");
            if (isRecord) {
                try {
                    mRecorder.stop();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            }
            isRecord = false;
            mRecorder.release();
            mRecorder = null;
        }
    }

    /**
     * Synchronized so that concurrent calls don't share mGetDurationPlay. It makes at most two
     * attempts and replaces the player after an IOException. If both attempts fail it returns 0.
     * Exceptions other than IOException propagate to the caller.
     */
    public synchronized int getDuration(String path) {
        PLog.d(TAG, "getDuration");
        int time = 0;
        int i = 0;
        if (mGetDurationPlay == null) {
            mGetDurationPlay = new MediaPlayer();
        }

        //第一次失败后，再重试一遍
        while (i != 2) {
            i++;
            try {
                FileInputStream fis = new FileInputStream(path);
                mGetDurationPlay.setDataSource(fis.getFD());
                mGetDurationPlay.prepare();
                time = mGetDurationPlay.getDuration();
                fis.close();
            } catch (IOException e) {
                e.printStackTrace();
                PLog.d(TAG, "getDuration IOException : " + e.toString());
                if (mGetDurationPlay != null) {
                    mGetDurationPlay.reset();
                    mGetDurationPlay.release();
                    mGetDurationPlay = null;
                }
                if (mGetDurationPlay == null) {
                    mGetDurationPlay = new MediaPlayer();
                }
                continue;
            }

            break;//说明该次逻辑走完没有出现异常
        }

        if (mGetDurationPlay != null) {
            mGetDurationPlay.reset();
            mGetDurationPlay.release();
            mGetDurationPlay = null;
        }
        return time;
    }

    /**
     * Stops whatever is playing, whatever its path, then plays path with the caller's completion
     * listener.
     */
    public void rePlayer(String path, boolean releaseSensor, Context mContext, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mPlayer != null && mPlayer.isPlaying()) {
            stopPlay();
        }
        player(path, releaseSensor, onCompletionListener);
    }

    /**
     * stopPlay runs only when this same path is already playing; otherwise player still discards
     * any old MediaPlayer, but without calling audioDeviceResume.
     */
    public void startPlay(String path, boolean releaseSensor, Context mContext) {
        if (mPlayer != null && mPlayer.isPlaying() && file.equals(path)) {
            stopPlay();
        }
        player(path, releaseSensor);
    }

    /**
     * Claims the audio device, records path, replaces mPlayer with a fresh player set up by
     * resetPlayer, then prepares synchronously and starts. On any exception the device is resumed.
     */
    private void player(String path, boolean releaseSensor) {

        AudioDeviceManager.getInstance().audioDeviceOccupy(2);

        file = path;
        if (mPlayer != null) {
            mPlayer.reset();
            mPlayer.release();
            mPlayer = null;
        }
        // Must come before prepare, because the stream type can only be set on an unprepared
        // player.
        resetPlayer(releaseSensor);
        try {
            FileInputStream fis = new FileInputStream(path);
            mPlayer.setDataSource(fis.getFD());
            mPlayer.prepare();
            mPlayer.start();
            fis.close();
        } catch (IOException e) {
            AudioDeviceManager.getInstance().audioDeviceResume();
            e.printStackTrace();
        } catch (Exception e) {
            AudioDeviceManager.getInstance().audioDeviceResume();
            e.printStackTrace();
        }
    }

    public void startPlay(String path, boolean releaseSensor, MediaPlayer.OnCompletionListener onCompletionListener) {
        if (mPlayer != null && mPlayer.isPlaying() && file.equals(path)) {
            stopPlay();
        }
        player(path, releaseSensor, onCompletionListener);
    }

    /**
     * Same steps as the two-argument player, except that the caller's listener is installed after
     * prepare.
     */
    private void player(String path, boolean releaseSensor, MediaPlayer.OnCompletionListener onCompletionListener) {

        AudioDeviceManager.getInstance().audioDeviceOccupy(2);

        file = path;
        if (mPlayer != null) {
            mPlayer.reset();
            mPlayer.release();
            mPlayer = null;
        }
        resetPlayer(releaseSensor);
        try {
            FileInputStream fis = new FileInputStream(path);
            mPlayer.setDataSource(fis.getFD());
            mPlayer.prepare();
            // This replaces the cleanup listener set in resetPlayer, so on completion only the
            // caller's callback runs, and mPlayer is released by the next player call.
            mPlayer.setOnCompletionListener(onCompletionListener);
            mPlayer.start();
            fis.close();
        } catch (IOException e) {
            AudioDeviceManager.getInstance().audioDeviceResume();
            e.printStackTrace();
        } catch (Exception e) {
            AudioDeviceManager.getInstance().audioDeviceResume();
            e.printStackTrace();
        }
    }

    /**
     * Always clears file, but tears down mPlayer and resumes the audio device only while it is
     * playing. A prepared or finished player is left for the next player call to release.
     */
    public void stopPlay() {
        file = "";
        if (mPlayer != null && mPlayer.isPlaying()) {
            AudioDeviceManager.getInstance().audioDeviceResume();
            mPlayer.stop();
            mPlayer.reset();
            mPlayer.release();
            mPlayer = null;
        }
    }

    /**
     * Creates mPlayer when absent and sets its output route. It also installs a listener that,
     * when the clip ends, resumes the device, clears file and releases mPlayer.
     */
    private void resetPlayer(boolean releaseSensor) {

        if (mPlayer == null) {
            mPlayer = new MediaPlayer();
        }

        // setEarphoneOrHandfree below may switch this to STREAM_VOICE_CALL.
        mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        if (releaseSensor) {
            setEarphoneOrHandfree(true);
        } else {
            setEarphoneOrHandfree(false);
        }

        mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {
                PLog.d(TAG, "play completion");
                AudioDeviceManager.getInstance().audioDeviceResume();
                file = "";
                mPlayer.reset();
                mPlayer.release();
                mPlayer = null;
            }
        });
    }

    public boolean isPlay() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    /**
     * true sends sound to the loudspeaker on STREAM_MUSIC in MODE_NORMAL. false uses
     * STREAM_VOICE_CALL with MODE_IN_CALL so sound comes from the earpiece. Speakerphone and mode
     * are AudioManager settings, not per-player ones.
     */
    private void setEarphoneOrHandfree(boolean releaseSensor) {
        if (mPlayer != null && mAudioManager != null) {
            // 调整至听筒模式 and 扬声器模式
            if (releaseSensor) {
                mPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mAudioManager.setSpeakerphoneOn(true);
                mAudioManager.setMode(AudioManager.MODE_NORMAL);
            } else {
                mPlayer.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
                mAudioManager.setSpeakerphoneOn(false);
                mAudioManager.setMode(AudioManager.MODE_IN_CALL);
            }
        }
    }

    /**
     * Returns 3 when no recorder exists. Otherwise it maps the peak amplitude since the last call,
     * integer-divided by BASE, to 40*log10(ratio), with a floor of 3. For example, 6000 gives
     * ratio 10 and 40, and 32767 gives ratio 54 and 69. Any value under 1200 gives ratio 0 or 1,
     * so db stays 0 and is raised to 3.
     */
    public int getMicRecordSize() {
        if (mRecorder == null) {
            return 3;
        }
        //获取绝对振幅
        int ratio = mRecorder.getMaxAmplitude() / BASE;
        int db = 0;// 分贝
        if (ratio > 1)
            db = (int) (40 * Math.log10(ratio));
        if (db <= 3) {
            db = 3;
        }
        return db;
    }
}
