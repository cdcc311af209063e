/*
 * Tracks whether the app is in the foreground by counting activities that have started but not yet
 * stopped, and reports page resume and pause to Umeng statistics. The counter is only changed in
 * the trunk process, as judged by ShellConfig.trunkProcess. There, a change from 0 to 1 clears the
 * app manager's background flag. A change from 1 to 0 sets that flag and starts the notify
 * service. Resume and pause are not gated by process, so statistics and the device-info upload run
 * for every activity.
 */
package com.yx.paopao.app.impls;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.yx.framework.common.utils.ProcessUtil;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.datareport.request.DataReportRequest;
import com.yx.paopao.umeng.UmengStatistics;
import com.yx.paopao.util.LoadKnifeHelper;
import com.yx.push.PushManager;
import com.yx.shell.ShellConfig;

import java.util.concurrent.atomic.AtomicInteger;

public class ActivityLifecycleImpl implements Application.ActivityLifecycleCallbacks {
    /**
     * Counts activities between onActivityStarted and onActivityStopped in the trunk process,
     * starting at 0 when none are visible; the atomic increment and decrement each return the new
     * value, so every crossing of 1 or 0 is seen by exactly one call.
     */
    private AtomicInteger mBackgroundWatch = new AtomicInteger(0);
    public ActivityLifecycleImpl() {

    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        String process = ProcessUtil.getProcessName();
        if (ShellConfig.getInstance().trunkProcess(process)) {
            PushManager.getInstance().onWatchActivityStart(activity);
            // The flag only changes on 0 to 1; a second activity starting on top (1 to 2) leaves
            // it alone.
            if (mBackgroundWatch.incrementAndGet() == 1) {//从后台切回来
                PaoPaoApplication.getInstance().getLifecycleComponent().appManager().setBackground(false);
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {

        // There is no trunk-process check here, so page statistics and the device-info upload run
        // for activities in any process, once per resume.
        UmengStatistics.getInstance().onResume(activity);
        UmengStatistics.getInstance().onPageStart(activity.getClass().getSimpleName());
        DataReportRequest.getInstance().uploadDeviceInfo(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Uses the same simple class name as onPageStart, so the page end is reported under the
        // same key as its start.
        UmengStatistics.getInstance().onPause(activity);
        UmengStatistics.getInstance().onPageEnd(activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        String process = ProcessUtil.getProcessName();
        if (ShellConfig.getInstance().trunkProcess(process)) {
            PushManager.getInstance().onWatchActivityStop(activity);
            LoadKnifeHelper.clearEmptyStatusResource();//在页面停止的时候释放空白页面状态的drawable
            // Example: if activity B has already started when A stops, the count goes from 2 to 1
            // and nothing changes; only when the last one stops (1 to 0) is the app marked as
            // background.
            int count = mBackgroundWatch.decrementAndGet();
            if (count == 0) {//从前台切到后台
                PaoPaoApplication.getInstance().getLifecycleComponent().appManager().setBackground(true);
                //在后台提示有消息到来
                PaoPaoApplication.getInstance().getUgoMediaHandler().startNotifyService();
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }
}
