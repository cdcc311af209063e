/*
 * Connects a live audio room's UI to the UGo media engine, the push/call layer and the live HTTP
 * API. Three timer tasks run a heartbeat, a room-status fetch and a speaker query. Their results,
 * and the engine's call events, update the shared LiveDataManager state and are passed on to one
 * registered ILiveUgoMediaListener. Taking a seat runs in stages: prepareConnectMic stops the
 * viewer stream, then an exit event that arrives while the trigger flag is set obtains or reuses a
 * key and calls connectMic, and handleEnterMediaRoomEvent either completes the join or hangs up.
 * Leaving a seat ends in the exit handler restarting the viewer stream. init must run before
 * startPolling, or the heartbeat and room-status tasks do not exist.
 */
package com.yx.paopao.live.miniplayer;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import com.gl.softphone.UGoManager;
import com.google.gson.Gson;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.ToastUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.main.base.component.BaseApplication;
import com.yx.framework.repository.http.BaseResponseObserver;
import com.yx.framework.repository.http.EmptyData;
import com.yx.framework.repository.http.NetException;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.live.bgm.manager.LiveBgmMusicManager;
import com.yx.paopao.live.http.LiveHttpRequest;
import com.yx.paopao.live.http.bean.DataUgoOnMic;
import com.yx.paopao.live.http.bean.LiveRoomKeyBean;
import com.yx.paopao.live.http.bean.LiveRoomStatusBean;
import com.yx.paopao.live.http.bean.LiveRoomWrapperBean;
import com.yx.paopao.live.http.bean.OnMicBean;
import com.yx.paopao.live.im.LiveRoomFactory;
import com.yx.paopao.live.im.bean.LiveChatBean;
import com.yx.paopao.live.manager.LiveDataManager;
import com.yx.paopao.live.manager.LiveStatusManager;
import com.yx.paopao.live.service.NotifyService;
import com.yx.paopao.umeng.UmengStatistics;
import com.yx.paopao.util.TimerTaskUtil;
import com.yx.push.PushManager;
import com.yx.push.listeners.ICallEventHandler;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONObject;
import org.webrtc.voiceengine.AudioDeviceUtil;

/**
 * Serves both as the push layer's call-event handler and as the timer listener for its three
 * polling tasks.
 */
public class LiveUgoMediaHandler implements ICallEventHandler, TimerTaskUtil.ITimerTaskListener {

    /**
     * Tag shared by every log line this class writes.
     */
    private static final String TAG = "LiveActivity";

    private Application mApplication;
    private ILiveUgoMediaListener mLiveUgoMediaListener;
    private TimerTaskUtil mSpeakStatusTask; //轮询三方判断是否有人说话
    private TimerTaskUtil mHeartBeatTask; //轮询心跳
    private TimerTaskUtil mRoomStatusTask; //轮询房间状态

    /**
     * Periods handed to each TimerTaskUtil; the heartbeat period is five times, and the
     * room-status period fifteen times, the speaker-query period.
     */
    private final static int TIME_SPEAK_STATUS = 1000;
    private final static int TIME_HEART_BEAT = 5 * 1000;
    private final static int TIME_ROOM_STATUS = 15 * 1000;

    /**
     * Injected constructor; the application is the context for the notify service, toasts and the
     * headset update.
     */
    @Inject
    public LiveUgoMediaHandler(Application application) {
        this.mApplication = application;
    }

    /**
     * Callbacks toward the UI. Every call site in this class checks for a null listener first, so
     * events that arrive after unregisterListener are dropped.
     */
    public interface ILiveUgoMediaListener {
        void notifyDismissLoadingDialog(); //关闭加载框
        void notifyShowLoadingDialog(LoadingReason loadingReason, String pLoadingContent); //显示加载框
        void notifyUpdateRoomStatusUi(LiveRoomStatusBean liveRoomStatusBean); //更新房间接口数据刷新麦位UI
        void notifyUpdateMicSpeakerStatus(ArrayList<Long> speakerUids); //更新麦位是否在说话状态
        /**
         * Receives the audio rtt parsed in onTraceCallBack.
         */
        void notifyNetworkDelay(int delay);
    }

    /**
     * Holds a single listener; registering again replaces the previous one.
     */
    public void registerListener(ILiveUgoMediaListener liveUgoMediaListener) {
        mLiveUgoMediaListener = liveUgoMediaListener;
    }

    public void unregisterListener() {
        mLiveUgoMediaListener = null;
    }

    /**
     * In mini mode it returns before the heartbeat and room-status tasks are created, so
     * startPolling later finds them null and only starts speaker queries. The call-event
     * registration also happens only past this check.
     */
    public void init() {
        if (LiveDataManager.getInstance().isMini()) {
            return;
        }
        PLog.logLive(TAG, "init mini player, room id:" + LiveDataManager.getInstance().getRoomId());
        mHeartBeatTask = new TimerTaskUtil(TAG, TimerTaskUtil.TaskType.TASK_TYPE_LIVE_HEART_BEAT,
                TIME_HEART_BEAT, this);
        mRoomStatusTask = new TimerTaskUtil(TAG, TimerTaskUtil.TaskType.TASK_TYPE_LIVE_ROOM_STATUS,
                TIME_ROOM_STATUS, this);
        PushManager.getInstance().registerCallingHandlerListener(this);
    }

    /**
     * Sets the old-room-exited and new-room-prepared flags, two of the gates in
     * viewerStartAudioStream, so neither holds back a later stream start. It then destroys and
     * nulls the polling tasks, drops the call handler and stops the notify service.
     */
    public void destroy() {
        LiveDataManager.getInstance().setOldMediaRoomExitSuccess(true);
        LiveDataManager.getInstance().setNewMediaRoomIdPrepared(true);
        stopPolling("destroy");
        PushManager.getInstance().unregisterCallingHandlerListener();
        stopNotifyService();
    }

    /**
     * Starts the notify service only while LiveDataManager reports the user inside a live room.
     */
    public void startNotifyService() {
        if (mApplication != null && LiveDataManager.getInstance().isInLiveRoom()) {
            Intent service = new Intent(mApplication, NotifyService.class);
            mApplication.startService(service);
        }
    }

    private void stopNotifyService() {
        if (mApplication != null) {
            mApplication.stopService(new Intent(mApplication, NotifyService.class));
            // After stopping the service, also cancels notification id 259 through the app's
            // notify manager.
            PaoPaoApplication.getInstance().getNotifyManager().cancel(259);
        }
    }

    /**
     * Starts heartbeat, room status and speaker query in that order. The first two do nothing if
     * init did not create their tasks or a stop has nulled them.
     */
    public void startPolling() {
        startHeartBeatPolling();
        startRoomStatusPolling();
        startSpeakStatusPolling("init");
    }

    /**
     * Tears down all three tasks; destroy is its only caller here.
     */
    private void stopPolling(String reason) {
        stopHeartBeatPolling(reason);
        stopRoomStatusPolling(reason);
        stopSpeakStatusPolling(reason);
    }

    //startHeartBeatPolling
    private void startHeartBeatPolling() {
        // The isPolling check keeps a second call from restarting a running task.
        if (mHeartBeatTask != null && !mHeartBeatTask.isPolling()) {
            mHeartBeatTask.startPolling(true);
        }
    }

    /**
     * Stops, destroys and nulls the task. Only init creates it, so heartbeat polling stays off
     * after this until init runs again.
     */
    private void stopHeartBeatPolling(String reason) {
        if (mHeartBeatTask != null) {
            mHeartBeatTask.stopPolling();
            mHeartBeatTask.destroyPolling(reason);
            mHeartBeatTask = null;
        }
    }

    //startRoomStatusPolling
    private void startRoomStatusPolling() {
        if (mRoomStatusTask != null && !mRoomStatusTask.isPolling()) {
            mRoomStatusTask.startPolling(true);
        }
    }

    /**
     * Same teardown as the heartbeat; only init recreates this task.
     */
    private void stopRoomStatusPolling(String reason) {
        if (mRoomStatusTask != null) {
            mRoomStatusTask.stopPolling();
            mRoomStatusTask.destroyPolling(reason);
            mRoomStatusTask = null;
        }
    }

    //startSpeakStatusPolling
    private void startSpeakStatusPolling(String reason) {
        // Unlike the other two tasks, this one is created lazily here, so it can restart after a
        // stop, for example when room status shows an occupied seat.
        if (mSpeakStatusTask == null) {
            mSpeakStatusTask = new TimerTaskUtil(TAG, TimerTaskUtil.TaskType.TASK_TYPE_LIVE_SPEAK_STATUS,
                    TIME_SPEAK_STATUS, this);
        }
        if (!mSpeakStatusTask.isPolling()) {
            PLog.logLive(TAG, "startSpeakStatusPolling, reason:" + reason);
            mSpeakStatusTask.startPolling(true);
        }
    }

    /**
     * Destroys and nulls the task; the next startSpeakStatusPolling builds a fresh one.
     */
    private void stopSpeakStatusPolling(String reason) {
        if (mSpeakStatusTask != null) {
            mSpeakStatusTask.stopPolling();
            mSpeakStatusTask.destroyPolling(reason);
            mSpeakStatusTask = null;
        }
    }

    /**
     * Timer callback shared by all three tasks; the task type chooses which query runs.
     */
    @Override
    public void doPollingTaskInThread(boolean isStartNow, TimerTaskUtil.TaskType pTaskType) {
        if (pTaskType == TimerTaskUtil.TaskType.TASK_TYPE_LIVE_HEART_BEAT) {
            heartBeat("polling");
        } else if (pTaskType == TimerTaskUtil.TaskType.TASK_TYPE_LIVE_ROOM_STATUS) {
            queryRoomStatus("polling");
        } else if (pTaskType == TimerTaskUtil.TaskType.TASK_TYPE_LIVE_SPEAK_STATUS) {
            querySpeakStatus("polling");
        }
    }

    /**
     * Sends the room id, the user's uid, 1 or 0 for on-seat, and the user's seat number. If the
     * room id is 0 or less, it stops heartbeat polling instead of sending.
     */
    public void heartBeat(String reason) {
        if (LiveDataManager.getInstance().getRoomId() > 0) {
            LiveHttpRequest.getInstance().heartBeat(
                    LiveDataManager.getInstance().getRoomId(),
                    LiveDataManager.getInstance().getMyUid(),
                    LiveDataManager.getInstance().isMeOnMic() ? 1 : 0,
                    LiveDataManager.getInstance().getMyMicSeq())
                    .subscribe(new BaseResponseObserver<EmptyData>(false) {
                        @Override
                        public void onResponse(EmptyData response) {
                        }

                        @Override
                        public void onException(NetException e) {

                        }
                    });
        } else {
            stopHeartBeatPolling("error_room_id");
        }
    }

    /**
     * The room id is captured before the request, so a response belonging to a room the user has
     * since left can be recognised.
     */
    public void queryRoomStatus(String reason) {
        final long queryRoomId = LiveDataManager.getInstance().getRoomId();
        if (queryRoomId > 0) {
            LiveHttpRequest.getInstance().getRoomStatus(queryRoomId)
                    .subscribe(new BaseResponseObserver<LiveRoomStatusBean>(false) {
                        @Override
                        public void onResponse(LiveRoomStatusBean liveRoomStatusBean) {
                            final long currentRoomId = LiveDataManager.getInstance().getRoomId();
                            // The response is applied only if the room id is unchanged. For
                            // example, a query for room 100 answered after a switch to room 200 is
                            // logged and dropped.
                            if (queryRoomId == currentRoomId) {
                                updateRoomStatusUi(liveRoomStatusBean);
                            } else {
                                PLog.logLive(TAG, "don't updateRoomStatusUi, because queryRoomId is "
                                        + queryRoomId + ", but currentRoomId is " + currentRoomId);
                            }
                        }

                        @Override
                        public void onException(NetException e) {

                        }
                    });
        } else {
            stopRoomStatusPolling("error_room_id");
        }
    }

    /**
     * Normalises the room status, stores it, rebuilds the uid-to-seat map, refreshes the user's
     * own on-seat state and notifies the UI.
     */
    private void updateRoomStatusUi(LiveRoomStatusBean liveRoomStatusBean) {
        //移除掉7号麦位
        if (liveRoomStatusBean != null && liveRoomStatusBean.phoneInfoList != null) {
            int mSize = liveRoomStatusBean.phoneInfoList.size();
            for (int i = 0; i < mSize; i++) {
                OnMicBean onMicBean = liveRoomStatusBean.phoneInfoList.get(i);
                if (onMicBean != null && onMicBean.phoneIndex == 7) {
                    liveRoomStatusBean.phoneInfoList.remove(onMicBean);
                    // A removal shifts later items left, so the index and the bound both step back
                    // to recheck the same slot. With seats [3,7,7,5], both 7s are removed and 5 is
                    // still visited.
                    i--;
                    mSize--;
                }
            }
        }

        // Stored even when null, after the seat filtering above.
        LiveDataManager.getInstance().setLiveRoomStatusBean(liveRoomStatusBean);

        if (liveRoomStatusBean != null) {
            if (liveRoomStatusBean.phoneInfoList != null) {
                boolean tempIsMeOnMic = false;
                int tempMyMicSeq = 0;
                // The map is cleared first so that users who left a seat keep no stale entry; only
                // entries with a uid above 0 are added back.
                LiveDataManager.getInstance().clearMapUid2MicSeq();
                for (int i = 0; i < liveRoomStatusBean.phoneInfoList.size(); i++) {
                    OnMicBean onMicBean = liveRoomStatusBean.phoneInfoList.get(i);
                    if (onMicBean != null && onMicBean.uid > 0) {
                        LiveDataManager.getInstance().putUid2MicSeq(onMicBean.uid, onMicBean.phoneIndex);
                        if (onMicBean.uid == LiveDataManager.getInstance().getMyUid()) {
                            tempIsMeOnMic = true;
                            // If the user appears on several seats, the last one in list order
                            // wins.
                            tempMyMicSeq = onMicBean.phoneIndex;
                        }
                    }
                }
                //只要麦位有人，不管是否禁麦，则打开轮询
                if (!LiveDataManager.getInstance().isMicListEmpty()) {
                    startSpeakStatusPolling("mic_list_not_empty");
                }
                // For non-owners, the earlier on-seat flag goes to checkNeedReleaseUgo before
                // setMeOnMic overwrites it; swapping the two calls would lose the earlier value.
                // Owners keep their stored on-seat state.
                if (!LiveDataManager.getInstance().isHomeowners()) {
                    checkNeedReleaseUgo(LiveDataManager
                            .getInstance().isMeOnMic(), tempIsMeOnMic);
                    LiveDataManager.getInstance().setMeOnMic(false, tempIsMeOnMic, "update");
                    LiveDataManager.getInstance().setMyMicSeq(tempMyMicSeq);
                }
            }
            // Applied whether or not the seat list was present.
            LiveDataManager.getInstance().setPhoneRenqiSwitch(liveRoomStatusBean.phoneRenqiSwitch);
            if (mLiveUgoMediaListener != null) {
                mLiveUgoMediaListener.notifyUpdateRoomStatusUi(liveRoomStatusBean);
            }
        }
    }

    /**
     * If the room id is 0 or less, it stops speaker polling; otherwise it fires the engine query.
     */
    private void querySpeakStatus(String reason) {
        if (LiveDataManager.getInstance().getRoomId() > 0) {
            UGoManager.getInstance().pub_UGoLiveQuery();
        } else {
            stopSpeakStatusPolling("error_room_id");
        }
    }

    /**
     * Logs every event except those of type 20 or reason 2301, then dispatches by type; types not
     * listed are ignored.
     */
    @Override
    public void onCallEvent(int type, int reason, String message, String param) {
        if (type != 20 && reason != 2301) {
            PLog.d(TAG, "type:" + type + ", reason:" + reason + ", message:"
                    + message + ", param:" + param);
        }
        switch (type) {
            case 100:
                handleEnterMediaRoomEvent(reason, message, param);
                break;
            case 101:
                handleExitMediaRoomEvent(reason, message, param);
                break;
            case 102:
                handleNotifyMediaRoomEvent(reason, message, param);
                break;
            case 14: // 播放结束
                handleNotifyBgmMusicFinish();
                break;
            case 20:
                handleMixSpeakStateRoomEvent(reason, message, param);
                break;
            case 111:
                handleViewerPlayAudioStreamEvent(reason, message, param);
                break;
            default:
                break;
        }
    }

    /**
     * Always dismisses the loading dialog; only custom type 1 also shows the message as a toast.
     */
    @Override
    public void onCustomCallEvent(int customType, int reason, String message, String param) {
        PLog.logLive(TAG, "customType:" + customType + ", reason:" + reason + ", message:"
                + message + ", param:" + param);
        if (mLiveUgoMediaListener != null) {
            mLiveUgoMediaListener.notifyDismissLoadingDialog();
        }
        if (customType == 1) {
            ToastUtils.showToastShort(mApplication, message);
        }
    }

    private void checkNeedResumeConnectMic(boolean lastOnMic, boolean nextOnMic, int currentMicSeq) {

    }

    /**
     * Parses only level-65536 traces, and only when a listener is registered. It expects a JSON
     * array whose first object holds an "Audio" object with a numeric "rtt" string, so
     * [{"Audio":{"rtt":"120"}}] reports 120. Malformed JSON, a missing key, or an empty or
     * non-numeric rtt throws; the exception is printed and nothing is sent.
     */
    @Override
    public void onTraceCallBack(String summary, String detail, int level) {
        if (level == 65536) {
            if (mLiveUgoMediaListener != null) {
                try {
                    JSONArray mJsonArray = new JSONArray(detail);
                    JSONObject mObjectR = mJsonArray.getJSONObject(0);
                    JSONObject mObjectA = mObjectR.getJSONObject("Audio");
                    String a_rtt = mObjectA.optString("rtt"); //音频rtt
                    mLiveUgoMediaListener.notifyNetworkDelay(Integer.parseInt(a_rtt));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //观众播放拉流事件
    private void handleViewerPlayAudioStreamEvent(int reason, String message, String param) {
        // Reason 0 means the viewer stream started: the stored room mute is applied, the playing
        // flag is set, headset routing is refreshed and speakers are queried at once. Reason 97
        // does nothing. Any other reason clears the playing flag and shows a toast, with its own
        // text for 2300.
        PLog.logLive(TAG, "viewer play audio stream, reason:"
                + reason + ", message:" + message + ", param:" + param);
        String errorMsg = "";
        switch (reason) {
            case 0:
                PLog.logLive(TAG, "viewer play audio stream success.");
                setRoomMute(LiveStatusManager.getInstance()
                        .getRoomMuteStatus(LiveDataManager.getInstance().getRoomId()), "playAudioStreamSuccess");
                LiveDataManager.getInstance().setPlayingAudioStream(true);
                AudioDeviceUtil.updateWiredHeadset(mApplication);
                querySpeakStatus("playAudioStreamSuccess");
                break;
            case 97:
                break;
            case 2300:
                errorMsg = StringUtils.getString(R.string.live_tips_mms_http_fail);
                break;
            default:
                errorMsg = StringUtils.getString(R.string.live_viewer_play_audio_stream_fail);
                break;
        }
        if (!TextUtils.isEmpty(errorMsg)) {
            PLog.d(TAG, "viewer play audio stream errorMsg:" + errorMsg);
            LiveDataManager.getInstance().setPlayingAudioStream(false);
            ToastUtils.showToastShortNoContext(errorMsg);
        }
    }

    /**
     * Reason 0 means the user is on a seat. Mic and room mute are restored, the seat becomes the
     * wanted one, the up-mic flags are cleared, and heartbeat, room status and speaker query run
     * at once instead of waiting for the timers. Reason 97 does nothing; every other reason shows
     * a toast and goes through the failure cleanup at the end.
     */
    private void handleEnterMediaRoomEvent(int reason, String message, String param) {
        if (mLiveUgoMediaListener != null) {
            mLiveUgoMediaListener.notifyDismissLoadingDialog();
        }
        PLog.logLive(TAG, "enter live room, reason:" + reason
                + ", message:" + message + ", param:" + param);
        boolean isNeedReport = false;
        String errorMsg = "";
        switch (reason) {
            case 0: {
                // A stored mic mute wins; otherwise the mic takes the volume cached by the music
                // manager.
                if (LiveStatusManager.getInstance().getMyMicMuteStatus(LiveDataManager.getInstance().getRoomId())) {
                    setMicMute(true);
                } else {
                    setMicUserVolume(LiveBgmMusicManager.getInstance().getMicVolumeCache());
                }
                setRoomMute(LiveStatusManager.getInstance()
                        .getRoomMuteStatus(LiveDataManager.getInstance().getRoomId()), "upMicSuccess");
                LiveDataManager.getInstance().setMeOnMic(false, true, "upMic");
                // The wanted seat, the same one sent with the key request in
                // handleExitMediaRoomEvent, becomes the user's seat.
                LiveDataManager.getInstance().setMyMicSeq(LiveDataManager.getInstance().getWantMicSeq());
                LiveDataManager.getInstance().setNeedTriggerUpMic(false, "upMicSuccess");
                LiveDataManager.getInstance().setUpMicing(false);
                heartBeat("upMicSuccess");
                queryRoomStatus("upMicSuccess");
                querySpeakStatus("upMicSuccess");
                LiveChatBean cacheEmbraceBean = LiveDataManager.getInstance().getCacheEmbraceBean();
                // Only when the seat came from an embrace and a cached sender exists, a group
                // message is sent. It carries the new seat, the embracing user's uid, name and
                // head, and the user's own uid, name and head.
                if (LiveDataManager.getInstance().isEmbraceToUpMic() && cacheEmbraceBean != null) {
                    PaoPaoApplication.getInstance().getTxImDispatcher().sendMessageC2G(1,
                            LiveRoomFactory.getTpUpMicShowJson(
                                    1,
                                    LiveDataManager.getInstance().getMyMicSeq(),
                                    cacheEmbraceBean.uid,
                                    cacheEmbraceBean.name,
                                    cacheEmbraceBean.headUrl,
                                    LiveDataManager.getInstance().getMyUid(),
                                    LiveDataManager.getInstance().getMyName(),
                                    LiveDataManager.getInstance().getMyHead()
                            ));
                }
                PLog.logLive(TAG, "upMicSuccess, isMeOnMic:"
                        + LiveDataManager.getInstance().isMeOnMic()
                        + ", mMyMicSeq:" + LiveDataManager.getInstance().getMyMicSeq()
                        + ", isEmbraceToUpMic:" + LiveDataManager.getInstance().isEmbraceToUpMic()
                        + ", cacheEmbraceBean:" + cacheEmbraceBean);
                AudioDeviceUtil.updateWiredHeadset(mApplication);
                // A failure in statistics is swallowed, so it cannot interrupt the join handling.
                try {
                    UmengStatistics.getInstance().onEvent(BaseApplication.get().getLifecycleComponent().appManager().getTopActivity(), "room_upsuccess");
                } catch (Exception e) {

                }
            }
            break;
            case 97:
                break;
            case 2300: {
                errorMsg = StringUtils.getString(R.string.live_tips_mms_http_fail);
                isNeedReport = true;
            }
            break;
            case 2072: {
                errorMsg = StringUtils.getString(R.string.live_enter_room_error_host_code_2072);
                isNeedReport = true;
            }
            break;
            case 2063: {
                errorMsg = StringUtils.getString(R.string.live_enter_room_error_tips);
                isNeedReport = true;
            }
            break;
            case 2065: {
                errorMsg = StringUtils.getString(R.string.live_enter_room_error_audience_code_2065);
                isNeedReport = true;
            }
            break;
            case 2064: {
                errorMsg = StringUtils.getString(R.string.live_enter_room_error_audience_code_2064);
                isNeedReport = true;
                // 2064 also stops speaker polling.
                stopSpeakStatusPolling("roomNotExist");
            }
            break;
            default: {
                errorMsg = StringUtils.getString(R.string.live_enter_room_error_tips);
                isNeedReport = true;
            }
            break;
        }
        if (!TextUtils.isEmpty(errorMsg)) {
            PLog.d(TAG, "enter live room errorMsg:" + errorMsg);
            ToastUtils.showToastShortNoContext(errorMsg);
        }
        // Failure cleanup clears the trigger and in-progress flags, then hangs up locally and
        // reports the seat exit to the server. The reason code goes into the tag, for example
        // "enter_up_mic_fail_2072".
        if (isNeedReport) {
            LiveDataManager.getInstance().setNeedTriggerUpMic(false, "enter_up_mic_fail_" + reason);
            LiveDataManager.getInstance().setUpMicing(false);
            hangUpMic("enter_up_mic_fail_" + reason);
        }
    }

    /**
     * The exit flag is set first, for every reason, because viewerStartAudioStream refuses to
     * start while it is false.
     */
    private void handleExitMediaRoomEvent(int reason, String message, String param) {
        LiveDataManager.getInstance().setOldMediaRoomExitSuccess(true);
        PLog.logLive(TAG, "exit live room, reason:" + reason + ", message:" + message + ", param:" + param);
        String errorMsg = "";
        switch (reason) {
            case 0:
            case 30:
            case 39: {
                // A set trigger flag means an up-mic is pending, set by prepareConnectMic before
                // it stopped the viewer stream. This exit therefore continues the join instead of
                // being treated as leaving a seat.
                if (LiveDataManager.getInstance().isNeedTriggerUpMic()) {
                    PLog.logLive(TAG, "viewer stop audio stream success");
                    LiveDataManager.getInstance().setPlayingAudioStream(false);
                    // The resume path skips the key request and connects with phone key "0" plus
                    // the media room id and play URL of the cached room response.
                    if (LiveDataManager.getInstance().isFromResumeUpMic()) {
                        PLog.logLive(TAG, "connect_mic_by_need_resume");
                        LiveRoomWrapperBean liveRoomWrapperBean = LiveDataManager
                                .getInstance().getLiveRoomWrapperBean();
                        String phoneKey = "0";
                        long mediaRoomId = liveRoomWrapperBean.roomResp.mediaRoomId;
                        String rtmpPlayUrl = liveRoomWrapperBean.roomResp.rtmpPlayUrl;
                        boolean isNeedHdAudio = LiveDataManager.getInstance().isHdAudioType();
                        connectMic("connect_mic_by_need_resume", phoneKey, rtmpPlayUrl, mediaRoomId, isNeedHdAudio);
                    } else {
                        PLog.logLive(TAG, "connect_mic_req_http");
                        // Asks the server for a key for the wanted seat and passes the response to
                        // connectMic. A null bean gives an empty URL and room id 0, which
                        // connectMic's parameter check rejects.
                        LiveHttpRequest.getInstance().getPhoneKey(
                                LiveDataManager.getInstance().getRoomId(),
                                LiveDataManager.getInstance().getMyUid(),
                                LiveDataManager.getInstance().getWantMicSeq())
                                .subscribe(new BaseResponseObserver<LiveRoomKeyBean>() {
                                    @Override
                                    public void onResponse(LiveRoomKeyBean liveRoomKeyBean) {
                                        PLog.logLive(TAG, "connect_mic_req_http_finish");
                                        String phoneKey = liveRoomKeyBean == null ?
                                                "" : liveRoomKeyBean.phoneKey;
                                        if (TextUtils.isEmpty(phoneKey)) {
                                            phoneKey = "0"; //用0替代错误的phoneKey进行上麦
                                        }
                                        String rtmpPlayUrl = liveRoomKeyBean == null ?
                                                "" : liveRoomKeyBean.rtmpPlayUrl;
                                        long mediaRoomId = liveRoomKeyBean == null ?
                                                0 : liveRoomKeyBean.mediaRoomId;
                                        boolean isNeedHdAudio = LiveDataManager.getInstance().isHdAudioType();
                                        connectMic("get_room_key_success",
                                                phoneKey, rtmpPlayUrl, mediaRoomId, isNeedHdAudio);
                                    }

                                    @Override
                                    public void onException(NetException e) {
                                        PLog.logLive(TAG, "connect_mic_req_http_fail");
                                        LiveDataManager.getInstance().setUpMicing(false);
                                        LiveDataManager.getInstance().setNeedTriggerUpMic(false, "connect_mic_req_http_fail");
                                        if (mLiveUgoMediaListener != null) {
                                            mLiveUgoMediaListener.notifyDismissLoadingDialog();
                                        }
                                        // upMicing was cleared just above, which
                                        // viewerStartAudioStream requires before it starts.
                                        viewerStartAudioStream(String.valueOf(LiveDataManager.getInstance().getMediaRoomId()), "connect_mic_req_http_fail");
                                    }
                                });
                    }
                } else {
                    // No pending up-mic means the user left the seat. The upMicing and playing
                    // flags are cleared before viewerStartAudioStream, because that method does
                    // nothing while either is set.
                    LiveDataManager.getInstance().setMeOnMic(false, false, "downMicSuccess");
                    LiveDataManager.getInstance().setMyMicSeq(0);
                    PLog.logLive(TAG, "downMicSuccess, isMeOnMic:"
                            + LiveDataManager.getInstance().isMeOnMic()
                            + ", mMyMicSeq:" + LiveDataManager.getInstance().getMyMicSeq());
                    LiveDataManager.getInstance().setUpMicing(false);
                    LiveDataManager.getInstance().setPlayingAudioStream(false);
                    viewerStartAudioStream(String.valueOf(LiveDataManager.getInstance().getMediaRoomId()), "downMicSuccess");
                    LiveBgmMusicManager.getInstance().resetManager();
                }
            }
            break;
            // 35 only logs; like 0, 30 and 39, it shows no toast.
            case 35: {
                PLog.d(TAG, "eUGo_Reason_SysCallArrived");
            }
            break;
            case 2300: {
                errorMsg = StringUtils.getString(R.string.live_tips_mms_http_fail);
                PLog.d(TAG, "errorMsg:" + errorMsg);
            }
            break;
            case 54: {
                errorMsg = StringUtils.getString(R.string.live_enter_room_error_audience_code_54);
            }
            break;
            default: {
                errorMsg = StringUtils.getString(R.string.live_exit_room_error_tips);
            }
            break;
        }
        // Any error text also clears the in-progress flag and dismisses the loading dialog.
        if (!TextUtils.isEmpty(errorMsg)) {
            PLog.d(TAG, "exit live room errorMsg:" + errorMsg);
            ToastUtils.showToastShortNoContext(errorMsg);
            LiveDataManager.getInstance().setUpMicing(false);
            if (mLiveUgoMediaListener != null) {
                mLiveUgoMediaListener.notifyDismissLoadingDialog();
            }
        }
    }

    /**
     * Reason 2301 is not logged, in line with onCallEvent. Codes that set a text show a toast,
     * 2064 stops speaker polling, and 2302 to 2304 are ignored. The loading dialog is always
     * dismissed, and 2300 and 2075 also call hangUpMic.
     */
    private void handleNotifyMediaRoomEvent(int reason, String message, String param) {
        if (reason != 2301) {
            PLog.logLive(TAG, "notify live room, reason:"
                    + reason + ", message:" + message + ", param:" + param);
        }
        boolean isNeedReport = false;
        String errorMsg = "";
        switch (reason) {
            case 0: {
                errorMsg = StringUtils.getString(R.string.live_tips_hang_up_mic_log_success);
            }
            break;
            case 2300: {
                isNeedReport = true;
                errorMsg = StringUtils.getString(R.string.live_tips_mms_http_fail);
            }
            break;
            case 2064:
                stopSpeakStatusPolling("notifyRoomNotExist");
                break;
            case 2075:
                isNeedReport = true;
                errorMsg = StringUtils.getString(R.string.upper_room_number_limit_des);
                break;
            case 33:
            case 38: {
                errorMsg = StringUtils.getString(R.string.live_notify_network_time_out);
            }
            break;
            case 2302:
            case 2303:
            case 2304:
                break;
            case 2301:
                // Only with a non-empty param is the channel-to-uid map cleared and refilled from
                // its JSON. Each info entry with a non-empty uid maps its role to that uid;
                // handleMixSpeakStateRoomEvent reads this map.
                if (!TextUtils.isEmpty(param)) {
                    LiveDataManager.getInstance().clearMapUgoChannel2Uid();
                    DataUgoOnMic dataUgoOnMic = new Gson().fromJson(param, DataUgoOnMic.class);
                    if (dataUgoOnMic != null) {
                        List<DataUgoOnMic.InfoBean> infos = dataUgoOnMic.getInfo();
                        if (infos != null) {
                            for (DataUgoOnMic.InfoBean bean : infos) {
                                if (bean != null) {
                                    String tempUid = bean.getUid();
                                    if (!TextUtils.isEmpty(tempUid)) {
                                        LiveDataManager.getInstance().putUgoChannel2Uid(bean.getRole(), Long.parseLong(tempUid));
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            default:
                // Unknown reasons show a generic text built from the code; reason 5, for example,
                // gives "error_reason_5".
                errorMsg = "error_reason_" + reason;
                break;
        }
        if (!TextUtils.isEmpty(errorMsg)) {
            PLog.d(TAG, "notify live room errorMsg:" + errorMsg);
            ToastUtils.showToastShortNoContext(errorMsg);
        }
        if (mLiveUgoMediaListener != null) {
            mLiveUgoMediaListener.notifyDismissLoadingDialog();
        }
        if (isNeedReport) {
            hangUpMic("notify_up_mic_fail_" + reason);
        }
    }

    /**
     * Decodes the speakers packed into the reason int: bits 24–27 hold the count, and each lower
     * 4-bit group holds a channel number. 0x02000031 gives count 2 with channels 1 and 3, so
     * vad[0] and vad[2] are set and the uids of channels 1 and 3 are reported. A channel value of
     * 0 or above 9 marks nothing.
     */
    private void handleMixSpeakStateRoomEvent(int reason, String message, String param) {
        int CHNUM = 4;
        int[] chl = new int[CHNUM];
        int MAXNUM = 9;
        int[] vad = new int[MAXNUM];

        int chspk_num = reason >> 24 & 0x0f;//通道数的说话人数
        //说话人uid
        final ArrayList<Long> speakerUids = new ArrayList<>();

        // A count of 14 skips decoding; the empty list is still delivered to the listener.
        if (14 != chspk_num) {
            // chl has only four slots, so at most four nibbles are read here; the 4-bit mask
            // allows counts up to 15.
            for (int i = 0; i < chspk_num && i < CHNUM; i++) {
                // Group i sits at bits 4i to 4i+3, so the first group is the lowest nibble.
                chl[i] = (reason >> i * 4) & 0x0f;

                //确定不同channel对应的不同说话状态即位值
                for (int j = 0; j < MAXNUM; j++) {
                    if (j + 1 == chl[i]) {
                        vad[j] = 1;
                    }
                }
            }

            //根据对应输出的channel值确定说话人
            for (int k = 0; k < vad.length; k++) {
                if (vad[k] == 1) {//说话人
                    long uid = LiveDataManager.getInstance().getUidByUgoChannel(k + 1);
                    speakerUids.add(uid);
                }
            }
        }
        // The listener is called through postInMainThread rather than on the calling thread.
        PaoPaoApplication.postInMainThread(() -> {
            if (mLiveUgoMediaListener != null) {
                mLiveUgoMediaListener.notifyUpdateMicSpeakerStatus(speakerUids);
            }
        });
    }

    /**
     * On the play-finished event, stops the current file and then lets the music manager move to
     * the next track.
     */
    private void handleNotifyBgmMusicFinish() {
        stopMusicPlayFile();
        LiveBgmMusicManager.getInstance().autoPlayNext();
        PLog.d(TAG, "music play finish, auto start next music");
    }

    /**
     * Only a change from true to false triggers the local hang-up and music reset, that is, the
     * user was on a seat and the fresh room status no longer lists them. Every other combination
     * does nothing.
     */
    private void checkNeedReleaseUgo(boolean lastOnMic, boolean nextOnMic) {
        if (lastOnMic && !nextOnMic) {
            PLog.logLive(TAG, "hang up because want to release ugo");
            LiveDataManager.getInstance().setUpMicing(false);
            LiveDataManager.getInstance().setNeedTriggerUpMic(false, "release_ugo");
            PushManager.getInstance().hangUpMicByMySelf(30);
            LiveBgmMusicManager.getInstance().resetManager();
        }
    }

    //观众开始拉流，方便听到别人说话
    public void viewerStartAudioStream(String pMediaRoom, String reason) {
        // The stream starts only if every gate passes: a non-empty room id other than "0", room
        // not muted, no stream already playing, no up-mic in progress, old media room exited and
        // new one prepared. A caller passing String.valueOf of media room id 0 gives "0", and
        // nothing starts.
        boolean isRoomMute = LiveStatusManager.getInstance()
                .getRoomMuteStatus(LiveDataManager.getInstance().getRoomId());
        boolean isAudioPlaying = LiveDataManager.getInstance().isPlayingAudioStream();
        boolean isNeedHdAudio = LiveDataManager.getInstance().isHdAudioType();
        boolean isUpMicing = LiveDataManager.getInstance().isUpMicing();
        boolean isOldMediaRoomExitSuccess = LiveDataManager.getInstance().isOldMediaRoomExitSuccess();
        boolean isNewMediaRoomPrepared = LiveDataManager.getInstance().isNewMediaRoomIdPrepared();
        PLog.logLive(TAG, "viewer start audio stream, reason:" + reason
                + ", pMediaRoom:" + pMediaRoom + ", isRoomMute:" + isRoomMute
                + ", isAudioPlaying:" + isAudioPlaying + ", isUpMicing:" + isUpMicing
                + ", isNeedHdAudio:" + isNeedHdAudio + ", isOldMediaRoomExitSuccess:"
                + isOldMediaRoomExitSuccess + ", isNewMediaRoomPrepared:" + isNewMediaRoomPrepared);
        if (!TextUtils.isEmpty(pMediaRoom) && !pMediaRoom.equals("0")
                && !isRoomMute && !isAudioPlaying && !isUpMicing
                && isOldMediaRoomExitSuccess && isNewMediaRoomPrepared) {
            // The id is parsed with Long.parseLong and stored before the stream starts, so
            // pMediaRoom must be numeric here.
            LiveDataManager.getInstance().updateMediaRoomId(Long.parseLong(pMediaRoom), reason);
            // The user's uid is handed to the push layer before the stream starts.
            PushManager.getInstance().setMyUid(LiveDataManager.getInstance().getMyUid());
            PushManager.getInstance().viewerStartAudioStream(isNeedHdAudio, pMediaRoom);
        }
    }

    //观众暂停拉流
    public void viewerStopAudioStream(String reason) {
        // Stops the viewer stream through the push layer with code 30; the reason is only logged.
        PLog.logLive(TAG, "viewer stop audio stream, reason:" + reason);
        PushManager.getInstance().viewerStopAudioStream(30);
    }

    /**
     * True only for a non-empty key, a non-empty URL and a positive media room id.
     */
    private boolean checkUpMicParams(String phoneKey, String rtmpPlayUrl, long mediaRoomId) {
        return !TextUtils.isEmpty(phoneKey) && !TextUtils.isEmpty(rtmpPlayUrl) && mediaRoomId > 0;
    }

    /**
     * upMicing acts as a guard, so a second request while one is running returns at once.
     * Otherwise it shows the loading dialog, stores the resume source and trigger flag, and stops
     * the viewer stream; connectMic is then called from handleExitMediaRoomEvent.
     */
    public void prepareConnectMic(String reason, boolean isFromResume) {
        boolean isUpMicing = LiveDataManager.getInstance().isUpMicing();
        if (isUpMicing) {
            PLog.logLive(TAG, "is already upmic, wait");
            return;
        }
        LiveDataManager.getInstance().setUpMicing(true);
        if (mLiveUgoMediaListener != null) {
            mLiveUgoMediaListener.notifyShowLoadingDialog(
                    LoadingReason.REASON_UP_MIC, StringUtils.getString(R.string.live_connecting_mic_tips));
        }
        LiveDataManager.getInstance().setFromResumeUpMic(isFromResume);
        LiveDataManager.getInstance().setNeedTriggerUpMic(true, reason);
        viewerStopAudioStream(reason);
    }

    //观众上麦
    public void connectMic(String reason, String phoneKey, String rtmpPlayUrl, long mediaRoomId, boolean isNeedHdAudio) {
        // With valid parameters, the media room id and play URL are stored before viewerUpMic. The
        // key is parsed as an int, so "0" sent for a missing key becomes 0.
        if (checkUpMicParams(phoneKey, rtmpPlayUrl, mediaRoomId)) {
            PLog.logLive(TAG, "viewer up mic, reason:" + reason + ", mediaRoomId:" + mediaRoomId
                    + ", rtmpPlayUrl:" + rtmpPlayUrl + ", phoneKey:" + phoneKey + ", isNeedHdAudio:" + isNeedHdAudio);
            LiveDataManager.getInstance().updateMediaRoomId(mediaRoomId, "prepare_connect_mic");
            LiveDataManager.getInstance().updateRtmpPlayUrl(rtmpPlayUrl);
            PushManager.getInstance().viewerUpMic(
                    2,
                    String.valueOf(mediaRoomId),
                    rtmpPlayUrl,
                    Integer.parseInt(phoneKey),
                    isNeedHdAudio);
        } else {
            PLog.logLive(TAG, "viewer up mic params error, reason:" + reason + ", mediaRoomId:" + mediaRoomId
                    + ", rtmpPlayUrl:" + rtmpPlayUrl + ", phoneKey:" + phoneKey);
            // On bad parameters the requested seat and in-progress flags are reset. The loading
            // dialog is dismissed and the viewer stream is restarted.
            LiveDataManager.getInstance().setWantMicSeq(0);
            LiveDataManager.getInstance().setUpMicing(false);
            LiveDataManager.getInstance().setNeedTriggerUpMic(false, "up_mic_param_error");
            if (mLiveUgoMediaListener != null) {
                mLiveUgoMediaListener.notifyDismissLoadingDialog();
            }
            viewerStartAudioStream(String.valueOf(LiveDataManager.getInstance().getMediaRoomId()), "up_mic_param_error");
        }
    }

    //主动下麦
    public void hangUpMic(String reason) {
        // Hangs up locally first, then reports the seat exit for the current room; both server
        // outcomes are only logged.
        PLog.logLive(TAG, "hang up mic, reason:" + reason);
        PushManager.getInstance().hangUpMicByMySelf(30);
        LiveHttpRequest.getInstance().exitPhone(LiveDataManager.getInstance().getRoomId())
                .subscribe(new BaseResponseObserver<EmptyData>() {
                    @Override
                    public void onResponse(EmptyData response) {
                        PLog.d(TAG, "exit phone success");
                    }

                    @Override
                    public void onException(NetException e) {
                        PLog.d(TAG, "exit phone fail");
                    }
                });
    }

    //退出直播间上报
    public void reportExitRoom(long roomId) {
        // Reports leaving the room given by roomId; results are only logged.
        LiveHttpRequest.getInstance().exitRoom(roomId)
                .subscribe(new BaseResponseObserver<EmptyData>() {
                    @Override
                    public void onResponse(EmptyData response) {
                        PLog.d(TAG, "exit room report success");
                    }

                    @Override
                    public void onException(NetException e) {
                        PLog.d(TAG, "exit room report fail");
                    }
                });
    }

    /**
     * Passes 1 to enable and 0 to disable the engine's monitor.
     */
    public void setEarPhoneMonitor(boolean open) {
        UGoManager.getInstance().pub_UGoEnableMonitor(open ? 1 : 0);
    }

    /**
     * Mute means volume 0; unmute restores the music manager's cached mic volume. Returns the
     * engine's result code.
     */
    public int setMicMute(boolean isMute) {
        int currentVolume;
        if (isMute) {
            currentVolume = 0;
        } else {
            currentVolume = LiveBgmMusicManager.getInstance().getMicVolumeCache();
        }
        return setMicUserVolume(currentVolume);
    }

    /**
     * The reason is only logged; the mute flag goes straight to the engine.
     */
    public void setRoomMute(boolean isMute, String reason) {
        PLog.logLive(TAG, "setRoomMute, reason:" + reason);
        UGoManager.getInstance().pub_UGoSetRemoteMute(isMute);
    }

    /**
     * The pause, stop and restart wrappers return the engine's codes unchanged.
     */
    public int pauseMusicPlayFile() {
        int resultCode = UGoManager.getInstance().pub_UGoPauseFile();
        return resultCode;
    }

    public int stopMusicPlayFile() {
        int resultCode = UGoManager.getInstance().pub_UGoStopFile();
        return resultCode;
    }

    public int restartMusicPlayFile() {
        int resultCode = UGoManager.getInstance().pub_UGoRestartFile();
        return resultCode;
    }

    /**
     * Same engine call as setMicUserVolume, differing only in the final argument: 1 here, 0 there.
     */
    public int setMusicPlayVolume(int progress) {
        int resultCode = UGoManager.getInstance().pub_UGoSetMixScaleWithMic(progress, 1);
        return resultCode;
    }

    public int setMicUserVolume(int progress) {
        return UGoManager.getInstance().pub_UGoSetMixScaleWithMic(progress, 0);
    }

    /**
     * Returns -1 if the engine call throws OutOfMemoryError, which is logged; other throwables
     * propagate.
     */
    public int playMusic(String musicPath, int number) {
        int resultCode = -1;
        try {
            resultCode = UGoManager.getInstance()
                    .pub_UGoChangeToNewMusic(
                            musicPath,
                            number,
                            10,
                            1);
        } catch (OutOfMemoryError exception) {
            PLog.logLive(TAG, "play music oom");
        }
        return resultCode;
    }

    /**
     * Reasons passed to notifyShowLoadingDialog; this class itself uses only REASON_UP_MIC.
     */
    public enum LoadingReason {
        REASON_UP_MIC, //上麦
        REASON_CHANGE_MIC_SEQ, //换麦
    }
}
