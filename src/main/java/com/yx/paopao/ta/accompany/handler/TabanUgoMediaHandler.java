/*
 * Drives the microphone side of a room session through PushManager's call callbacks.
 * prepareConnectMic registers this object for call events, sets the need-trigger-up-mic flag in
 * TabanRoomDataManager and stops the viewer audio stream. The exit-room event that follows (reason
 * 0, 30 or 39) then connects the mic if that flag is still set. Enter and notify failures hang up,
 * which also reports exitPhone to the server. A timer counts down the remaining time kept in
 * TabanRoomDataManager and passes tips to the registered listener on the main thread, and destroy
 * stops that timer and unregisters from PushManager.
 */
package com.yx.paopao.ta.accompany.handler;

import android.app.Application;
import android.text.TextUtils;

import com.gl.softphone.UGoManager;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.EmptyData;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.live.http.LiveHttpRequest;
import com.yx.paopao.ta.accompany.event.UpdateMiniTimeEvent;
import com.yx.paopao.ta.accompany.manager.TabanRoomDataManager;
import com.yx.paopao.util.TimerTaskUtil;
import com.yx.push.PushManager;
import com.yx.push.listeners.ICallEventHandler;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.webrtc.voiceengine.AudioDeviceUtil;

public class TabanUgoMediaHandler implements ICallEventHandler, TimerTaskUtil.ITimerTaskListener {
    private static final String TAG = "LiveActivity";
    /**
     * Step passed to TimerTaskUtil for the remain-time task; each tick lowers the stored remaining
     * time by exactly one.
     */
    private static final int TASK_REMAIN_TIME_STEP = 1000;
    /**
     * Null whenever no countdown exists; stopRemainTimePolling destroys the task and clears this
     * field, so the next start builds a fresh task.
     */
    private TimerTaskUtil mRemainTimeTask;
    private Application mApplication;
    /**
     * Single listener slot: registerListener replaces any earlier listener, and the tick code
     * checks this field for null on the main thread before calling it.
     */
    private ITabanUgoMediaListener mTabanUgoMediaListener;

    @Inject
    public TabanUgoMediaHandler(Application application) {
        mApplication = application;
    }


    /**
     * Gate for connectMic. It returns false for a null or empty phoneKey or URL, or for a
     * mediaRoomId of zero or below. For example, mediaRoomId 0 logs the params error and connects
     * nothing.
     */
    private boolean checkUpMicParams(String phoneKey, String rtmpPlayUrl, long mediaRoomId) {
        return !TextUtils.isEmpty(phoneKey)
                && !TextUtils.isEmpty(rtmpPlayUrl)
                && mediaRoomId > 0;
    }

    /**
     * Starts the two-step up-mic. handleExitMediaRoomEvent reads the flag set here and connects
     * the mic when the stopped stream reports its exit event. Registering first makes sure that
     * event reaches this handler.
     */
    public void prepareConnectMic(String reason) {
        PLog.logLive(TAG, "taban up prepare up mic, reason:" + reason);
        //注册监听
        PushManager.getInstance().registerCallingHandlerListener(this);

        TabanRoomDataManager.getInstance().setNeedTriggerUpMic(true);

        PushManager.getInstance().viewerStopAudioStream(30);
    }

    /**
     * Reached only from the exit-event path. It sets the media room id on PushManager before
     * viewerUpMic, which takes the id as a string and phoneKey parsed to an int.
     */
    private void connectMic(String reason, String phoneKey, String rtmpPlayUrl, long mediaRoomId) {
        if (checkUpMicParams(phoneKey, rtmpPlayUrl, mediaRoomId)) {
            PLog.logLive(TAG, "taban up mic, reason:" + reason + ", mediaRoomId:" + mediaRoomId + ", rtmpPlayUrl:" + rtmpPlayUrl + ", phoneKey:" + phoneKey);
            PushManager.getInstance().setMediaRoomId(mediaRoomId, "taban_up_mic");
            PushManager.getInstance().viewerUpMic(2, String.valueOf(mediaRoomId), rtmpPlayUrl, Integer.parseInt(phoneKey), true);
        } else {
            PLog.logLive(TAG, "taban up mic params error, reason:" + reason + ", mediaRoomId:" + mediaRoomId + ", rtmpPlayUrl:" + rtmpPlayUrl + ", phoneKey:" + phoneKey);
        }
    }

    /**
     * Hangs up locally through PushManager and also tells the server via exitPhone for the
     * temporary room id. The server's answer is only logged.
     */
    public void hangUpMic(String reason) {
        PLog.logLive(TAG, "taban hang up mic, reason:" + reason);
        PushManager.getInstance().hangUpMicByMySelf(30);

        LiveHttpRequest.getInstance().exitPhone(TabanRoomDataManager.getInstance().getTabanTempRoomId()).subscribe(new BaseResponseObserver<EmptyData>() {
            @Override
            public void onResponse(EmptyData response) {
                PLog.d(TAG, "taban exit phone success");
            }

            @Override
            public void onException(NetException e) {
                PLog.d(TAG, "taban exit phone fail");
            }
        });
    }

    /**
     * Only a server report for the temporary room id: unlike hangUpMic it changes no PushManager
     * state, and its outcome is only logged.
     */
    public void reportExitRoom() {
        LiveHttpRequest.getInstance().exitRoom(TabanRoomDataManager.getInstance().getTabanTempRoomId()).subscribe(new BaseResponseObserver<EmptyData>() {
            @Override
            public void onResponse(EmptyData response) {
                PLog.d(TAG, "taban exit room report success");
            }

            @Override
            public void onException(NetException e) {
                PLog.d(TAG, "taban exit room report fail");
            }
        });
    }

    /**
     * Stops the countdown before dropping the call handler. The listener field is left as it is;
     * clearing it is unregisterListener's job.
     */
    public void destroy() {
        stopPolling("taban_destroy");

        //取消注册监听
        PushManager.getInstance().unregisterCallingHandlerListener();
    }

    private void stopPolling(String reason) {
        stopRemainTimePolling(reason);
    }

    public void registerListener(ITabanUgoMediaListener tabanUgoMediaListener) {
        mTabanUgoMediaListener = tabanUgoMediaListener;
    }

    public void unregisterListener() {
        mTabanUgoMediaListener = null;
    }

    /**
     * Reuses an existing task and starts it only if it is not already polling, so repeated calls
     * never run two countdowns.
     */
    public void startRemainTimePolling(String reason) {
        if (mRemainTimeTask == null) {
            mRemainTimeTask = new TimerTaskUtil(TAG, TimerTaskUtil.TaskType.TASK_TYPE_TABAN_REMAIN_TIME, TASK_REMAIN_TIME_STEP, this);
        }
        if (!mRemainTimeTask.isPolling()) {
            PLog.logLive(TAG, "taban startRemainTimePolling, reason:" + reason);
            mRemainTimeTask.startPolling(true);
        }
    }

    /**
     * Does nothing when no task exists. Otherwise it stops and destroys the task and nulls the
     * field, so startRemainTimePolling creates a new one.
     */
    public void stopRemainTimePolling(String reason) {
        if (mRemainTimeTask != null) {
            mRemainTimeTask.stopPolling();
            mRemainTimeTask.destroyPolling(reason);
            mRemainTimeTask = null;
        }
    }

    @Override
    public void doPollingTaskInThread(boolean immediately, TimerTaskUtil.TaskType pTaskType) {
        if (pTaskType == TimerTaskUtil.TaskType.TASK_TYPE_TABAN_REMAIN_TIME) {
            calculateRemainTime();
        }
    }

    /**
     * One tick reads the stored remaining time, lowers it by one and writes it back, so
     * TabanRoomDataManager always holds the current value. Tips are chosen only at exactly 60, 15
     * and 0. For example, a stored 61 becomes 60, selects tip5 and sets the insert flag, while 59
     * gives an empty tip and false.
     */
    private void calculateRemainTime() {
        int tempRemainTime = TabanRoomDataManager.getInstance().getRemainTime();
        tempRemainTime--;
        boolean isNeedInsertLocalMsg = false;
        if (tempRemainTime == 60 || tempRemainTime == 15 || tempRemainTime == 0) {
            isNeedInsertLocalMsg = true;
        }
        String tip = "";
        if (tempRemainTime == 60) {
            tip = StringUtils.getString(R.string.text_taban_continue_time_tip5);
        } else if (tempRemainTime == 15) {
            tip = StringUtils.getString(R.string.text_taban_continue_time_tip6);
        } else if (tempRemainTime == 0) {
            tip = StringUtils.getString(R.string.text_taban_continue_time_tip7);
        }
        TabanRoomDataManager.getInstance().setRemainTime(tempRemainTime);
        // Copied into effectively final locals because the lambda below runs later on the main
        // thread and can only capture such values.
        boolean finalIsNeedInsertLocalMsg = isNeedInsertLocalMsg;
        String finalTip = tip;
        // The listener is read inside the posted block, so a listener unregistered before the
        // block runs gets no call.
        PaoPaoApplication.postInMainThread(() -> {
            if (mTabanUgoMediaListener != null) {
                mTabanUgoMediaListener.notifyUpdateRemainTime(finalIsNeedInsertLocalMsg, finalTip);
            }
        });
        // Uses <= rather than == so a stored value already at or below zero still stops the timer
        // after this tick.
        if (tempRemainTime <= 0) {
            stopRemainTimePolling("taban_remain_time_is_zero");
        }

        // In mini mode every tick is also posted on EventBus for other subscribers.
        if (TabanRoomDataManager.getInstance().isTabanMini()) {
            EventBus.getDefault().post(new UpdateMiniTimeEvent());
        }
    }

    @Override
    public void onCallEvent(int type, int reason, String message, String param) {
        if (type != 20 && reason != 2301) {
            PLog.d(TAG, "taban type:" + type + ", reason:" + reason + ", message:" + message + ", param:" + param);
        }
        switch (type) {
            case 14:
                break;

            case 20:
                handleMixSpeakStateRoomEvent(reason, message, param);
                break;

            case 111:
                break;

            case 100:
                //进入
                handleEnterMediaRoomEvent(reason, message, param);
                break;

            case 101:
                //退出
                handleExitMediaRoomEvent(reason, message, param);
                break;

            case 102:
                //通知
                handleNotifyMediaRoomEvent(reason, message, param);
                break;

            default:
                break;
        }

    }

    @Override
    public void onCustomCallEvent(int peerId, int command, String fromUserId, String data) {

    }

    @Override
    public void onTraceCallBack(String traceid, String data, int dataLength) {

    }

    /**
     * Reason 0 is the success path and 97 is ignored. Every other reason shows a toast, then
     * clears the up-mic flag and hangs up with the reason in the log tag; for example, 2064 yields
     * "taban_enter_up_mic_fail_2064".
     */
    private void handleEnterMediaRoomEvent(int reason, String message, String param) {
        PLog.logLive(TAG, "taban enter room, reason:" + reason + ", message:" + message + ", param:" + param);
        boolean isNeedReport = false;
        String errorMsg = "";
        switch (reason) {
            case 0:
                PLog.logLive(TAG, "taban_up_mic_success");
                // The pending up-mic is done: the hang-up's exit event must not connect the mic again.
                TabanRoomDataManager.getInstance().setNeedTriggerUpMic(false);

                // Refreshes the WebRTC audio device's wired-headset state, using the application
                // context, once the mic is up.
                AudioDeviceUtil.updateWiredHeadset(mApplication);
                break;

            case 97:
                break;

            case 2064:
                isNeedReport = true;
                errorMsg = StringUtils.getString(R.string.live_enter_room_error_audience_code_2064);
                break;

            case 2063:
                isNeedReport = true;
                errorMsg = StringUtils.getString(R.string.live_enter_room_error_tips);
                break;

            case 2065:
                isNeedReport = true;
                errorMsg = StringUtils.getString(R.string.live_enter_room_error_audience_code_2065);
                break;

            case 2072:
                isNeedReport = true;
                errorMsg = StringUtils.getString(R.string.live_enter_room_error_host_code_2072);
                break;

            case 2300:
                isNeedReport = true;
                errorMsg = StringUtils.getString(R.string.live_tips_mms_http_fail);
                break;

            default:
                isNeedReport = true;
                errorMsg = StringUtils.getString(R.string.live_enter_room_error_tips);
                break;
        }

        if (!TextUtils.isEmpty(errorMsg)) {
            PLog.d(TAG, "taban enter room errorMsg:" + errorMsg);
            ToastUtils.showToastShortNoContext(errorMsg);
        }

        if (isNeedReport) {
            // Cleared before hanging up, so the exit event that follows the hang-up does not
            // connect the mic again.
            TabanRoomDataManager.getInstance().setNeedTriggerUpMic(false);
            hangUpMic("taban_enter_up_mic_fail_" + reason);
        }
    }

    /**
     * Reasons 0, 30 and 39 share one path: with the flag set, this is the second step of
     * prepareConnectMic and it connects the mic; otherwise it only logs a down-mic. Reason 35 is
     * silent, and any other reason only shows a toast and never hangs up.
     */
    private void handleExitMediaRoomEvent(int reason, String message, String param) {
        PLog.logLive(TAG, "taban exit room, reason:" + reason + ", message:" + message + ", param:" + param);
        String errorMsg = "";
        switch (reason) {
            case 0:
            case 30:
            case 39:
                if (TabanRoomDataManager.getInstance().isNeedTriggerUpMic()) {
                    connectMic("taban_up_mic", TabanRoomDataManager.getInstance().getPhoneKey(), TabanRoomDataManager.getInstance().getTabanRtmpPlayUrl(), TabanRoomDataManager.getInstance().getTabanMediaRoomId());
                } else {
                    PLog.logLive(TAG, "taban_down_mic_success");
                }
                break;

            case 35:
                break;

            case 54:
                errorMsg = StringUtils.getString(R.string.live_enter_room_error_audience_code_54);
                break;

            case 2300:
                errorMsg = StringUtils.getString(R.string.live_tips_mms_http_fail);
                break;

            default:
                errorMsg = StringUtils.getString(R.string.live_exit_room_error_tips);
                break;
        }

        if (!TextUtils.isEmpty(errorMsg)) {
            PLog.d(TAG, "taban exit room errorMsg:" + errorMsg);
            ToastUtils.showToastShortNoContext(errorMsg);
        }
    }

    /**
     * Only reasons 2075 and 2300 hang up. Reasons 0, 33, 38 and the default just show a toast, and
     * the default builds its text from the raw reason, e.g. "error_reason_5". Reasons 2064 and
     * 2301 to 2304 are silent.
     */
    private void handleNotifyMediaRoomEvent(int reason, String message, String param) {
        if (reason != 2301) {
            PLog.logLive(TAG, "taban notify room, reason:" + reason + ", message:" + message + ", param:" + param);
        }
        boolean isNeedReport = false;
        String errorMsg = "";
        switch (reason) {
            case 0:
                errorMsg = StringUtils.getString(R.string.live_tips_hang_up_mic_log_success);
                break;

            case 2075:
                isNeedReport = true;
                errorMsg = StringUtils.getString(R.string.upper_room_number_limit_des);
                break;

            case 2300:
                isNeedReport = true;
                errorMsg = StringUtils.getString(R.string.live_tips_mms_http_fail);
                break;

            case 33:
            case 38:
                errorMsg = StringUtils.getString(R.string.live_notify_network_time_out);
                break;

            case 2064:
                break;

            case 2301:
            case 2302:
            case 2303:
            case 2304:
                break;

            default:
                errorMsg = "error_reason_" + reason;
                break;
        }

        if (!TextUtils.isEmpty(errorMsg)) {
            PLog.d(TAG, "taban notify live room errorMsg:" + errorMsg);
            ToastUtils.showToastShortNoContext(errorMsg);
        }

        if (isNeedReport) {
            hangUpMic("taban_notify_up_mic_fail_" + reason);
        }
    }

    private void handleMixSpeakStateRoomEvent(int reason, String message, String param) {

    }

    /**
     * Passes progress straight to UGoManager with 0 as the second argument and returns its result
     * code unchanged; no range check is done here.
     */
    public int setMicUserVolume(int progress) {
        int result = UGoManager.getInstance().pub_UGoSetMixScaleWithMic(progress, 0);
        return result;
    }

    /**
     * Mute maps to progress 0 and unmute to 500, both through setMicUserVolume, so unmuting sets
     * 500 rather than restoring any earlier volume.
     */
    public int setMicMute(boolean isMute) {
        int progress = 500;
        if (isMute) {
            progress = 0;
        }
        return setMicUserVolume(progress);
    }

    /**
     * Mutes or unmutes remote audio in UGoManager; the reason is only logged.
     */
    public void setRoomMute(boolean isMute, String reason) {
        PLog.logLive(TAG, "taban setRoomMute, reason:" + reason);
        UGoManager.getInstance().pub_UGoSetRemoteMute(isMute);
    }

    /**
     * Called once per countdown tick on the main thread; tip is empty except at 60, 15 and 0.
     */
    public interface ITabanUgoMediaListener {
        void notifyUpdateRemainTime(boolean isNeedInsertLocalMsg, String tip);
    }
}
