/*
 * Hooks that an Application forwards at base context attachment, creation and termination, so
 * other code can run at those points.
 */
package com.yx.framework.lifecycle.delegate;

import android.app.Application;
import android.content.Context;

/**
 * delegate applications' lifecycle
 */

public interface IAppLifecycles {

    void attachBaseContext(Context base);

    void onCreate(Application application);


    void onTerminate(Application application);

}
