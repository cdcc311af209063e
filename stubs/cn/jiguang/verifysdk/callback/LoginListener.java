// Stand-in for JVerification's cn.jiguang.verifysdk.callback.LoginListener (JVerification not served).
package cn.jiguang.verifysdk.callback;

public interface LoginListener {
    void onLogin(int code, String content, String operator);
}
