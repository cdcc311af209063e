// Stand-in for the China Mobile sign-in SDK's com.cmic.sso.sdk.auth.TokenListener (bundled in JVerification,
// not served).
package com.cmic.sso.sdk.auth;

import org.json.JSONObject;

public interface TokenListener {
    void onGetTokenComplete(int code, JSONObject jObj);
}
