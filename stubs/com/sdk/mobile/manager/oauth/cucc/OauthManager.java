// Stand-in for the China Unicom sign-in SDK's com.sdk.mobile.manager.oauth.cucc.OauthManager (bundled in
// JVerification, not served): plain, answering that no carrier sign-in is available.
package com.sdk.mobile.manager.oauth.cucc;

import android.content.Context;

import com.sdk.base.api.CallBack;

public class OauthManager {
    private static OauthManager sInstance;

    public static synchronized OauthManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new OauthManager();
        }
        return sInstance;
    }

    public <T> void getAuthoriseCode(int authType, CallBack<T> callBack) {
        if (callBack != null) {
            // Always fails at once with code 1 and status -1; no carrier sign-in is tried.
            callBack.onFailed(1, -1, "no carrier sign-in available", "");
        }
    }
}
