/*
 * Holds SDK configuration: the run type that picks an OAuth table entry, an optional explicit
 * OAuth object and a log folder.
 */
package com.solrino.sdk;

import java.io.File;

public class UXSDKOption {
    @Deprecated
    public boolean isDebug = true; // 已弃用

    /**
     * Static, so one log level is shared by every option object.
     */
    public static int imLogLevel = UXSDKLog.UXLogLevel.INFO;

    // 一，标配项
    public int runType = RuntimeType.RUN_TYPE_DEV;

    public static class RuntimeType {
        // 开发环境
        public static int RUN_TYPE_DEV = 0;
        // 测试环境
        public static int RUN_TYPE_TEST = 1;
        // 正式环境
        public static int RUN_TYPE_RELEASE = 2;
    }

    // 二，非标配项
    File logFolder;
    UXSDKOAuth oauth;

    public UXSDKOption() {
        logFolder = null;
        oauth = null;
        runType = RuntimeType.RUN_TYPE_DEV;
    }

    /**
     * Goes through the shared UXSDKOAuth instance, so every option set this way holds the same
     * object.
     */
    public void setAuthInfo(String appId, String appAccountType) {
        oauth = UXSDKOAuth.getInstance(appId, appAccountType);
    }

    public void setLogFolder(File logFolder) {
        this.logFolder = logFolder;
    }
}
