/*
 * Accumulates one uid's received and sent byte counts across repeated start/end pairs.
 * startStatistics snapshots the TrafficStats baselines and endStatistics adds the deltas to
 * running totals. refreshTrafficStatistics logs the totals, then opens a new window with zeroed
 * totals, fresh baselines and an endTime one hour ahead. Sending only writes the totals to the
 * log.
 */
package com.ximalaya.ting.android.opensdk.player.statistic;

import android.content.Context;
import android.net.TrafficStats;

import com.ximalaya.ting.android.opensdk.util.Logger;

public class TrafficStatisticModel {
    private static final String TAG = "TrafficStatisticModel";
    private Context context;
    private int uid;
    public long startTime;
    public long endTime;
    private long startMobileRxBytes;
    private long startMobileTxBytes;
    public long mobileRxBytes;
    public long mobileTxBytes;

    /**
     * Protected, so it can only be created within this package or by subclasses.
     */
    protected TrafficStatisticModel(Context context, int uid) {
        this.context = context;
        this.uid = uid;
    }

    public void addMobileRxBytes(long mobileRxBytes) {
        this.mobileRxBytes = this.mobileRxBytes + mobileRxBytes;
    }

    public void addMobileTxBytes(long mobileTxBytes) {
        this.mobileTxBytes = this.mobileTxBytes + mobileTxBytes;
    }

    /**
     * 刷新时间和流量
     */
    public void refreshTrafficStatistics() {
        // Logged before the reset, so the totals reported belong to the window that is ending.
        sendTrafficStatistics();
        this.startTime = System.currentTimeMillis();
        this.endTime = System.currentTimeMillis() + 1000 * 3600; // 默认发送时间间隔1小时

        this.mobileRxBytes = 0;
        this.mobileTxBytes = 0;

        startMobileRxBytes = TrafficStats.getUidRxBytes(uid);
        startMobileTxBytes = TrafficStats.getUidTxBytes(uid);
    }

    /**
     * 流量统计开始
     */
    public void startStatistics() {
        startMobileRxBytes = TrafficStats.getUidRxBytes(uid);
        startMobileTxBytes = TrafficStats.getUidTxBytes(uid);
    }

    /**
     * 流量统计结束
     */
    public void endStatistics() {
        // Deltas are added without sign checks. For example, a baseline of 1000 and a current
        // count of 1600 add 600. A second end without a new start counts the same span again.
        long rxBytes = TrafficStats.getUidRxBytes(uid) - startMobileRxBytes;
        addMobileRxBytes(rxBytes);

        long txBytes = TrafficStats.getUidTxBytes(uid) - startMobileTxBytes;
        addMobileTxBytes(txBytes);
    }

    public void sendTrafficStatistics() {
        Logger.i(TAG, "send mobile bytes " + this.mobileTxBytes);

        Logger.i(TAG, "rec mobile bytes " + this.mobileRxBytes);
    }

}
