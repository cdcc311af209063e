/*
 * Adapts a TIM value callback to the SDK's UXValueCallback: errors pass straight through, and a
 * TIMMessage result is turned into a UXIMMultiLiveMessage before delivery, while other results
 * pass unchanged.
 */
package com.solrino.sdk.im;

import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.solrino.sdk.UXSDKClient;

public class UXADValueCallback<T> implements UXSDKClient.UXValueCallback<T>, TIMValueCallBack<T> {
    /**
     * May be null, in which case every result and error is dropped.
     */
    private UXSDKClient.UXValueCallback callback;

    public UXADValueCallback(UXSDKClient.UXValueCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(int i, String s) {
        if (callback != null) callback.onError(i, s);
    }

    @Override
    public void onSuccess(T t) {
        if (callback != null) {
            if (t instanceof TIMMessage) {
                callback.onSuccess(UXIMMultiLiveMessage.build((TIMMessage) t));
            } else {
                callback.onSuccess(t);
            }
        }
    }
}
