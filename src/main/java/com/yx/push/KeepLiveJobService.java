/*
 * Each time the job runs, it asks TcpManager to start TcpService. The request is tagged with
 * JOBSERVICE_FROM_VALUE, the number 4 and the current time, and the result is logged.
 */
package com.yx.push;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.Build;

import com.yx.framework.common.utils.log.PLog;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class KeepLiveJobService extends JobService {

    public static final String JOBSERVICE_FROM_VALUE = "jobservice";

    @Override
    public boolean onStartJob(JobParameters params) {
        boolean result = TcpManager.startWatchedService(this, TcpService.class,
                4, JOBSERVICE_FROM_VALUE, System.currentTimeMillis());
        PLog.logTcp("job service schedule start service: " + result);
        // Returning false tells the scheduler the work finished synchronously, so no jobFinished
        // call is expected.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
