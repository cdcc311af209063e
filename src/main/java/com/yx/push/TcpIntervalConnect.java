/*
 * Schedules one reconnect wake-up for the TCP service through WakeupManager and reconnects when it
 * fires. The constructor stores the instance in a static field so the receiver, which holds no
 * reference of its own, can reach it. start records the scheduled interval and sets a running
 * flag. The receiver clears that flag when the wake-up arrives, then asks TcpService to connect,
 * or to keep waiting if there is no network.
 */
package com.yx.push;

import android.content.Context;
import android.content.Intent;

import com.yx.framework.common.utils.log.PLog;
import com.yx.push.util.WakeupManager;

import java.util.Random;

public class TcpIntervalConnect {

    /**
     * Ten minutes in milliseconds (600,000); caps the interval only when start is called with
     * hasMax.
     */
    private static final long INTERVAL_MAX_TIME = 10 * 60 * 1000;

    /**
     * Upper bound, in seconds, of the random delay added to every interval.
     */
    private static final int MAX_RANDOM_INTERVAL = 30;
    private static final Random sRandom = new Random();
    /**
     * Last constructed instance; a later constructor call replaces it, and the receiver acts on
     * whichever instance is stored.
     */
    private static TcpIntervalConnect mInstance;

    private final String TAG = "TcpIntervalConnect";

    private Context mContext;
    private TcpService mTcpService;
    private WakeupManager mWakeupManager;

    private int mCount = 0;
    private long mCurrentInterval = 0;

    private boolean mInAlarmRunning = false;

    public TcpIntervalConnect(Context context, TcpService tcpService) {
        mContext = context;
        mTcpService = tcpService;
        mWakeupManager = new WakeupManager(mContext);
        mCount = 0;
        mInstance = this;
    }

    private static TcpIntervalConnect get() {
        return mInstance;
    }

    public void start(long intervalTime, boolean hasMax) {
        if (hasMax){
            if (intervalTime > INTERVAL_MAX_TIME) {
                intervalTime = INTERVAL_MAX_TIME;
            }
        }
        // Adds from 0 to just under 30,000 ms of jitter; a 15-minute request with hasMax becomes
        // 600,000 ms plus that jitter.
        intervalTime = (long) (intervalTime + sRandom.nextFloat() * MAX_RANDOM_INTERVAL * 1000);
        // a running alarm is only replaced by a shorter one
        if ((!mInAlarmRunning) || (intervalTime > 0 && intervalTime < mCurrentInterval)) {
            // 10003 is the same request code that stop passes, so stop cancels this wake-up. If
            // start returns false, no state changes and nothing is logged.
            boolean start = mWakeupManager.start(intervalTime, 10003, TcpIntervalConnectReceiver.class, false);
            if (start) {
                mCount++;
                PLog.logTcp("start tcp interval connect alarm, interval: " + (intervalTime / 1000) + "s, running: " + mInAlarmRunning + ", count: " + mCount);
                mCurrentInterval = intervalTime;
                mInAlarmRunning = true;
            }
        } else {
            PLog.logTcp("start tcp interval connect alarm failed!!! " + (intervalTime / 1000) + "s, running: " + mInAlarmRunning + ", count: " + mCount);
        }
    }

    public void stop() {
        mWakeupManager.stop(10003, TcpIntervalConnectReceiver.class, false, false);
        mInAlarmRunning = false;
        PLog.logTcp("stop tcp interval connect alarm!!!");
    }


    public static class TcpIntervalConnectReceiver extends WakeupManager.WakeupReceiver {

        @Override
        public void onWakeupReceive(Context context, Intent intent) {
            PLog.logTcp("revc tcp interval connect receiver, then reconnect tcp");
            final TcpIntervalConnect tcpIntervalConnect = TcpIntervalConnect.get();
            if (tcpIntervalConnect != null) {
                // Cleared first so that a later start call schedules a fresh wake-up instead of
                // being compared with the one that just fired.
                tcpIntervalConnect.mInAlarmRunning = false;
                final String extra = "revc tcp interval connect receiver, interval: " + (tcpIntervalConnect.mCurrentInterval / 1000) + "s";
                tcpIntervalConnect.mTcpService.stopIntervalConnect();
                final int stateType = tcpIntervalConnect.mTcpService.getNetConnectionType();
                // A connection type of 0 is treated as no network; the service is then asked to
                // keep waiting instead of connecting.
                if (stateType != 0) {
                    tcpIntervalConnect.mTcpService.connect(extra, false, false);
                } else {
                    PLog.logTcp("current no network, continue interval of network!");
                    tcpIntervalConnect.mTcpService.startIntervalNoNetWork();
                }
            } else {
                PLog.logTcp("revc tcp interval connect receicer and tcpIntervalConnect is null!!!");
            }
        }
    }
}
