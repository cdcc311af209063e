/*
 * Plays short call-progress tones and switches audio routing for calls. startPlayer maps a numeric
 * reason to a PCM asset and loads the bytes from the app assets. The bytes are cached in a static
 * field so each asset is read once, then handed with loop and format settings to
 * UGoManager.pub_UGoPlayFile, either on a throwaway executor thread or on the caller's thread.
 * enableOtherMediaPlay requests or abandons transient audio focus and keeps the listener between
 * calls so the same one can be abandoned. setPlayoutSpeaker picks an audio mode from the SDK
 * level, brand and model, sets the speakerphone, and logs the resulting route and mode.
 */
package org.webrtc.voiceengine;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

import com.gl.softphone.UGoAPIParam;
import com.gl.softphone.UGoManager;
import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.main.base.component.BaseApplication;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared instance is reached through getInstance, and it needs BaseApplication to be ready
 * because the constructor gets the AudioManager from it.
 */
public class AudioPlayer {


    private static String TAG = "AudioPlayer";

    /**
     * Created on the first getInstance call and returned unchanged by every call after that.
     */
    private static AudioPlayer audioPlayer;

    private AudioManager mAudioManager;

    /**
     * The tone caches are static, so every instance shares them. Each stays null until its loader
     * first reads the asset successfully. A failed read leaves it null, so the next call tries the
     * asset again.
     */
    private static byte[] connecting_tone = null;

    private static byte[] dialing_tone = null;

    private static byte[] ringtom_tone = null;

    //匹配中提示音
    private static byte[] matching_tone = null;

    //来电提示音
    private static byte[] incoming_tone = null;

    //回呼提示音
    private static byte[] callback_tone = null;

    // 加入直播间提示音
    private static byte[] join_live_tone = null;

    //isbusy提示音
    private static byte[] is_busy_tone = null;

    //not answer提示音
    private static byte[] no_answer_tone = null;

    //not convenience answer提示音
    private static byte[] not_convenience_to_answer_tone = null;

    /**
     * Kept as Object and cast to AudioManager.OnAudioFocusChangeListener where used. A non-null
     * value means focus is currently held through this listener, and abandonAudioFocus must get
     * this same instance.
     */
    private Object audioFocusChangedListener = null;

    public AudioPlayer() {
        // Uses the application context, so the instance keeps no reference to a caller's context.
        mAudioManager = (AudioManager) BaseApplication.get().getSystemService(Context.AUDIO_SERVICE);
    }

    public static AudioPlayer getInstance() {
        if (audioPlayer == null) {
            audioPlayer = new AudioPlayer();
        }
        return audioPlayer;
    }

    /**
     * 获得资源文件b
     */
    public static byte[] convertStream2byteArrry(String filepath, Context mContext) {
        // Sizes the array from available() and reads the asset in one read call. An IOException is
        // only printed, so callers get null instead of an exception and must check for it.
        try {
            InputStream inStream = mContext.getResources().getAssets().open(filepath);
            if (inStream == null) {
                return null;
            }
            int length = inStream.available();
            byte[] mybyte = new byte[length];
            inStream.read(mybyte);
            inStream.close();
            return mybyte;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 播放连接提示音
     */
    private static byte[] play_connecting_tone(Context mContext) {
        // The asset paths are relative to the assets root: this file sits at the root, while the
        // dialing and live-room tones are under sound/.
        if (connecting_tone == null) {
            connecting_tone = convertStream2byteArrry("connecting_tone.pcm", mContext);
        }
        return connecting_tone;
    }

    /**
     * 播放拨号音
     */
    private static byte[] play_dialing_tone(Context mContext) {
        if (dialing_tone == null) {
            dialing_tone = convertStream2byteArrry("sound/dialling_tone.pcm", mContext);
        }
        return dialing_tone;
    }

    /**
     * 播放回铃音
     */
    private static byte[] play_ringtom_tone(Context mContext) {
        if (ringtom_tone == null) {
            ringtom_tone = convertStream2byteArrry("ringtom.pcm", mContext);
        }
        return ringtom_tone;
    }

    /**
     * 回呼提示音
     */
    private static byte[] play_callbak_tone(Context mContext) {
        if (callback_tone == null) {
            callback_tone = convertStream2byteArrry("callback_notification.pcm", mContext);
        }
        return callback_tone;
    }


    /**
     * 加入直播间音
     *
     * @param mContext
     * @return
     */
    private static byte[] play_join_live_tone(Context mContext) {
        if (join_live_tone == null) {
            join_live_tone = convertStream2byteArrry("sound/enter_live.pcm", mContext);
        }
        return join_live_tone;
    }

    /**
     * 来电提示音
     */
    private static byte[] play_incoming_tone(Context mContext) {
        // Reads the same asset path as play_dialing_tone, but keeps the bytes in its own cache
        // field.
        if (incoming_tone == null) {
            incoming_tone = convertStream2byteArrry("sound/dialling_tone.pcm", mContext);
        }
        return incoming_tone;
    }

    /**
     * isbusy提示音
     */
    private static byte[] play_is_busy_tone(Context mContext) {
        if (is_busy_tone == null) {
            is_busy_tone = convertStream2byteArrry("isbusy.pcm", mContext);
        }
        return is_busy_tone;
    }

    /**
     * not answer提示音
     */
    private static byte[] play_no_answer_tone(Context mContext) {
        if (no_answer_tone == null) {
            no_answer_tone = convertStream2byteArrry("noanswer.pcm", mContext);
        }
        return no_answer_tone;
    }

    /**
     * not convenience answer提示音
     */
    private static byte[] play_not_convenience_to_answer_tone(Context mContext) {
        if (not_convenience_to_answer_tone == null) {
            not_convenience_to_answer_tone = convertStream2byteArrry("notconveniencetoanswer.pcm", mContext);
        }
        return not_convenience_to_answer_tone;
    }


    public synchronized void  enableOtherMediaPlay(boolean falg) {
        // Audio focus calls only run from SDK level 8 upward; below that, and without an
        // AudioManager, the method does nothing.
        if (Build.VERSION.SDK_INT >= 8 && mAudioManager != null) {
            if (falg) {
                AudioManager.OnAudioFocusChangeListener ls = (AudioManager.OnAudioFocusChangeListener) audioFocusChangedListener;
                if (ls != null) {
                    mAudioManager.abandonAudioFocus(ls);
                }
                audioFocusChangedListener = null;
            } else {
                // Calling with false while focus is already held only releases it and returns
                // without a new request, so repeated false calls alternate. The first requests
                // focus, the second abandons it, the third requests it again. The recursive call
                // is allowed because synchronized locks are reentrant.
                if (audioFocusChangedListener != null) {
                    enableOtherMediaPlay(true);
                    return;
                }
                AudioManager.OnAudioFocusChangeListener ls = createOnAudioFocusChangeListener();
                // Asks for transient focus on the ring stream. The listener is stored only after
                // the request, so the true branch abandons exactly the listener that was
                // registered.
                mAudioManager.requestAudioFocus(ls, AudioManager.STREAM_RING, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
                audioFocusChangedListener = ls;
            }
        }
    }


    /**
     * 播放
     */
    public void startPlayer(final Context mContext, int reason, boolean upWaitTime) {
        // When upWaitTime is true, each call makes its own single-thread executor. shutdown lets
        // the one submitted task finish and then the thread ends, so calls do not queue behind one
        // another. When it is false, the asset read and the playback call block the caller.
        if (upWaitTime) {
            ExecutorService service = Executors.newSingleThreadExecutor();
            service.execute(new Runnable() {
                @Override
                public void run() {
                    player(mContext, reason);
                }
            });
            service.shutdown();
        } else {
            player(mContext, reason);
        }

    }

    /**
     * Defaults to running playback off the caller's thread.
     */
    public void startPlayer(Context mContext,int reason) {
        startPlayer(mContext,reason,true);
    }

    /**
     * Reason codes: 97 gives the dialing tone and 1 the incoming tone, both with iLoop 1. Codes
     * 100, 10, 11 and 12 give the live-room, busy, no-answer and not-convenient tones with iLoop
     * 0. Any other code leaves audioData null, so nothing is played. For example, reason 10 loads
     * isbusy.pcm, sets iLoop 0, and data_size becomes that array's length.
     */
    private void player(Context mContext,int reason) {
        UGoAPIParam.MediaFilePlayPara stMediaFilePlayPara = new UGoAPIParam.MediaFilePlayPara();
        switch (reason) {
            case 97: {
                stMediaFilePlayPara.audioData =
                        play_dialing_tone(mContext);
                stMediaFilePlayPara.iLoop = 1;
            }
            break;
            case 1: {
                stMediaFilePlayPara.audioData =
                        play_incoming_tone(mContext);
                stMediaFilePlayPara.iLoop = 1;
                PLog.d(TAG, "startRingBefore180Player \u6765\u7535\u94c3\u58f0 reason==" + reason);
            }
            break;
            case 100: {
                stMediaFilePlayPara.audioData = play_join_live_tone(mContext);
                stMediaFilePlayPara.iLoop = 0;
            }
            break;

            case 10: {
                stMediaFilePlayPara.audioData = play_is_busy_tone(mContext);
                stMediaFilePlayPara.iLoop = 0;
                PLog.d(TAG, "start playUrl busy tone reason==" + reason);
            }
            break;

            case 11: {
                stMediaFilePlayPara.audioData = play_no_answer_tone(mContext);
                stMediaFilePlayPara.iLoop = 0;
                PLog.d(TAG, "start playUrl no answer tone reason==" + reason);
            }
            break;

            case 12: {
                stMediaFilePlayPara.audioData = play_not_convenience_to_answer_tone(mContext);
                stMediaFilePlayPara.iLoop = 0;
                PLog.d(TAG, "start playUrl not convenience answer tone reason==" + reason);
            }
            break;

            default:
            break;
        }
        // This one check covers both unknown reasons and assets that failed to load.
        if (stMediaFilePlayPara.audioData != null) {
            stMediaFilePlayPara.iFileFormat = 7;//g711 reverse
            stMediaFilePlayPara.iDirect = 0;
            stMediaFilePlayPara.mode = 1;
            // data_size is always taken from the array just chosen, so it matches the bytes passed
            // in.
            stMediaFilePlayPara.data_size=stMediaFilePlayPara.audioData.length;
            UGoManager.getInstance().pub_UGoPlayFile(stMediaFilePlayPara);
        }

    }

    /**
     * index is only logged. The routing depends on loudspeakerOn, the SDK level and the device
     * brand and model, and three branches set mode and speakerphone in different orders.
     */
    public synchronized void setPlayoutSpeaker(boolean loudspeakerOn, int index) {

        PLog.d(TAG, "SET_PLAYOUT_SPEAKER:" + loudspeakerOn + "     INDEX:" + index);

        // At SDK levels 3 and 4 only the mode changes: NORMAL for the loudspeaker and IN_CALL for
        // the earpiece. The speakerphone flag is never touched in this branch.
        if (3 == Build.VERSION.SDK_INT || 4 == Build.VERSION.SDK_INT) {
            if (loudspeakerOn) {
                mAudioManager.setMode(AudioManager.MODE_NORMAL);
                PLog.d(TAG, "3_SET_MODE:AudioManager.MODE_NORMAL");
            } else {
                PLog.d(TAG, "SDK 1.5 and 1.6 devices:route audio to earpiece success");
                mAudioManager.setMode(AudioManager.MODE_IN_CALL);
                PLog.d(TAG, "4_SET_MODE:AudioManager.MODE_IN_CALL");
            }
        } else if ((Build.BRAND.equals("Samsung") || Build.BRAND.equals("samsung"))
                && (5 == Build.VERSION.SDK_INT || 6 == Build.VERSION.SDK_INT || 7 == Build.VERSION.SDK_INT)
                ) {
            // For this brand at SDK levels 5 to 7, the order is mirrored. Loudspeaker sets IN_CALL
            // and then turns the speakerphone on; earpiece turns the speakerphone off and then
            // sets NORMAL.
            if (loudspeakerOn) {
                mAudioManager.setMode(AudioManager.MODE_IN_CALL);
                PLog.d(TAG, "5_SET_MODE:AudioManager.MODE_IN_CALL");
                mAudioManager.setSpeakerphoneOn(loudspeakerOn);
                PLog.d(TAG, "Samsung and Samsung 2.1 and down devices:route audio to  back speaker success");
            } else {
                mAudioManager.setSpeakerphoneOn(loudspeakerOn);
                mAudioManager.setMode(AudioManager.MODE_NORMAL);
                PLog.d(TAG, "6_SET_MODE:AudioManager.MODE_NORMAL");
                PLog.d(TAG, "Samsung and Samsung 2.1 and down devices:route audio to  earpiece success");
            }
        } else {
            // On every other device isMode chooses the mode. Listed devices get IN_CALL, the rest
            // get NORMAL, whatever loudspeakerOn is.
            if (isMode()) {
                String modelString = Build.MODEL.replaceAll(" ", "");
                // For these three models with the loudspeaker on, the mode is set to NORMAL and
                // then straight away to IN_CALL, so the mode ends up IN_CALL in both cases.
                if (loudspeakerOn && (modelString.equalsIgnoreCase("HUAWEIY300-0000")
                        || modelString.equalsIgnoreCase("HUAWEIC8813")
                        || modelString.equalsIgnoreCase("Coolpad5891")
                )) {
                    mAudioManager.setMode(AudioManager.MODE_NORMAL);

                }
                mAudioManager.setMode(AudioManager.MODE_IN_CALL);
                PLog.d(TAG, "7_SET_MODE:AudioManager.MODE_IN_CALL");
            } else {
                mAudioManager.setMode(AudioManager.MODE_NORMAL);
                PLog.d(TAG, "8_SET_MODE:AudioManager.MODE_NORMAL");
            }
            // In this branch the speakerphone is set after the mode.
            mAudioManager.setSpeakerphoneOn(loudspeakerOn);
        }
        // Logs the result after every branch, so the log shows the state actually reached.
        currentPlayerDevices();
    }

    /**
     * Logging only, with no state change. A2DP is checked first, so speaker and wired headset are
     * not reported while Bluetooth A2DP is on.
     */
    private void currentPlayerDevices() {
        PLog.d(TAG, "CURRENT_PALYER_DEVICES:");
        if (mAudioManager.isBluetoothA2dpOn()) {
            PLog.d(TAG, "BLUETOOTAH");
        } else {
            if (mAudioManager.isSpeakerphoneOn()) {
                PLog.d(TAG, "\u5916\u653e");
            } else if (mAudioManager.isWiredHeadsetOn()) {
                PLog.d(TAG, "\u6709\u7ebf\u8033\u673a");
            } else if (!mAudioManager.isSpeakerphoneOn()) {
                PLog.d(TAG, "\u5185\u653e");
            } else {
                PLog.d(TAG, "\u5176\u5b83\u8bbe\u5907");
            }
        }
        PLog.d(TAG, "CURRENT_PLAYER_MODE:" + mAudioManager.getMode());
        // Maps the numeric mode to the AudioManager constant name. Other values appear only in the
        // numeric line above.
        switch (mAudioManager.getMode()) {
            case -2:
                PLog.d(TAG, "CURRENT_PLAYER_MODE:AudioManager.MODE_INVALID");
                break;
            case -1:
                PLog.d(TAG, "CURRENT_PLAYER_MODE:AudioManager.MODE_CURRENT");
                break;
            case 0:
                PLog.d(TAG, "CURRENT_PLAYER_MODE:AudioManager.MODE_NORMAL");
                break;
            case 1:
                PLog.d(TAG, "CURRENT_PLAYER_MODE:AudioManager.MODE_RINGTONE");
                break;
            case 2:
                PLog.d(TAG, "CURRENT_PLAYER_MODE:AudioManager.MODE_IN_CALL");
                break;
        }
        PLog.d(TAG, "------------------------------");
    }

    /**
     * Spaces are stripped from the model and every comparison ignores case. Because && binds
     * tighter than ||, each brand-with-exclusions term is one alternative: such a brand gives true
     * unless its stripped model is one of the excluded ones. Model-only entries match any brand. A
     * null brand makes the whole result false, even for a listed model.
     */
    public boolean isMode() {
        final String brandString = Build.BRAND;
        String modelString = "";
        if (Build.MODEL != null) {
            modelString = Build.MODEL.replaceAll(" ", "");
        }
        PLog.d(TAG, "phone band =" + brandString);
        PLog.d(TAG, "phone modelString = " + modelString);
        boolean isMode = (brandString != null && (brandString.equalsIgnoreCase("yusu")
                || brandString.equalsIgnoreCase("yusuH701")
                || brandString.equalsIgnoreCase("yusuA2")
                || brandString.equalsIgnoreCase("qcom")
                || brandString.equalsIgnoreCase("motoME525")
                || brandString.equalsIgnoreCase("Huawei") && !(modelString.equalsIgnoreCase("HUAWEIY220T")
                || modelString.equalsIgnoreCase("HUAWEIT8600")
                || modelString.equalsIgnoreCase("HUAWEIY310-T10"))
                || brandString.equalsIgnoreCase("lge")
                || brandString.equalsIgnoreCase("SEMC")
                || brandString.equalsIgnoreCase("ZTE") && !(
                modelString.equalsIgnoreCase("ZTEU880E")
                        || modelString.equalsIgnoreCase("ZTEV985")
                        || modelString.equalsIgnoreCase("ZTE-TU880")
                        || modelString.equalsIgnoreCase("ZTE-TU960s")
                        || modelString.equalsIgnoreCase("ZTEU793")
                        || modelString.equalsIgnoreCase("ZTEU950"))
                || modelString.equalsIgnoreCase("LenovoS850e")
                || modelString.equalsIgnoreCase("LenovoA60")
                || modelString.equalsIgnoreCase("HTCA510e")
                || brandString.equalsIgnoreCase("Coolpad") && modelString.equalsIgnoreCase("7260")
                || modelString.equalsIgnoreCase("Coolpad5890")
                || modelString.equalsIgnoreCase("Coolpad5891")
                || brandString.equalsIgnoreCase("ChanghongV10")
                || modelString.equalsIgnoreCase("MI2")
                || modelString.equalsIgnoreCase("MI2S")
                || modelString.equalsIgnoreCase("MT788")
                || modelString.equalsIgnoreCase("MI-ONEPlus")
                || modelString.equalsIgnoreCase("HUAWEIP6")
                || modelString.equalsIgnoreCase("LenovoA780")
                || modelString.equalsIgnoreCase("LenovoA820e")
        ));
        return isMode;
    }

    /**
     * The callback body is empty, so focus gains and losses have no effect. The listener only
     * serves as the handle for requesting and abandoning focus.
     */
    private AudioManager.OnAudioFocusChangeListener createOnAudioFocusChangeListener() {

        return new AudioManager.OnAudioFocusChangeListener() {
            @Override
            public void onAudioFocusChange(int focusChange) {
            }
        };
    }

}
