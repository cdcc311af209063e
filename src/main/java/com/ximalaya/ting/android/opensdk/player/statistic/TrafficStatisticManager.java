/*
 * Measures this app's network byte usage in start/end intervals and uploads them in batches. init
 * looks up the app's uid, starts a repeating Timer and registers a network-change receiver.
 * startTrafficStatistic snapshots the uid's receive and send counters, and endTrafficStatistic
 * queues the interval when both differences are positive. After skipping its immediate first run,
 * the timer drains the queue every period. Each queued interval becomes a TRAFFIC event posted
 * through the IXdcsPost service from RouterServiceManager. Start and end do nothing until init
 * succeeds, and release closes any open interval, flushes the queue and drops the singleton.
 */
package com.ximalaya.ting.android.opensdk.player.statistic;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.net.TrafficStats;
import android.util.Log;

import com.ximalaya.ting.android.opensdk.constants.ConstantsOpenSdk;
import com.ximalaya.ting.android.opensdk.model.xdcs.XdcsEvent;
import com.ximalaya.ting.android.opensdk.model.xdcs.XdcsRecord;
import com.ximalaya.ting.android.opensdk.player.receive.NetWorkChangeReceiver;
import com.ximalaya.ting.android.opensdk.util.Logger;
import com.ximalaya.ting.android.routeservice.RouterServiceManager;
import com.ximalaya.ting.android.routeservice.service.xdcs.IXdcsPost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 流量统计
 */
public class TrafficStatisticManager {
    private final static String TAG = "TrafficStatisticManager";
    /**
     * Set only after the timer is scheduled; it gates start/end and whether release tears down the
     * receiver and timer.
     */
    private volatile boolean hasInit = false;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object;
     * release resets it to null.
     */
    private static volatile TrafficStatisticManager instance = null;
    /**
     * Completed intervals awaiting upload, touched only inside synchronized methods because the
     * timer thread also drains it.
     */
    private List<TrafficStatisticData> trafficStatisticDataList = new ArrayList<>();
    // 默认30分钟发送一次数据
    private final static int PERIOD = ConstantsOpenSdk.isDebug ? 1000 * 30 : 1000 * 60 * 30;
    /**
     * Static and never set back to true, so a manager re-created after release sends on its first
     * timer tick.
     */
    private static boolean isFirst = true;
    private Timer timer;
    private int uid;
    /**
     * Static, so it survives instance replacement; release resets it explicitly.
     */
    private static volatile boolean startState = false;
    private TrafficStatisticData trafficStatisticData;
    private Context mContext;
    private TrafficStatisticManager() {
    }

    public static TrafficStatisticManager getInstance() {
        if (instance == null) {
            synchronized (TrafficStatisticManager.class) {
                if (instance == null) {
                    instance = new TrafficStatisticManager();
                }
            }
        }
        return instance;
    }

    /**
     * Repeat calls only refresh mContext. A uid of 0 leaves hasInit false, so a later call can
     * retry.
     */
    public synchronized void init(Context context) {
        if(context == null){
            return;
        }

        this.mContext = context.getApplicationContext();

        if (!hasInit) {
            uid = getApplicationUid(context);
            if (uid == 0) {
                return;
            }
            timer = new Timer();
            Logger.i(TAG, "init time " + System.currentTimeMillis());
            // The zero delay makes the first run immediate, but that run only clears isFirst, so
            // the first send happens one PERIOD later.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Logger.i(TAG, "time period " + System.currentTimeMillis());
                    if (!isFirst) {
                        sendTrafficStatistic();
                    }
                    isFirst = false;
                }
            }, 0, PERIOD);
            Logger.i(TAG, "init after");
            hasInit = true;

            // Registered on the application context so release can unregister with the same stored
            // context.
            registerReceiver(mContext);

        }
    }

    /**
     * Returns early if init never received a context. Otherwise the open interval is closed before
     * sending so it is included in the final batch.
     */
    public void release() {
        if (mContext == null) {
            return;
        }

        if (hasInit) {

            unregisterReceiver(mContext);

            if(timer != null) {
                timer.purge();
                timer.cancel();
                timer = null;
            }
        }
        endTrafficStatistic();
        sendTrafficStatistic();
        // A later getInstance builds a new manager with hasInit false, so init must be called
        // again.
        instance = null;
        startState = false;
        NetWorkChangeReceiver.isMobileType = false;
    }

    /**
     * 流量统计开始
     */
    public synchronized void startTrafficStatistic() {
        // A second start without an end is ignored, which keeps the first baseline.
        if (hasInit && !startState) {
            trafficStatisticData = new TrafficStatisticData();
            trafficStatisticData.startTime = System.currentTimeMillis();
            trafficStatisticData.startMobileRxBytes = TrafficStats.getUidRxBytes(uid);
            trafficStatisticData.startMobileTxBytes = TrafficStats.getUidTxBytes(uid);
            startState = true;
        }
    }

    /**
     * 流量统计结束
     */
    public synchronized void endTrafficStatistic() {
        if (hasInit && trafficStatisticData != null && startState) {
            trafficStatisticData.endTime = System.currentTimeMillis();
            trafficStatisticData.endMobileRxBytes = TrafficStats.getUidRxBytes(uid);
            trafficStatisticData.endMobileTxBytes = TrafficStats.getUidTxBytes(uid);
            // Example: a start counter of 1000 and an end counter of 1500 give a total of 500.
            trafficStatisticData.totalMobileRxBytes = trafficStatisticData.endMobileRxBytes - trafficStatisticData.startMobileRxBytes;
            trafficStatisticData.totalMobileTxBytes = trafficStatisticData.endMobileTxBytes - trafficStatisticData.startMobileTxBytes;
            // The interval is dropped if either direction is zero or negative. For instance, when
            // TrafficStats reports UNSUPPORTED (-1) at both ends, both deltas are 0.
            if(trafficStatisticData.totalMobileRxBytes > 0 && trafficStatisticData.totalMobileTxBytes > 0) {
                trafficStatisticDataList.add(trafficStatisticData);
                Logger.i(TAG, "rxbytes = " + trafficStatisticData.totalMobileRxBytes + " " + "txbytes = " + trafficStatisticData.totalMobileTxBytes);
            }
            // Cleared even when the interval was dropped, so the next start takes a fresh
            // baseline.
            startState = false;
        }
    }

    private synchronized void sendTrafficStatistic() {
        if (trafficStatisticDataList.size() <= 0) {
            return;
        }
        // These totals are only logged; each interval is posted separately.
        long totalMobileBytes = 0;
        long totalMobileRxBytes = 0;
        long totalMobileTxBytes = 0;
        for (TrafficStatisticData trafficStatisticData : trafficStatisticDataList) {
            totalMobileRxBytes += trafficStatisticData.totalMobileRxBytes;
            totalMobileTxBytes += trafficStatisticData.totalMobileTxBytes;
            totalMobileBytes = totalMobileRxBytes + totalMobileTxBytes;
        }

        Logger.i(TAG, "totalMobileBytes = " + totalMobileBytes);


        // A copy is posted and the pending list is cleared whether or not a post service exists,
        // so each interval is handed off at most once.
        List<TrafficStatisticData> trafficStatisticData = new ArrayList<>(trafficStatisticDataList);
        postDataToXdcs(trafficStatisticData);
        trafficStatisticDataList.clear();
    }


    /**
     * Builds one event per interval, stamped with the current time rather than the interval's. For
     * example, rx 500 and tx 200 give traffic_cost "700", since the longs are summed before the
     * string is appended.
     */
    private void postDataToXdcs(List<TrafficStatisticData> trafficStatisticDataList){
        if(trafficStatisticDataList == null || trafficStatisticDataList.size() == 0){
            return;
        }
        List<XdcsEvent> playEvents = new ArrayList<>();
        for(TrafficStatisticData trafficStatisticData : trafficStatisticDataList){
            XdcsEvent errorEvent = new XdcsEvent();
            Map<String, String> pam = new HashMap<>();
            pam.put("start_time",trafficStatisticData.startTime+"");
            pam.put("end_time", trafficStatisticData.endTime+"");
            pam.put("traffic_cost", trafficStatisticData.totalMobileTxBytes+trafficStatisticData.totalMobileRxBytes+"");
            errorEvent.props = pam;
            errorEvent.setType("TRAFFIC");
            errorEvent.setTs(System.currentTimeMillis());
            playEvents.add(errorEvent);
        }
        // Null when no implementation is registered under IXdcsPost, in which case the events are
        // discarded.
        IXdcsPost xdcsPost = RouterServiceManager.getInstance().getService(IXdcsPost.class);
        if (xdcsPost != null) {
            xdcsPost.postTraffic(XdcsRecord.createXdcsRecord(playEvents));
        }
    }

    /**
     * 注册网络状态变化的广播
     */
    private void registerReceiver(Context context) {
        // Listens to three actions: Wi-Fi state, Wi-Fi network state and connectivity changes.
        Log.i(TAG, "registerReceiver");
        netWorkChangeReceiver = new NetWorkChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // The return value is the current sticky broadcast matching the filter, or null, and is
        // only logged.
        Intent intent = context.registerReceiver(netWorkChangeReceiver, intentFilter);
        Log.i(TAG, "intent: " + intent);
    }

    private NetWorkChangeReceiver netWorkChangeReceiver;

    /**
     * Any Throwable from unregistering, such as a receiver that was never registered, is logged
     * and swallowed, and the field is cleared either way.
     */
    private void unregisterReceiver(Context context) {
        Log.i(TAG, "unregisterReceiver 0");
        if(netWorkChangeReceiver != null){
            try {
                Log.i(TAG, "unregisterReceiver 1");
                context.unregisterReceiver(netWorkChangeReceiver);
                Log.i(TAG, "unregisterReceiver 2");
            } catch (Throwable e) {
                Log.i(TAG, "unregisterReceiver 3 " + e);
                e.printStackTrace();
            }
            netWorkChangeReceiver = null;
        }
    }

    /**
     * Returns 0 on failure, which init treats as "not ready".
     */
    private int getApplicationUid(Context context) {
        try {
            ApplicationInfo ai = context.getApplicationInfo();
            return ai.uid;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
