// Stand-in for the China Mobile sign-in SDK's com.cmic.sso.sdk.auth.AuthnHelper (bundled in JVerification, not
// served): plain, answering every request that no carrier sign-in is available.
package com.cmic.sso.sdk.auth;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthnHelper {
    private static AuthnHelper sInstance;

    private AuthnHelper() {
    }

    public static synchronized AuthnHelper getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new AuthnHelper();
        }
        return sInstance;
    }

    private static JSONObject notAvailable() {
        JSONObject jObj = new JSONObject();
        try {
            jObj.put("resultCode", "200050");
            jObj.put("desc", "no carrier sign-in available");
        } catch (JSONException ignored) {
            // fixed keys and values: cannot fail
        }
        return jObj;
    }

    /**
     * Calls the listener at once on the caller's thread, before the request returns, unlike the
     * real SDK, which answers only after reaching the carrier.
     */
    private static void answer(TokenListener listener) {
        if (listener != null) {
            listener.onGetTokenComplete(200050, notAvailable());
        }
    }

    public void SMSAuthOn(boolean on) {
    }

    public void delScrip() {
    }

    public void getPhoneInfo(String appId, String appKey, long timeout, TokenListener listener) {
        answer(listener);
    }

    public void loginAuth(String appId, String appKey, TokenListener listener) {
        answer(listener);
    }

    public void mobileAuth(String appId, String appKey, TokenListener listener) {
        answer(listener);
    }

    public void quitAuthActivity() {
    }
}
