// Stand-in for the Tencent IM SDK's com.tencent.imsdk.TIMConnListener (its native library does not load on the JVM).
// The in-process stand-in has no server connection to gain or lose, so nothing calls it.
package com.tencent.imsdk;

public interface TIMConnListener {
    void onConnected();

    void onDisconnected(int code, String desc);

    void onWifiNeedAuth(String name);
}
