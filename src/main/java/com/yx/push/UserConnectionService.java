/*
 * On creation, binds the TCP service through PushManager's TcpManager and logs the result. Any
 * start request makes it stop itself at once, and it offers no binding.
 */
package com.yx.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.yx.framework.common.utils.log.PLog;

public class UserConnectionService extends Service {

    private static final String CONNECTIONSERVICE_FROM_VALUE = "UserConnectionService";

    @Override
    public void onCreate() {
        super.onCreate();
        PLog.logTcp("UserConnectionService service onCreate");
        boolean result = PushManager.getInstance().getTcpManager().bindTcpService(this, false, CONNECTIONSERVICE_FROM_VALUE, "UserConnectionService service onCreate");
        PLog.logTcp("connection service schedule start service: " + result);
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_NOT_STICKY keeps the system from recreating the service after it is killed.
        stopSelf();
        return START_NOT_STICKY;
    }

}
