/*
 * Tracks which audio-message row in a chat list is playing and drives AudioProcess for it, so only
 * one row shows a playing state at a time. startPlay either switches to a new row or stops the
 * current one. On a switch it marks the message read, resolves the file from the message
 * attachment, and plays it with a listener that resets the row at the end. onSenserNearBy replays
 * the current message on the earpiece or speaker route after a proximity change.
 */
package com.yx.paopao.im;

import android.media.MediaPlayer;
import android.text.TextUtils;

import com.yx.framework.common.utils.JSONUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.paopao.R;
import com.yx.paopao.im.adpter.MessageAdapter;
import com.yx.paopao.im.adpter.holder.AudioMessageHolder;
import com.yx.push.PushManager;
import com.yx.push.im.entity.ImMessage;
import com.yx.push.im.entity.message.AudioMessage;

public class MessageAudioControl {

    /**
     * Row, adapter and message of the current playback; the completion listener clears the row and
     * message.
     */
    private AudioMessageHolder mCurrentHolder;
    private MessageAdapter mMessageAdapter;
    private ImMessage mImMessage;

    private static class Singleton {
        private static final MessageAudioControl INSTANCE = new MessageAudioControl();
    }

    public static MessageAudioControl getInstance() {
        return Singleton.INSTANCE;
    }

    /**
     * near selects the earpiece (releaseSensor false). The replay restarts the file from the
     * beginning, because AudioProcess.player always prepares and starts a fresh player.
     */
    public void onSenserNearBy(boolean near) {
        if (mCurrentHolder != null && mCurrentHolder.isPlaying()) {
            startPlay(mMessageAdapter, mImMessage, mCurrentHolder, true, !near);
        }
    }

    public void startPlay(MessageAdapter messageAdapter, ImMessage imMessage, AudioMessageHolder currentHolder, boolean fromSenser, boolean releaseSensor) {
        // Parsed as (not playing and a different row) or fromSenser, so tapping the row that is
        // playing falls to the else branch and stops it.
        if (!currentHolder.isPlaying() && mCurrentHolder != currentHolder || fromSenser) {
            AudioProcess.getInstance().stopPlay();
            if (mCurrentHolder != null) {
                mCurrentHolder.resetPlayStatus();
            }
            mCurrentHolder = currentHolder;
            mImMessage = imMessage;
            mMessageAdapter = messageAdapter;
            mCurrentHolder.setPlayStatus();
            // read 0 marks an unplayed message; it is set to 1, the unread mark is hidden and the
            // change is saved through PushManager.
            if (imMessage.read == 0) {
                imMessage.read = 1;
                mCurrentHolder.hideUnRead();
                PushManager.getInstance().updateMessage(imMessage);
            }
            String path = getAudioPath(imMessage, currentHolder);
            if (!TextUtils.isEmpty(path)) {
                AudioProcess.getInstance().startPlay(path, releaseSensor, new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        if (mCurrentHolder != null) {
                            mCurrentHolder.resetPlayStatus();
                            mCurrentHolder = null;
                            mImMessage = null;
                        }
                    }
                });
            }
        } else {
            AudioProcess.getInstance().stopPlay();
            mCurrentHolder.resetPlayStatus();
            mCurrentHolder = null;
        }
    }

    public void destory() {
        if (mCurrentHolder != null) {
            mCurrentHolder.resetPlayStatus();
        }
        AudioProcess.getInstance().stopPlay();
    }

    /**
     * Parses the attachment JSON into AudioMessage and returns its audio path only when the
     * holder's checkAttach accepts it. Otherwise it shows the file-not-exist toast and returns an
     * empty string.
     */
    private String getAudioPath(ImMessage imMessage, AudioMessageHolder audioMessageHolder) {
        AudioMessage audioMessage = null;
        boolean exist = false;
        if (imMessage != null) {
            audioMessage = JSONUtils.fromJson(imMessage.attch, AudioMessage.class);
            if (audioMessage != null) {
                exist = audioMessageHolder.checkAttach(audioMessage.audio);

                if (exist) {
                    return audioMessage.audio;
                }
            }
        }

        if (!exist) {
            ToastUtils.showToastShortNoContext(R.string.im_audio_file_not_exist);
        }

        return "";
    }
}
