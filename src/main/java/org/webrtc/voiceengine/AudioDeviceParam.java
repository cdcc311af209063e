/*
 * Holds one eagerly created shared instance, reached only through getInstance because the
 * constructor is private; its play stream type starts at 1.
 */
package org.webrtc.voiceengine;

/**
 * Audio device settings for calls. The play stream type is a code: 0 for STREAM_SYSTEM, 1 for
 * STREAM_VOICE_CALL, any other value a stream type itself (see AudioDeviceManager).
 */
public class AudioDeviceParam {

    private static final AudioDeviceParam INSTANCE = new AudioDeviceParam();

    private int playStreamType = 1;

    public static AudioDeviceParam getInstance() {
        return INSTANCE;
    }

    private AudioDeviceParam() {
    }

    public int getPlayStreamType() {
        return playStreamType;
    }
}
