/*
 * Declares, on top of IConfig, a configuration that supplies fragment, app and activity lifecycle
 * callbacks. Each method gets a Context and a list owned by the caller, and the implementation
 * adds its callbacks to that list.
 */
package com.yx.framework.lifecycle;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.yx.framework.common.ManifestParser.IConfig;
import com.yx.framework.lifecycle.delegate.IAppLifecycles;

import java.util.List;

public interface ConfigLifecycle extends IConfig {

    void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);

    void injectAppLifecycle(Context context, List<IAppLifecycles> lifecycles);

    void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles);
}
