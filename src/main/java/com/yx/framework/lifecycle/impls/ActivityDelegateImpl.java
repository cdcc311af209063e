/*
 * Per-activity delegate for an activity that implements IActivity. onCreate performs Dagger
 * Android injection and EventBus registration as the activity asks, and onDestroy unregisters and
 * drops both references. The other lifecycle calls do nothing. It is Parcelable, but a parcel
 * carries none of its data.
 */
package com.yx.framework.lifecycle.impls;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.support.v4.app.Fragment;

import com.yx.framework.lifecycle.delegate.IActivity;
import com.yx.framework.lifecycle.delegate.IActivityDelegate;

import org.greenrobot.eventbus.EventBus;

import javax.inject.Inject;

import dagger.android.AndroidInjection;
import dagger.android.DispatchingAndroidInjector;

/**
 * Follows one IActivity: injects it when injectable() and keeps it registered on the event bus
 * while it lives when useEventBus().
 */
public class ActivityDelegateImpl implements IActivityDelegate {
    private Activity mActivity;
    private IActivity iActivity;

    @Inject
    DispatchingAndroidInjector<Fragment> mFragmentInjector;

    public ActivityDelegateImpl(Activity activity) {
        this.mActivity = activity;
        // The cast throws ClassCastException when the activity doesn't implement IActivity, so
        // only such activities can get this delegate.
        this.iActivity = (IActivity) activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (iActivity.injectable()) {
            AndroidInjection.inject(mActivity);
        }
        // The isRegistered check stops EventBus from throwing on a second registration of the same
        // activity.
        if (iActivity.useEventBus() && !EventBus.getDefault().isRegistered(mActivity)) {
            EventBus.getDefault().register(mActivity);
        }
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onDestroy() {
        // The null check covers a delegate destroyed twice or built from a parcel. Only an
        // activity that is registered gets unregistered.
        if (iActivity != null && iActivity.useEventBus() && EventBus.getDefault().isRegistered(mActivity)) {
            EventBus.getDefault().unregister(mActivity);
        }
        // Dropping both references lets the destroyed activity be collected even if the delegate
        // lives on.
        this.mActivity = null;
        this.iActivity = null;
    }

    @Override
    public int describeContents() {
        // 0: the parcel holds no file descriptors.
        return 0;
    }

    /**
     * The delegate belongs to a live activity; nothing of it is written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    /**
     * Reads nothing, matching writeToParcel, so both activity fields stay null.
     */
    protected ActivityDelegateImpl(Parcel in) {
    }

    /**
     * Parcelable factory: both methods only build a delegate or an array of them.
     */
    public static final Creator<ActivityDelegateImpl> CREATOR = new Creator<ActivityDelegateImpl>() {
        @Override
        public ActivityDelegateImpl createFromParcel(Parcel source) {
            return new ActivityDelegateImpl(source);
        }

        @Override
        public ActivityDelegateImpl[] newArray(int size) {
            return new ActivityDelegateImpl[size];
        }
    };
}
