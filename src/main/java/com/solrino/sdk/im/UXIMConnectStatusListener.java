/*
 * Callback contract for a forced offline event and an expired login signature.
 */
package com.solrino.sdk.im;

public interface UXIMConnectStatusListener {
    void onForceOffline();
    void onLoginSignExpired();
}
