/*
 * Holds the data for one plugin APK. DLManagerHandler sets only pluginPath and giftId and uses
 * toString for logging, so packageInfo and activityName stay null there.
 */
package com.yx.paopao.live.dl;

import android.content.pm.PackageInfo;

import com.yx.framework.repository.http.BaseData;

/**
 * 插件包的对象
 *
 */

public class PluginItem implements BaseData {
    public String pluginPath;
    public long giftId;
    public PackageInfo packageInfo;
    public String activityName;

    @Override
    public String toString() {
        return "PluginItem{" +
                "pluginPath='" + pluginPath + '\'' +
                ", giftId='" + giftId + '\'' +
                ", packageInfo=" + packageInfo +
                ", activityName='" + activityName + '\'' +
                '}';
    }
}
