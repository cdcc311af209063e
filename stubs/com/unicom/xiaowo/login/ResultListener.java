// Stand-in for the China Unicom sign-in SDK's com.unicom.xiaowo.login.ResultListener (bundled in
// JVerification, not served).
package com.unicom.xiaowo.login;

public interface ResultListener {
    void onResult(String result);
}
