// Stand-in for the China Unicom sign-in SDK's com.sdk.base.api.CallBack (bundled in JVerification, not served).
package com.sdk.base.api;

public interface CallBack<T> {
    void onFailed(int code, int status, String msg, String seq);

    void onSuccess(int code, String msg, int status, T response, String seq);
}
