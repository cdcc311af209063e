/*
 * Holds the application, the list of open activities, the resumed activity and a background flag.
 * List changes are synchronized on the instance, and the list is created lazily on the first add.
 * Removing an activity also clears it as the current one.
 */
package com.yx.framework.lifecycle;

import android.app.Activity;
import android.app.Application;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Keeps the list of open activities (in creation order) and whether the app is in the background.
 * ActivityLifecycle adds and removes the activities.
 */
public class AppManager {
    private final Application mApplication;
    /**
     * Open activities, the latest last. Callers read and finish activities from it directly.
     */
    public List<Activity> mActivityList;
    /**
     * Reset to null when that activity is removed.
     */
    private Activity mCurrentActivity;
    /**
     * Starts true, before any activity is shown; volatile so readers on other threads see updates.
     */
    private volatile boolean mBackground = true;

    public AppManager(Application application) {
        this.mApplication = application;
    }

    public Application getApplication() {
        return mApplication;
    }

    public synchronized void addActivity(Activity activity) {
        if (mActivityList == null) {
            mActivityList = new LinkedList<>();
        }
        // Duplicates are ignored, so adding the same activity twice keeps one entry in its first
        // position.
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        if (mActivityList != null) {
            mActivityList.remove(activity);
        }
        // Clearing here keeps getTopActivity from returning an activity that was already removed.
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    public void setCurrentActivity(Activity activity) {
        this.mCurrentActivity = activity;
    }

    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /**
     * The resumed activity, else the latest opened one, else null.
     */
    public Activity getTopActivity() {
        if (mCurrentActivity != null) {
            return mCurrentActivity;
        }
        synchronized (this) {
            if (mActivityList == null || mActivityList.isEmpty()) {
                return null;
            }
            // Falls back to the last added entry: with [A, B] and no current activity, B.
            return mActivityList.get(mActivityList.size() - 1);
        }
    }

    public boolean getBackground() {
        return mBackground;
    }

    public void setBackground(boolean background) {
        this.mBackground = background;
    }

    /**
     * Finishes every open activity.
     */
    public synchronized void killAll() {
        if (mActivityList == null) {
            return;
        }
        Iterator<Activity> iterator = mActivityList.iterator();
        while (iterator.hasNext()) {
            Activity activity = iterator.next();
            // Removing through the iterator lets the list change during the loop, and leaves it
            // empty at the end. Activities already finishing are only removed.
            iterator.remove();
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
