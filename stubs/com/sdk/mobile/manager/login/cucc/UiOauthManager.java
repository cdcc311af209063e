// Stand-in for the China Unicom sign-in SDK's com.sdk.mobile.manager.login.cucc.UiOauthManager (bundled in
// JVerification, not served): plain, answering that no carrier sign-in is available.
package com.sdk.mobile.manager.login.cucc;

import android.content.Context;

import com.sdk.base.api.CallBack;

public class UiOauthManager {
    private static UiOauthManager sInstance;

    public static synchronized UiOauthManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new UiOauthManager();
        }
        return sInstance;
    }

    public <T> void login(int authType, CallBack<T> callBack) {
        if (callBack != null) {
            // Always fails at once with code 1 and status -1; no carrier sign-in is tried.
            callBack.onFailed(1, -1, "no carrier sign-in available", "");
        }
    }
}
