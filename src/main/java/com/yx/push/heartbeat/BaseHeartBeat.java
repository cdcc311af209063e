/*
 * Drives a periodic TCP heartbeat from system alarms. An alarm with id 10001 fires
 * HeartBeatReceiver, which takes a wake lock and posts a send to a dedicated handler thread. Each
 * send starts a second alarm with id 10002, and if HeartBeatAckReceiver gets it before an ack
 * stops it, the TCP connection is reconnected. Both receivers reach the object through a static
 * field that holds the most recently constructed instance. Acks arrive in revcHeartPacket, which
 * records latency and, through the inner listener, cancels the timeout alarm and releases the wake
 * lock before the protected hooks run.
 */
package com.yx.push.heartbeat;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.PowerManager;
import android.text.TextUtils;

import com.yx.framework.common.utils.NetworkUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.repository.sp.SpCache;
import com.yx.push.PacketFactory;
import com.yx.push.TcpRequest;
import com.yx.push.packet.DataPacket;
import com.yx.push.util.WakeupManager;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.Set;

public abstract class BaseHeartBeat {
    public static final String HEART_BEAT_INTERVAL = "heartbeatinterval";
    public static final String SET_TYPE = "settype";
    public static final String OTHER_VALUE = "othervalue";
    public static final String WAKEUP_TYPE = "wakeuptype";
    public static final String WAKE_LOCK_ENABLE = "wakelock";
    /**
     * Set by each constructor call, so the static receivers act on the most recently built
     * instance; it is null until the first construction.
     */
    private static BaseHeartBeat mInstance;
    private final String TAG = "BaseHeartBeat";
    protected Context mContext;
    private TcpRequest mTcpRequest;
    private final int mMaxWakeupStateCount = 5;
    protected int mCount = 0;
    protected Handler mHandler;
    protected volatile int mCurInterval = 0;
    protected int alarm_mode = 1;
    protected int wakelock_enable = 1;
    protected int alarm_type = 1;//1默认pendingintervent; 2,代表pendingbroadcast
    /**
     * Send timestamp in ms; 0 means no pending send to time. It is written on the handler thread
     * and read by whichever thread calls revcHeartPacket, hence volatile.
     */
    private volatile long mSendHeartBeatTime = 0;
    private int mHeartBeatAckElapse = 0;
    /**
     * Whether the last measured alarm wakeup was on time; mWakeupStateCount counts how many
     * consecutive wakeups had that same state.
     */
    private boolean mIsWakeupOnSchedule = true;
    private int mWakeupStateCount = 0;
    private WakeupManager mWakeupManager;
    private PowerManager.WakeLock wakeLock;
    /**
     * Set to 1 only when acquireWakeLock also locked Wi-Fi, so releaseWakeLock unlocks Wi-Fi only
     * in that case.
     */
    private int lockWifi_flag = 0;

    protected BaseHeartBeat(Context context, TcpRequest tcpRequest) {
        mContext = context;
        mCount = 0;
        mTcpRequest = tcpRequest;
        mInstance = this;
        mWakeupManager = new WakeupManager(mContext);
        wakeLock = this.getPowerManager().newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "tcp-hb-request");
        // Not reference counted, so a single release frees the lock even after several acquires
        // from repeated alarms.
        wakeLock.setReferenceCounted(false);
        HandlerThread thread = new HandlerThread("heart-beat-thread");
        thread.start();
        // Sends and reports are posted here, so they run one at a time off the caller's thread.
        mHandler = new Handler(thread.getLooper());
    }

    //心跳包构造，0000表示id 心跳包
    private static ByteBuffer getHeartBeatPack() {
        byte[] sendByte = {0x00, 0x00, 0x00, 0x00};
        ByteBuffer buffer = ByteBuffer.wrap(sendByte);
        return buffer;
    }

    private static BaseHeartBeat get() {
        return mInstance;
    }

    /**
     * Resets the alarm counter and reloads the stored alarm and wake lock settings into fields
     * before new alarms are started.
     */
    public void onTcpLogin() {
        mCount = 0;
        adaptHeartBeatParams();
    }

    public final void onTcpAutoDisconnected() {
        if (!isHeartbeatInTimer()) {
            // With no heartbeat alarm pending, this reports a failed ack with sn -1 through the
            // heartbeat object the TCP request returns.
            mTcpRequest.getTcpHeartBeat().revcHeartPacket(-1, false);
        } else {
            PLog.logTcp("tcp auto disconnect and heart beat enter calculate onschedule function.");
            // With an alarm still pending, the disconnect is counted as one off-schedule wakeup
            // instead.
            calculateOnSchedule(false);
        }
    }

    /**
     * 心跳间隔模式切换
     */
    public boolean changeState(boolean login, int foreBackgroundState, boolean screen, boolean revcPacket, String reason) {
        return false;
    }

    /**
     * 更新所有的可配置参数
     */
    public boolean changeParams(boolean smart, int minInterval, int maxInterval,
                                int stepInterval, int activeStateInterval, int expire, int heartbeatTimeout) {
        return false;
    }

    /**
     * 网络切换的时候仅仅报告当前网络连接方式
     */
    public void onNetConnectionTypeChange(int netType) {
        mWakeupManager.onNetConnectionTypeChange(netType);
    }


    /**
     * 处理心跳包的回应结果
     */
    public void revcHeartPacket(int sn, boolean success) {
        // Latency is measured only for a successful ack after a recorded send. A failed send
        // clears the time to 0, so no latency is computed for it.
        if (success && mSendHeartBeatTime > 0) {
            mHeartBeatAckElapse = (int) (System.currentTimeMillis() - mSendHeartBeatTime);
        }
        // The listener stops the timeout alarm, which also releases the wake lock, whether or not
        // the ack succeeded.
        if (mListener != null) {
            mListener.onAckCompleted(sn, success, mCount);
        }
    }

    /**
     * 分析是否出现与系统预期的不同而使用系统定时器的情况
     */
    private boolean calculateOnSchedule(boolean onSchedule) {
        boolean lastIsOnSchedule = mIsWakeupOnSchedule;
        if (onSchedule == lastIsOnSchedule) {
            mWakeupStateCount++;
        } else {
            mWakeupStateCount = 1;
        }
        if (!onSchedule) {
            PLog.logTcp("calculate not onschedule count: " + mWakeupStateCount);
        }
        mIsWakeupOnSchedule = onSchedule;
        if (!onSchedule) {//不是按计划运行
            // Example: five off-schedule results in a row give onNotOnScheduling with 1 to 4 and
            // then onNotOnScheduled with 5, and the counter drops to 0. A sixth false result then
            // counts as a repeat and yields 1.
            if (mWakeupStateCount >= 5) {
                onNotOnScheduled(mWakeupStateCount);
                mWakeupStateCount = 0;
            } else {
                onNotOnScheduling(mWakeupStateCount);
            }
        }
        // True when this result has the same state as the previous one.
        return onSchedule == lastIsOnSchedule;
    }

    /**
     * Hooks that do nothing here; calculateOnSchedule calls them with the current run of
     * off-schedule wakeups.
     */
    protected void onNotOnScheduled(int continueCount) {
    }

    protected void onNotOnScheduling(int continueCount) {
    }

    /**
     * Cancelling the timeout alarm also releases the wake lock and any Wi-Fi lock.
     */
    public void cancel() {
        this.stopHeartbeatAlarm();
        this.stopHeartbeatTimeoutAlarm();
    }

    /**
     * 获取心跳ACK回来的耗时(ms)
     */
    public int getHeartBeatAckElapse() {
        return mHeartBeatAckElapse;
    }

    /**
     * Clearing the send time stops an ack that arrives later from producing a latency value.
     */
    public void resetHeartBeatAckElapse() {
        mSendHeartBeatTime = 0;
        mHeartBeatAckElapse = 0;
    }

    public void sendHeartPacket() {
        this.sendHeartPacket(null);
    }

    public void setIntervalTime(int time) {

    }

    public interface HeartBeatListener {
        void onSendCompleted(int sn, boolean result, int count);

        void onAckCompleted(int sn, boolean result, int count);
    }

    /**
     * Always set, so the null checks around its calls always pass; it logs each event and then
     * hands it to the protected hooks.
     */
    private HeartBeatListener mListener = new HeartBeatListener() {

        @Override
        public void onSendCompleted(int sn, boolean result, int count) {
            PLog.logTcp("send heart packet result: " + result + ", index: " + count + ", sn: " + sn);
            onHeartBeatSendCompleted(sn, result, count);
        }

        @Override
        public void onAckCompleted(int sn, boolean result, int count) {
            PLog.logTcp("ack heart packet result: " + result + ", index: " + count + ", sn: " + sn);
            // Any ack ends the wait, so the reconnect alarm and the wake lock are dropped before
            // subclass handling.
            stopHeartbeatTimeoutAlarm();
            onHeartBeatAckCompleted(sn, result, count);
        }

    };

    protected int onCurIntervalTime(int count) {
        return 0;
    }

    /**
     * Default ack timeout in ms, used to schedule the 10002 alarm.
     */
    protected int onHeartBeatRspTimeout() {
        return 20000;
    }

    protected void onHeartBeatSendCompleted(int sn, boolean result, int count) {
    }

    ;

    protected void onHeartBeatAckCompleted(int sn, boolean result, int count) {
    }

    ;


    /**
     * 发送心跳包 参数httplistenter 为空参数
     */
    private void sendHeartPacket(final HeartBeatListener httplistenter) {
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                if (mTcpRequest.isLogined()) {
                    // The timeout alarm is started before the send, so an ack handled right after
                    // the send finds the alarm already there to cancel.
                    startHeartbeatTimeoutAlarm();
                    mSendHeartBeatTime = System.currentTimeMillis();
                    boolean isSuccess = false;
                    DataPacket packet = PacketFactory.createSmartHeatBeatPacket();
                    int sn = packet.getSn();
                    int ret = mTcpRequest.sendPacket(packet);
                    if (ret > 0) {
                        isSuccess = true;
                    }
                    // sendPacket returning 0 or less counts as failure. The timeout alarm is
                    // cancelled at once and the send time is cleared.
                    if (!isSuccess) {
                        stopHeartbeatTimeoutAlarm();
                        mSendHeartBeatTime = 0;
                    }
                    if (mListener != null) {
                        mListener.onSendCompleted(sn, isSuccess, mCount);
                    }
                    if (httplistenter != null) {
                        httplistenter.onSendCompleted(sn, isSuccess, mCount);
                    }
                } else {
                    PLog.logTcp("send heart beart packet failed. reason: don't login tcp!!!");
                    // Without a login no timeout alarm is started, so the wake lock taken by the
                    // receiver is released here instead.
                    releaseWakeLock();
                    if (mListener != null) {
                        mListener.onSendCompleted(-1, false, mCount);
                    }
                    if (httplistenter != null) {
                        httplistenter.onSendCompleted(-1, false, mCount);
                    }
                }
            }
        });
    }

    /**
     * 上报智能心跳判断结果
     */
    protected void reportSmartResult(final int type, final int netType, final int interval, final String reason) {
        // Runs on the same handler thread as heartbeat sends, so a report never overlaps a send.
        // The send result is ignored.
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                DataPacket packet = PacketFactory.createHeatbeatReportPacket(mContext, type, netType, interval);
                PLog.logTcp("report smart result, reason: " + reason + ", body: " + packet.getBodyString());
                if (mTcpRequest.sendPacket(packet) > 0) {
                    // do nothing
                }
            }
        });
    }

    /**
     * 调试心跳运行的次数，并启动系统的定时器以重发心跳包
     */
    protected boolean startHeartPacketAlarm(int interval) {
        // Maps alarm_type to the mode passed to WakeupManager: 1 or any other value gives 2, 2
        // gives 0, and 3 gives -1.
        int alarmMode = 2;
        if (2 == alarm_type) {
            alarmMode = 0;
        } else if (3 == alarm_type) {
            alarmMode = -1;
        }
        boolean result = mWakeupManager.start(interval, alarmMode, alarm_mode, 10001, HeartBeatReceiver.class, false);
        PLog.logTcp("start heart beat, index: " + mCount + ", interval: " + interval / 1000 + "s, result: " + result);
        // mCount advances only when the alarm was actually scheduled, so it counts scheduled
        // heartbeats since the last login.
        if (result) {
            mCount++;
        }
        return result;
    }

    private void stopHeartbeatAlarm() {
        mWakeupManager.stop(10001, HeartBeatReceiver.class, false, false);
        PLog.logTcp("stop heart beat alarm!!!");
    }

    private void startHeartbeatTimeoutAlarm() {
        int timeout = onHeartBeatRspTimeout();
        // time always ends equal to timeout. For example, with interval 30000 and timeout 20000
        // the branch picks 20000, and with interval 0 the max picks 20000.
        int interval = onCurIntervalTime(mCount);
        int time = Math.max(interval, timeout);
        if (interval > timeout) {
            time = timeout;
        }
        // Request code 10002 and HeartBeatAckReceiver must match those in
        // stopHeartbeatTimeoutAlarm, or the alarm cannot be cancelled.
        boolean result = mWakeupManager.start(time, 10002, HeartBeatAckReceiver.class, false);
        PLog.logTcp("start heart beat timeout alarm, tiemout: " + time / 1000 + "s, result: " + result);
    }

    private void stopHeartbeatTimeoutAlarm() {
        mWakeupManager.stop(10002, HeartBeatAckReceiver.class, false, false);
        // Both ack handling and a failed send end here, so this is the normal place where the wake
        // lock is let go.
        releaseWakeLock();
        PLog.logTcp("stop heart beat time out alarm!!!");
    }

    private boolean isHeartbeatInTimer() {
        return mWakeupManager.isInTimer(10001);
    }

    /**
     * Values come from the preferences file, where a missing key reads as 0. A stored settype of 0
     * or less gives alarm_mode 0.
     */
    protected void adaptHeartBeatParams() {
        int settype = getValueFromDefaultSP(SET_TYPE);
        if (settype > 0) {
            this.alarm_mode = settype;
        } else {
            this.alarm_mode = 0;
        }
        int alarmtype = getValueFromDefaultSP(WAKEUP_TYPE);
        // Only 2 is accepted as a stored wakeup type. Anything else, including 3, gives 1.
        if (2 == alarmtype) {
            this.alarm_type = alarmtype;
        } else {
            this.alarm_type = 1;
        }
        int wakelock_enable = getValueFromDefaultSP(WAKE_LOCK_ENABLE);
        // A stored value of 2 turns off wake lock use. Any other value, including a missing key,
        // keeps it on.
        if (2 == wakelock_enable) {
            this.wakelock_enable = 0;
        } else {
            this.wakelock_enable = 1;
        }
    }

    /**
     * Called by HeartBeatReceiver before each send; released later by stopHeartbeatTimeoutAlarm or
     * by a send without login.
     */
    private void acquireWakeLock() {
        if (wakelock_enable == 0) {
            return;
        }
        if (!wakeLock.isHeld()) {
            wakeLock.acquire();
        }
        // Wi-Fi is locked only if the current connection is Wi-Fi, and the flag records that for
        // the later release.
        if (NetworkUtils.getConnectType(mContext) == NetworkUtils.TYPE_WIFI) {
            NetworkUtils.lockWifi(mContext);
            lockWifi_flag = 1;
        }
    }

    /**
     * When wake locks are disabled this returns early, so neither the wake lock nor the Wi-Fi lock
     * is touched.
     */
    private void releaseWakeLock() {
        if (wakelock_enable == 0) {
            return;
        }

        if (lockWifi_flag == 1) {
            NetworkUtils.unLockWifi();
            lockWifi_flag = 0;
        }
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    private PowerManager getPowerManager() {
        return (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
    }

    /**
     * Each entry goes to the same preferences file that adaptHeartBeatParams reads, so new values
     * take effect at the next TCP login. A null value in the map would throw when unboxed to int.
     */
    public void putValueToDefaultSP(Map<String, Integer> values) {
        if (values != null && values.size() > 0) {
            Set<String> sets = values.keySet();
            for (String key : sets) {
                PLog.logTcp("heart beat update param: " + key + " - " + values.get(key));
                putValueToDefaultSP(key, values.get(key));
            }
        }
    }

    private void putValueToDefaultSP(String key, int value) {
        if (!TextUtils.isEmpty(key)) {
            // Creates a new cache handle on each call. Keys that are null or empty are skipped
            // without writing anything.
            SpCache spCache = new SpCache.Config().fileName("BaseHeartBeat").build(mContext);
            spCache.put(key, value);
        }
    }

    protected int getValueFromDefaultSP(String key) {
        if (!TextUtils.isEmpty(key)) {
            SpCache spCache = new SpCache.Config().fileName("BaseHeartBeat").build(mContext);
            // Returns 0 both for a missing key and for an empty key.
            return spCache.getValue(key, 0);
        }
        return 0;
    }

    public static class HeartBeatAckReceiver extends com.yx.push.util.WakeupManager.WakeupReceiver {
        @Override
        public void onWakeupReceive(Context context, Intent intent) {
            PLog.logTcp("revc heart beat time out, then reconnect tcp");
            // The receiver has no reference of its own, so it uses the static instance; it only
            // logs when nothing has been built yet.
            BaseHeartBeat heartBeat = BaseHeartBeat.get();
            if (heartBeat != null) {
                // isAheadSchedule comes from WakeupReceiver. When it is true, the timeout alarm
                // counts as early and no reconnect happens.
                boolean isAheadSchedule = isAheadSchedule();
                if (!isAheadSchedule) {
                    heartBeat.mTcpRequest.reconnect("\u5fc3\u8df3\u5305\u8d85\u65f6\u4e86", true, false);
                } else {
                    PLog.logTcp("revc heart beat time out and ahead of shedule.");
                }
            } else {
                PLog.logTcp("revc heart beat time out and heartBeat is null!!!");
            }
        }
    }

    public static class HeartBeatReceiver extends com.yx.push.util.WakeupManager.WakeupReceiver {
        @Override
        public void onWakeupReceive(Context context, Intent intent) {
            BaseHeartBeat heartBeat = BaseHeartBeat.get();
            if (heartBeat != null) {
                // 统计定时器是否按时唤醒
                boolean result = filter();
                if (!result) {
                    boolean isOnSchedule = isOnSchedule();
                    heartBeat.calculateOnSchedule(isOnSchedule);
                }

                PLog.logTcp("heart beat alarm revc, then send heart beat packet!!!");
                // The wake lock is taken before posting the send, so the device stays awake until
                // the ack or a failed send releases it.
                heartBeat.acquireWakeLock();
                heartBeat.sendHeartPacket();
            } else {
                PLog.logTcp("heart beat alarm revc and heartBeat is null!!!");
            }
        }
    }
}
