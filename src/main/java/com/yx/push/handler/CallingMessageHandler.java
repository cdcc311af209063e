/*
 * Bridges a media room to the UGo engine. The viewer and mic methods build a dial or hangup and
 * post it to mChildHandler, so the engine call happens after the method returns and its result
 * code is only logged. The uid is read when a posted task runs, not when it is posted. Engine
 * callbacks reach the switch and trace hooks through the base class and are forwarded to the one
 * ICallEventHandler set by setCallEventHandler; while none is set they are dropped.
 */
package com.yx.push.handler;

import android.app.Application;

import com.gl.softphone.UGoAPIParam;
import com.gl.softphone.UGoManager;
import com.yx.framework.common.utils.log.PLog;
import com.yx.push.di.scope.PushScope;
import com.yx.push.listeners.ICallEventHandler;

import javax.inject.Inject;

/**
 * Media room calls through the UGo engine: a viewer pulls the room's audio stream, a speaker goes
 * up on the mic; engine events are handed to the registered ICallEventHandler.
 */
@PushScope
public class CallingMessageHandler extends BaseCallingMessageHandler {

    /** Role of a viewer that only pulls the room's audio stream. */
    private static final int ROLE_VIEWER = 1;

    /**
     * Each setCallEventHandler call replaces this listener; null means engine events are
     * discarded.
     */
    private ICallEventHandler mCallEventHandler;
    /**
     * Only written to logs in this class; setMediaRoomId also logs why it changed.
     */
    private long mMediaRoomId;
    /**
     * Sent as the dial uid in decimal text, e.g. 10086 becomes "10086"; it stays 0 until setMyUid
     * runs.
     */
    private long mMyUid;

    @Inject
    public CallingMessageHandler(Application application) {
        super(application);
    }

    public void setCallEventHandler(ICallEventHandler callEventHandler) {
        mCallEventHandler = callEventHandler;
    }

    public void setMediaRoomId(long mediaRoomId, String reason) {
        PLog.logCalling("set media room id: " + mediaRoomId + ", reason: " + reason);
        mMediaRoomId = mediaRoomId;
    }

    public void setMyUid(long myUid) {
        mMyUid = myUid;
    }

    public void viewerStartAudioStream(final boolean isNeedHdAudio, final String mediaRoom) {
        mChildHandler.post(new Runnable() {
            @Override
            public void run() {
                UGoAPIParam.CallDialPara para = new UGoAPIParam.CallDialPara();
                // mMyUid is read when the task runs, so a setMyUid made after posting but before
                // this point is the value dialled.
                para.uid = String.valueOf(mMyUid);
                para.roomId = mediaRoom;
                // A viewer always dials with role 1 and the room name; the mic path below takes
                // its role from the caller.
                para.role = ROLE_VIEWER;
                para.hdAudio = isNeedHdAudio;
                int result = UGoManager.getInstance().pub_UGoDial(para, 0);
                PLog.logCalling("viewer start audio stream, room: " + mediaRoom + ", result: " + result);
            }
        });
    }

    public void viewerStopAudioStream(final int reason) {
        mChildHandler.post(new Runnable() {
            @Override
            public void run() {
                // This is the same engine hangup that hangUpMicByMySelf uses; the reason code goes
                // to the engine unchanged.
                int result = UGoManager.getInstance().pub_UGoHangup(reason);
                PLog.logCalling("viewer stop audio stream, reason: " + reason + ", result: " + result);
            }
        });
    }

    public void viewerUpMic(final int role, final String rtmpUrl, final String playUrl,
                            final int audioRtmpPlayStatus, final boolean isPushMic) {
        mChildHandler.post(new Runnable() {
            @Override
            public void run() {
                UGoAPIParam.CallDialPara para = new UGoAPIParam.CallDialPara();
                para.uid = String.valueOf(mMyUid);
                // On the mic path the room id field carries the push URL, while playUrl and
                // phoneKey carry the pull address and the play status.
                para.roomId = rtmpUrl;
                para.playUrl = playUrl;
                para.role = role;
                para.phoneKey = audioRtmpPlayStatus;
                para.pushMic = isPushMic;
                int result = UGoManager.getInstance().pub_UGoDial(para, 0);
                PLog.logCalling("viewer up mic, room: " + rtmpUrl + ", media room: " + mMediaRoomId
                        + ", role: " + role + ", result: " + result);
            }
        });
    }

    public void hangUpMicByMySelf(final int reason) {
        mChildHandler.post(new Runnable() {
            @Override
            public void run() {
                int result = UGoManager.getInstance().pub_UGoHangup(reason);
                PLog.logCalling("hang up mic by myself, reason: " + reason + ", result: " + result);
            }
        });
    }

    @Override
    void switchCallingEvent(int ev_type, int ev_reason, String json_string, String text_string) {
        // The listener is read once, so a setCallEventHandler(null) from another thread between
        // the check and the call cannot cause a NullPointerException.
        ICallEventHandler handler = mCallEventHandler;
        if (handler != null) {
            handler.onCallEvent(ev_type, ev_reason, json_string, text_string);
        }
    }

    @Override
    void switchCustomCallingEvent(int ev_type, int ev_reason, String json_string, String text_string) {
        // Uses the same single read; custom events go to onCustomCallEvent instead of onCallEvent.
        ICallEventHandler handler = mCallEventHandler;
        if (handler != null) {
            handler.onCustomCallEvent(ev_type, ev_reason, json_string, text_string);
        }
    }

    @Override
    void connectCgi(String body, int op, int type) {
        // No CGI channel is configured for media signalling; the frame is only logged.
        PLog.logCalling("connect cgi not available, type: " + type + ", op: " + op + ", body size: "
                + (body != null ? body.length() : 0));
    }

    @Override
    void switchTraceCallback(String summary, String detail, int level) {
        ICallEventHandler handler = mCallEventHandler;
        if (handler != null) {
            handler.onTraceCallBack(summary, detail, level);
        }
    }
}
