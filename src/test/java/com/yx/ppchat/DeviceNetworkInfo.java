/*
 * Shadows NetworkInfo so that getTypeName returns a device-style name: "WIFI" for TYPE_WIFI and
 * "MOBILE" for every other type.
 */
package com.yx.ppchat;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * Host setting (robolectric.properties): Robolectric's networks carry no type name, which a device's
 * do ("WIFI", "MOBILE"); the app reads the name to tell whether it is connected.
 */
@Implements(NetworkInfo.class)
public class DeviceNetworkInfo extends ShadowNetworkInfo {
    @Implementation
    protected String getTypeName() {
        // Any type other than Wi-Fi, ethernet included, reports "MOBILE".
        return getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
    }
}
