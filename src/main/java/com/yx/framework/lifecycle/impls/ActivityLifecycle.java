/*
 * Keeps the AppManager's activity list and current activity in step with every activity, and
 * forwards each lifecycle callback of an IActivity to its own ActivityDelegateImpl. An activity
 * goes into the list when it is created, unless its intent opts out. An IActivity's delegate is
 * stored in the shared mExtras map under a key built from the activity's identity. Every later
 * callback finds the delegate by that key, so the create step must come first. Destroy forwards to
 * the delegate and then drops the entry.
 */
package com.yx.framework.lifecycle.impls;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.yx.framework.lifecycle.AppManager;
import com.yx.framework.lifecycle.Constants;
import com.yx.framework.lifecycle.delegate.IActivity;
import com.yx.framework.lifecycle.delegate.IActivityDelegate;

import java.util.List;
import java.util.Map;

/**
 * Keeps the AppManager's activity list, and gives every IActivity a delegate (injection and event
 * bus) that follows its lifecycle. An activity that uses fragments gets the configured fragment
 * lifecycle callbacks.
 */
public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    private final AppManager mAppManager;
    private final Map<String, Object> mExtras;
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles;

    public ActivityLifecycle(AppManager appManager, Map<String, Object> extras,
                             List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles) {
        this.mAppManager = appManager;
        this.mExtras = extras;
        this.mFragmentLifecycles = fragmentLifecycles;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intent intent = activity.getIntent();
        // A null intent, or a missing extra (which defaults to false), means the activity is
        // listed.
        boolean notAdd = intent != null && intent.getBooleanExtra(Constants.IS_NOT_ADD_ACTIVITY_LIST, false);
        if (!notAdd) {
            mAppManager.addActivity(activity);
        }
        if (activity instanceof IActivity) {
            IActivityDelegate delegate = new ActivityDelegateImpl(activity);
            // The delegate is stored before delegate.onCreate so that every later callback finds
            // it by the same key; there is one entry per live activity instance.
            mExtras.put(delegateKey(activity), delegate);
            delegate.onCreate(savedInstanceState);
            if (activity instanceof FragmentActivity && ((IActivity) activity).useFragment()
                    && mFragmentLifecycles != null) {
                FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
                for (FragmentManager.FragmentLifecycleCallbacks callbacks : mFragmentLifecycles) {
                    // Passing true makes the callbacks also receive child fragments nested inside
                    // other fragments. The callbacks are registered on this activity's own
                    // FragmentManager only when all three conditions above hold.
                    fm.registerFragmentLifecycleCallbacks(callbacks, true);
                }
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        IActivityDelegate delegate = fetchDelegate(activity);
        if (delegate != null) {
            delegate.onStart();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mAppManager.setCurrentActivity(activity);
        IActivityDelegate delegate = fetchDelegate(activity);
        if (delegate != null) {
            delegate.onResume();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        IActivityDelegate delegate = fetchDelegate(activity);
        if (delegate != null) {
            delegate.onPause();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The check is needed because when A opens B, B is resumed before A is stopped; clearing
        // without it on A's stop would wipe B as the current activity.
        if (mAppManager.getCurrentActivity() == activity) {
            mAppManager.setCurrentActivity(null);
        }
        IActivityDelegate delegate = fetchDelegate(activity);
        if (delegate != null) {
            delegate.onStop();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        IActivityDelegate delegate = fetchDelegate(activity);
        if (delegate != null) {
            delegate.onSaveInstanceState(outState);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // This runs for every activity, including ones whose intent kept them off the list.
        mAppManager.removeActivity(activity);
        IActivityDelegate delegate = fetchDelegate(activity);
        if (delegate != null) {
            delegate.onDestroy();
            // The entry is removed after onDestroy, so the shared map no longer holds the delegate
            // or the activity it was built for.
            mExtras.remove(delegateKey(activity));
        }
    }

    private IActivityDelegate fetchDelegate(Activity activity) {
        Object delegate = mExtras.get(delegateKey(activity));
        // Returns null for activities that never got a delegate (those that are not IActivity) and
        // for any other kind of value stored under the key.
        return delegate instanceof IActivityDelegate ? (IActivityDelegate) delegate : null;
    }

    private static String delegateKey(Activity activity) {
        // identityHashCode ties the key to this instance, whatever hashCode the activity class
        // overrides.
        return Constants.ACTIVITY_DELEGATE + "@" + System.identityHashCode(activity);
    }
}
