// Stand-in for the China Unicom sign-in SDK's com.unicom.xiaowo.login.UniAuthHelper (bundled in JVerification,
// not served): plain, answering every request that no carrier sign-in is available.
package com.unicom.xiaowo.login;

import android.content.Context;

public class UniAuthHelper {
    private static final String NOT_AVAILABLE = "{\"resultCode\":1,\"resultMsg\":\"no carrier sign-in available\"}";
    private static UniAuthHelper sInstance;

    public static synchronized UniAuthHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new UniAuthHelper();
        }
        return sInstance;
    }

    /**
     * Empty here: the timeouts and logger are dropped and the TraceLogger never hears anything,
     * unlike the SDK, which applies them.
     */
    public void init(int connectTimeout, int readTimeout, int totalTimeout, TraceLogger logger) {
    }

    public void getAccessCode(String appId, String appKey, ResultListener listener) {
        answer(listener);
    }

    public void getLoginPhone(String appId, String appKey, ResultListener listener) {
        answer(listener);
    }

    public void getLoginToken(String appId, String appKey, String accessCode, ResultListener listener) {
        answer(listener);
    }

    private static void answer(ResultListener listener) {
        if (listener != null) {
            listener.onResult(NOT_AVAILABLE);
        }
    }
}
