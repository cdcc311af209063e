// Stand-in for the Tencent IM SDK's com.tencent.imsdk.TIMSdkConfig (its native library does not load on the JVM).
// The in-process stand-in writes no log, so the level and path are only kept.
package com.tencent.imsdk;

public class TIMSdkConfig {
    private final int sdkAppId;
    private int logLevel;
    private String logPath;

    public TIMSdkConfig(int sdkAppId) {
        this.sdkAppId = sdkAppId;
    }

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }

    public void setLogPath(String logPath) {
        this.logPath = logPath;
    }
}
