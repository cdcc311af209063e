/*
 * Sets up crash reporting through the Bugly CrashReport library and tags reports with the
 * logged-in user's room id. initTencentBugly builds an upload strategy, initializes reporting with
 * the app id from ShellConfig, then calls bindUserId, which is public and can be called again on
 * its own.
 */
package com.yx.paopao.app.bugly;

import android.app.Application;
import android.content.Context;

import com.tencent.bugly.crashreport.CrashReport;
import com.yx.framework.common.utils.ProcessUtil;
import com.yx.paopao.app.PBuild;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.shell.ShellConfig;

/**
 * 腾讯BUGLY配置
 */
public class BuglyManager {
    /**
     * 初始化腾讯BUGLY
     * @param application 应用
     */
    public static void initTencentBugly(Application application) {
        Context context = application;
        String packageName = context.getPackageName();
        String processName = ProcessUtil.getProcessName();
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // 设置是否为上报进程
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // The third argument turns on the library's debug mode in every build where
        // PBuild.PUBLISHED is false.
        CrashReport.initCrashReport(context, ShellConfig.getInstance().getBuglyAppId(),
                !PBuild.PUBLISHED, strategy);
       bindUserId();
    }

    /**
     * Reads the room id at call time, so reports carry whatever LoginUserManager holds at the
     * moment of the call.
     */
    public static void bindUserId() {
        // 绑定用户ID用于区分用户，这里使用房间号
        CrashReport.setUserId(String.valueOf(LoginUserManager.instance().getRoomId()));
    }
}
