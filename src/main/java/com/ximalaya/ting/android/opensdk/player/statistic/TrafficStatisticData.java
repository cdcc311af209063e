/*
 * Plain holder for one measured interval: start and end times, the uid's byte counters at each
 * end, and their differences.
 */
package com.ximalaya.ting.android.opensdk.player.statistic;

/**
 * 流量统计的详细数据
 */
public class TrafficStatisticData {
    public long startTime;
    public long endTime;
    public long startMobileRxBytes;
    public long startMobileTxBytes;
    public long endMobileRxBytes;
    public long endMobileTxBytes;
    public long totalMobileRxBytes;
    public long totalMobileTxBytes;
}
