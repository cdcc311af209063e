// Stand-in for the LinkedME deep-link SDK's com.microquation.linkedme.android.LinkedME (not served): a small working
// replacement. It watches the app's activities; an activity opened with a link of LMUniversalObject (on the h5_url
// setting's base) leaves the link's control parameters pending, and once immediate is set and an activity is in
// front, the handle activity is started with them as the Parcelable extra LM_LINKPROPERTIES, as from the SDK.
package com.microquation.linkedme.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.microquation.linkedme.android.util.LinkProperties;
import com.yx.shell.ShellConfig;

public final class LinkedME {
    public static final String LM_LINKPROPERTIES = "lmLinkProperties";
    /** The path of the links on the H5 base. */
    public static final String LINK_PATH = "/lkme";

    private static LinkedME sInstance;

    private Application application;
    private boolean debug;
    private boolean immediate;
    private String handleActivity;
    private boolean openByTaskId;
    private Activity currentActivity;
    private Intent readIntent;
    private LinkProperties pending;

    private LinkedME() {
    }

    /**
     * The key is ignored in this stub, whereas the SDK registers the app with the LinkedME service
     * under it; here only the Application is kept and its activities are watched.
     */
    public static synchronized LinkedME getInstance(Context context, String key) {
        Application app = (Application) context.getApplicationContext();
        if (sInstance == null || sInstance.application != app) {
            sInstance = new LinkedME();
            sInstance.application = app;
            app.registerActivityLifecycleCallbacks(sInstance.new Watcher());
        }
        return sInstance;
    }

    public static synchronized LinkedME getInstance() {
        if (sInstance == null) {
            sInstance = new LinkedME();
        }
        return sInstance;
    }

    public LinkedME setDebug() {
        debug = true;
        return this;
    }

    public LinkedME setImmediate(boolean immediate) {
        this.immediate = immediate;
        handle();
        return this;
    }

    public LinkedME setHandleActivity(String handleActivity) {
        this.handleActivity = handleActivity;
        return this;
    }

    /** The activity in front, or null. */
    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void setOpenByTaskId(boolean openByTaskId) {
        this.openByTaskId = openByTaskId;
    }

    /** Keeps the control parameters of a link that opened the activity (each intent is read once). */
    private void read(Activity activity) {
        Intent intent = activity.getIntent();
        if (intent == null || intent == readIntent) {
            return;
        }
        readIntent = intent;
        Uri data = intent.getData();
        if (data == null || !data.toString().startsWith(ShellConfig.getInstance().getH5Url() + LINK_PATH)) {
            return;
        }
        LinkProperties properties = new LinkProperties();
        for (String name : data.getQueryParameterNames()) {
            properties.addControlParameter(name, data.getQueryParameter(name));
        }
        pending = properties;
    }

    private void handle() {
        if (pending == null || !immediate || handleActivity == null || currentActivity == null) {
            return;
        }
        Intent intent = new Intent().setClassName(currentActivity, handleActivity).putExtra(LM_LINKPROPERTIES, pending);
        pending = null;
        currentActivity.startActivity(intent);
    }

    private final class Watcher implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            read(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            currentActivity = activity;
            read(activity);
            handle();
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (currentActivity == activity) {
                currentActivity = null;
            }
        }
    }
}
