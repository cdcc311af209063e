// Stand-in for JVerification's cn.jiguang.verifysdk.callback.AuthCallback (JVerification not served).
package cn.jiguang.verifysdk.callback;

public interface AuthCallback {
    void onResult(String channel, String response, int code, String operatorCode, int resultCode, String resultMsg,
                  String token, String operator, String requestId);

    void onException(String channel, Throwable e);
}
