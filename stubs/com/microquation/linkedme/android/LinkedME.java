// Stand-in for the LinkedME deep-link SDK's com.microquation.linkedme.android.LinkedME (not served): a plain
// stand-in that keeps its settings; no deep-link service is reached. The handle activity gets a link's
// LinkProperties as the Parcelable extra LM_LINKPROPERTIES, as from the SDK.
package com.microquation.linkedme.android;

import android.app.Activity;
import android.content.Context;

public final class LinkedME {
    public static final String LM_LINKPROPERTIES = "lmLinkProperties";

    private static LinkedME sInstance;

    private boolean debug;
    private boolean immediate;
    private String handleActivity;
    private boolean openByTaskId;

    private LinkedME() {
    }

    public static synchronized LinkedME getInstance(Context context, String key) {
        if (sInstance == null) {
            sInstance = new LinkedME();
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
        return this;
    }

    public LinkedME setHandleActivity(String handleActivity) {
        this.handleActivity = handleActivity;
        return this;
    }

    /** No activity is tracked by this stand-in. */
    public Activity getCurrentActivity() {
        return null;
    }

    public void setOpenByTaskId(boolean openByTaskId) {
        this.openByTaskId = openByTaskId;
    }
}
