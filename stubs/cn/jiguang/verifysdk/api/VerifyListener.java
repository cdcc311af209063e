// Stand-in for JVerification's cn.jiguang.verifysdk.api.VerifyListener (JVerification not served).
package cn.jiguang.verifysdk.api;

public interface VerifyListener {
    void onResult(int code, String content, String operator);
}
