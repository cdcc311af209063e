// Stand-in for JVerification's cn.jiguang.verifysdk.listener.CtTokenListener (JVerification not served).
package cn.jiguang.verifysdk.listener;

public interface CtTokenListener {
    void onFail(int code, String msg);

    void onSuccess(int code, String token, String message, String operator);
}
