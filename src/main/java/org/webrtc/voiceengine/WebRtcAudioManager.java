/*
 * Sets the system audio mode from a flag and logs the outcome, tagged with the caller-supplied
 * from string; it does nothing when no AudioManager is available.
 */
package org.webrtc.voiceengine;

import android.content.Context;
import android.media.AudioManager;

import com.yx.framework.common.utils.log.PLog;

/**
 * Switches the audio mode for voice rooms: communication mode while a room is open, normal mode
 * after it.
 */
public class WebRtcAudioManager {
    private static final String TAG = "WebRtcAudioManager";

    public static void setVoiceMode(Context context, boolean voiceMode, String from) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return;
        }
        int mode = voiceMode ? AudioManager.MODE_IN_COMMUNICATION : AudioManager.MODE_NORMAL;
        try {
            // Any exception from setMode is logged and ends the call, so the success line is
            // written only when the mode was actually set.
            audioManager.setMode(mode);
        } catch (Exception e) {
            PLog.logCommon(TAG, "set audio mode exception, from: " + from, e);
            return;
        }
        PLog.logCommon(TAG, "set voice mode: " + voiceMode + ", from: " + from);
    }
}
