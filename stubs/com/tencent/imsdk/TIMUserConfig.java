// Stand-in for the Tencent IM SDK's com.tencent.imsdk.TIMUserConfig (its native library does not load on the JVM).
// Holds the listeners and options; nothing is stored on disk by the stand-in in any case.
package com.tencent.imsdk;

public class TIMUserConfig {
    private TIMUserStatusListener userStatusListener;
    private TIMConnListener connectionListener;
    private boolean storageDisabled;
    private boolean readReceiptEnabled;

    public TIMUserConfig setUserStatusListener(TIMUserStatusListener listener) {
        this.userStatusListener = listener;
        return this;
    }

    public TIMUserConfig setConnectionListener(TIMConnListener listener) {
        this.connectionListener = listener;
        return this;
    }

    public TIMUserConfig disableStorage() {
        storageDisabled = true;
        return this;
    }

    public TIMUserConfig enableReadReceipt(boolean enable) {
        readReceiptEnabled = enable;
        return this;
    }
}
