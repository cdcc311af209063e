// Stand-in for the infoc SDK's com.cm.base.infoc.callback.SendCallback (SDK not served).
package com.cm.base.infoc.callback;

public interface SendCallback {
    void onSuccess();

    void onFailure(byte[] data);
}
