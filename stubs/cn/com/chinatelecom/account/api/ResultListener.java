// Stand-in for the China Telecom sign-in SDK's cn.com.chinatelecom.account.api.ResultListener (bundled in
// JVerification, not served).
package cn.com.chinatelecom.account.api;

public interface ResultListener {
    void onResult(String result);
}
