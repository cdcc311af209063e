// Stand-in for the infoc event-reporting SDK's com.cm.base.infoc.InfocConfig (SDK not served): the SDK's
// settings. No report server is configured here, so the uploader stays idle.
package com.cm.base.infoc;

import android.content.Context;

import com.cm.base.infoc.device.DeviceInfo;
import com.cm.base.infoc.device.ReportStatus;

public final class InfocConfig {
    private static Context sContext;
    private static DeviceInfo sDeviceInfo;
    private static String sServerUrl = "";
    private static boolean sAnalyticsEnabled = true;
    private static boolean sThrowOnError = false;
    private static ReportStatus sReportStatus = ReportStatus.OPEN;

    private InfocConfig() {
    }

    public static synchronized void init(Context context) {
        sContext = context.getApplicationContext();
        sDeviceInfo = new DeviceInfo(sContext);
    }

    public static String getServerUrl() {
        return sServerUrl;
    }

    public static boolean isAnalyticsEnabled() {
        return sAnalyticsEnabled;
    }

    public static boolean isThrowOnError() {
        return sThrowOnError;
    }

    public static ReportStatus getReportStatus() {
        return sReportStatus;
    }

    /** Days a cached report is kept. */
    public static int getExpireTime() {
        return 7;
    }

    /** Upload tries of a cached report. */
    public static int getMaxCount() {
        return 5;
    }

    public static String getSdkVersion() {
        return "1.0.0";
    }

    public static synchronized DeviceInfo getDeviceInfo() {
        return sDeviceInfo;
    }
}
