// Stand-in for the infoc SDK's com.cm.base.infoc.base.MyJobService (SDK not served): the scheduled job uploads
// the cached reports and ends when they are done.
package com.cm.base.infoc.base;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.cm.base.infoc.if_.BatchCallback;

public class MyJobService extends JobService {
    @Override
    public boolean onStartJob(final JobParameters params) {
        InfocReporter reporter = InfocReporter.getInstance();
        if (reporter.context == null) {
            reporter.context = getApplicationContext();
        }
        reporter.reportCacheData(new BatchCallback() {
            @Override
            public void onComplete() {
                jobFinished(params, false);
            }
        });
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
