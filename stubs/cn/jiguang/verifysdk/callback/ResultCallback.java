// Stand-in for JVerification's cn.jiguang.verifysdk.callback.ResultCallback (JVerification not served).
package cn.jiguang.verifysdk.callback;

public interface ResultCallback<T> {
    void onResult(T result);
}
