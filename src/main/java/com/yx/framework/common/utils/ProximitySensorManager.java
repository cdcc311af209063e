/*
 * Watches the proximity sensor for two independent uses. Activities added through
 * startProximitySensorForActivity share one listener, registered when the first activity joins and
 * removed when the last one leaves. On each change between near and far, every registered activity
 * has its content hidden and its window made fullscreen, or both undone. Separately,
 * startProximitySensorForAudio registers a second listener that forwards each reading as near or
 * far to the ProximitySenser it was given, until stopProximitySensorForAudio. Both listeners use
 * isProximitySensorNearby to judge a reading, and the manager is reached through the lazily
 * created getInstance singleton.
 */
package com.yx.framework.common.utils;

import android.app.Activity;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.yx.framework.common.utils.log.PLog;

import java.util.HashSet;
import java.util.Set;

public class ProximitySensorManager
{
    public static ProximitySensorManager instance = null;
    private final static String TAG = "ProximitySensorManager";

    /**
     * Last near/far state acted on by the activity listener. It starts true (near), and both start
     * and stop reset it to true, so a first near reading counts as no change; only a far reading,
     * or a near reading after a far one, reaches proximityNearbyChanged.
     */
    private boolean mLastStatus = true;
    public static ProximitySensorManager getInstance()
    {
        if (instance == null)
        {
            instance = new ProximitySensorManager();
        }
        return instance;
    }

    /**
     * Last state passed to the activities. It is used to blank an activity that joins while the
     * phone is already near, and it is cleared when the last activity leaves.
     */
    private boolean sLastProximitySensorValueNearby;
    /**
     * Activities that currently follow the sensor; the shared listener is registered only while
     * this set is non-empty.
     */
    private Set<Activity> sProximityDependentActivities = new HashSet<Activity>();
    private SensorEventListener sProximitySensorListener = new SensorEventListener()
    {

        @Override
        public void onSensorChanged(SensorEvent event)
        {
            PLog.logCommon(TAG,
                    "onSensorChanged,type:" + event.sensor.getType());
            if (event.sensor.getType() == Sensor.TYPE_PROXIMITY)
            {
                // 忽略timestamp为0的回调
                if (event.timestamp == 0)
                    return;

                boolean sProximitySensorValueNearby = isProximitySensorNearby(event);
                // Only changes from mLastStatus reach the activities; repeated near or far
                // readings are dropped.
                if (mLastStatus == sProximitySensorValueNearby)
                {
                    return;
                }
                mLastStatus = sProximitySensorValueNearby;
                proximityNearbyChanged(sProximitySensorValueNearby);
            }

        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy)
        {
        }

    };

    /** 判断当前收到的距离传感器回调，认为是否为手机贴近了耳朵 */
    public Boolean isProximitySensorNearby(SensorEvent event)
    {
        boolean sProximitySensorValueNearby = false;
        float threshold = 4.001f; // <= 4 cm is near

        float distanceInCm = event.values[0];
        float maxDistance = event.sensor.getMaximumRange();
        PLog.logCommon(TAG,
                "isProximitySensorNearby, distanceInCm:" + distanceInCm + "maxDistance:" + maxDistance);

        // The rule depends on the sensor's maximum range. From 1023 up, near means below 4.001, so
        // 4 cm counts as near. From 255 up to 1023, near only at 0 or below. Below 255 the
        // threshold is cut to the maximum: with a range of 1, a reading of 0 is near and 1 is far;
        // with a range of 5, a reading of 5 is far.
        if (maxDistance >= 1023f)
        {
            sProximitySensorValueNearby = distanceInCm < threshold;
        }
        else if (maxDistance >= 255f)
        {
            sProximitySensorValueNearby = distanceInCm <= 0 ? true : false;
        }
        else
        {
            threshold = threshold > maxDistance ? maxDistance : threshold;
            sProximitySensorValueNearby = distanceInCm < threshold;
        }
        return sProximitySensorValueNearby;
    }

    /**
     * Blanks the activity by hiding the first child of its content view and adding
     * FLAG_FULLSCREEN, or undoes both. The content view must have at least one child.
     */
    private void simulateProximitySensorNearby(Activity activity, boolean nearby)
    {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lAttrs = activity.getWindow().getAttributes();
        ViewGroup framLayout = (ViewGroup) window.getDecorView().findViewById(android.R.id.content);
        View view = framLayout.getChildAt(0);
        if (nearby)
        {
            lAttrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
            view.setVisibility(View.INVISIBLE);
        }
        else
        {
            lAttrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
            view.setVisibility(View.VISIBLE);
        }
        window.setAttributes(lAttrs);
    }

    private void proximityNearbyChanged(boolean mLastProximitySensorValueNearby)
    {
        sLastProximitySensorValueNearby = mLastProximitySensorValueNearby;
        for (Activity activity : sProximityDependentActivities)
        {
            simulateProximitySensorNearby(activity, mLastProximitySensorValueNearby);
        }
    }

    public synchronized void startProximitySensorForActivity(Activity activity)
    {
        mLastStatus = true;
        String mobileModel = MobileUtil.getModelUTF8();
        // On a device whose model string is "s2" and which runs API 17, nothing is registered and
        // the activity is not added.
        if (mobileModel != null && mobileModel.equals("s2")
                && Build.VERSION.SDK_INT == 17)
        {
            return;
        }
        PLog.logCommon(TAG, "Start ProximitySensor");
        // An activity already in the set is left as it is, so repeated starts never register
        // twice.
        if (sProximityDependentActivities.contains(activity))
        {
            PLog.d(TAG, "proximity sensor already active for " + activity.getLocalClassName());
            return;
        }

        // Only the first activity registers the shared listener; without a proximity sensor the
        // activity is still added but never sees a change. An activity that joins later, while the
        // last state was near, is blanked at once instead of waiting for the next change.
        if (sProximityDependentActivities.isEmpty())
        {
            SensorManager sm = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
            if (sm != null)
            {
                Sensor s = sm.getDefaultSensor(Sensor.TYPE_PROXIMITY);
                if (s != null)
                {
                    PLog.d(TAG, "startProximitySensorForActivity registerListener start");
                    sm.registerListener(sProximitySensorListener, s, SensorManager.SENSOR_DELAY_UI);
                    PLog.d(TAG, "SSstartProximitySensorForActivity registerListener end");
                }
            }
        }
        else if (sLastProximitySensorValueNearby)
        {
            // Simulate proximity immediately
            simulateProximitySensorNearby(activity, true);
        }
        sProximityDependentActivities.add(activity);
    }

    public synchronized void stopProximitySensorForActivity(Activity activity)
    {
        mLastStatus = true;
        // A null activity returns after this reset without touching the set or the listener.
        if (activity == null)
        {
            return;
        }
        sProximityDependentActivities.remove(activity);
        // The leaving activity is always restored, whatever the current reading.
        simulateProximitySensorNearby(activity, false);
        // When the last activity leaves, the listener is unregistered and the near state is
        // cleared, so the next first activity starts unblanked.
        if (sProximityDependentActivities.isEmpty())
        {
            SensorManager sm = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
            sm.unregisterListener(sProximitySensorListener);
            sLastProximitySensorValueNearby = false;
        }

    }

    /**
     * True while the audio listener is registered; it stops a second registration and makes stop
     * do nothing when start never succeeded.
     */
    private boolean mProximitySensorForAudio = false;

    private SensorEventListener mProximitySensorForAudioListener = new SensorEventListener()
    {

        @Override
        public void onSensorChanged(SensorEvent event)
        {
            // 忽略timestamp为0的回调
            if (event.timestamp == 0)
                return;

            // Unlike the activity listener, this one keeps no previous state, so the callback gets
            // every reading with a non-zero timestamp, repeats included.
            boolean sProximitySensorValueNearby = isProximitySensorNearby(event);
            if (autoCutoverTrumpet != null)
            {
                autoCutoverTrumpet.senserNearBy(sProximitySensorValueNearby);
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy)
        {
        }

    };

    private ProximitySenser autoCutoverTrumpet;

    /**
     * The context passed in must implement ProximitySenser, since it is cast and kept as the
     * callback. Without a proximity sensor the flag stays false, so a later call tries again.
     */
    public synchronized void startProximitySensorForAudio(Context activity)
    {
        if (activity == null)
            return;
        if (!mProximitySensorForAudio)
        {
            SensorManager sm = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
            Sensor s = sm.getDefaultSensor(Sensor.TYPE_PROXIMITY);
            if (s != null)
            {
                mProximitySensorForAudio = true;
                autoCutoverTrumpet = (ProximitySenser) activity;
                PLog.d(TAG, "startProximitySensorForAudio registerListener start");
                sm.registerListener(mProximitySensorForAudioListener, s, SensorManager.SENSOR_DELAY_NORMAL);
                PLog.d(TAG, "startProximitySensorForAudio registerListener end");
            }
        }
    }

    /**
     * Callback for the audio listener, told true for near or false for far on each reading.
     */
    public interface ProximitySenser
    {
        void senserNearBy(boolean nearBy);
    }

    /**
     * The activity is used only to reach the sensor service; dropping the callback stops any
     * further forwarding.
     */
    public synchronized void stopProximitySensorForAudio(Activity activity)
    {
        if (mProximitySensorForAudio)
        {
            SensorManager sm = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
            PLog.d(TAG, "stopProximitySensorForAudio unregisterListener start");
            sm.unregisterListener(mProximitySensorForAudioListener);
            PLog.d(TAG, "stopProximitySensorForAudio unregisterListener end");
            mProximitySensorForAudio = false;
            autoCutoverTrumpet = null;
        }
    }
}
