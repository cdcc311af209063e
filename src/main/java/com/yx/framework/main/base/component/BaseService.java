/*
 * Gives services a TAG named after the concrete class, and makes binding return no binder.
 */
package com.yx.framework.main.base.component;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of the app's services; a started service binds nothing unless a subclass says so.
 */
public abstract class BaseService extends Service {
    /**
     * getClass() is the runtime subclass, so a subclass such as DownloadService gets the tag
     * "DownloadService".
     */
    protected final String TAG = getClass().getSimpleName();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
