// Stand-in for the Tencent IM SDK's com.tencent.imsdk.TIMUserStatusListener (its native library does not load on the JVM).
// The in-process stand-in has no server to force a user offline or expire a signature, so nothing calls it.
package com.tencent.imsdk;

public interface TIMUserStatusListener {
    void onForceOffline();

    void onUserSigExpired();
}
