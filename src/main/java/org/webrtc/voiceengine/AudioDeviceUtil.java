/*
 * Asks the system AudioManager whether a wired headset is plugged in and passes the inverse of
 * that answer to AudioDeviceManager's routing policy; a missing AudioManager counts as no headset.
 */
package org.webrtc.voiceengine;

import android.content.Context;
import android.media.AudioManager;

/**
 * Wired headset checks for the media rooms.
 */
public class AudioDeviceUtil {

    public static boolean isWiredHeadsetOn(Context context) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audioManager != null && audioManager.isWiredHeadsetOn();
    }

    /**
     * Routes the room audio to the wired headset when one is plugged in, else to the loudspeaker.
     */
    public static void updateWiredHeadset(Context context) {
        AudioDeviceManager.getInstance().updateAudioRoutingPolicy(!isWiredHeadsetOn(context));
    }
}
