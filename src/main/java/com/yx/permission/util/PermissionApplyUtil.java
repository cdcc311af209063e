/*
 * Probes the microphone by recording for real: a mono 16-bit AudioRecord at 44100 Hz is built,
 * started and read once, and on every path stopped and released.
 */
package com.yx.permission.util;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

/**
 * Checks permissions by trying them, for systems that report a permission as granted while
 * blocking it.
 */
public class PermissionApplyUtil {
    private static final int SAMPLE_RATE = 44100;

    /**
     * True when the microphone really records: an AudioRecord starts and delivers data.
     */
    public static boolean getRecordPermission() {
        int bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        // getMinBufferSize returns a negative error code when the format is not supported, which
        // ends the probe.
        if (bufferSize <= 0) {
            return false;
        }
        AudioRecord record = null;
        try {
            record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize);
            record.startRecording();
            // Starting can leave the recorder idle instead of throwing, so the state is checked.
            if (record.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING) {
                return false;
            }
            byte[] buffer = new byte[bufferSize];
            // read returns the bytes read, or 0 or a negative error code when no audio arrives;
            // this thread waits while it reads.
            return record.read(buffer, 0, bufferSize) > 0;
        } catch (Exception e) {
            return false;
        } finally {
            if (record != null) {
                try {
                    // stop can throw when recording never started; release still runs.
                    record.stop();
                } catch (Exception ignored) {
                }
                record.release();
            }
        }
    }
}
