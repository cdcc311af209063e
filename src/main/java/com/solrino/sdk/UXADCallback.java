/*
 * Adapts an IM SDK TIMCallBack to a UXSDKClient.UXCallback, forwarding both outcomes unchanged.
 */
package com.solrino.sdk;

import com.tencent.imsdk.TIMCallBack;

/**
 * Bridges an IM SDK callback to an SDK callback; a null callback drops the result.
 */
public class UXADCallback implements TIMCallBack {
    /**
     * May be null; both callbacks then do nothing.
     */
    private UXSDKClient.UXCallback callback;

    public UXADCallback(UXSDKClient.UXCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(int code, String msg) {
        if (callback != null) {
            // The IM SDK's error code and message are passed through unchanged.
            callback.onError(code, msg);
        }
    }

    @Override
    public void onSuccess() {
        if (callback != null) {
            callback.onSuccess();
        }
    }
}
