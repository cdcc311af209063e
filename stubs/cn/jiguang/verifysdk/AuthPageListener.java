// Stand-in for JVerification's cn.jiguang.verifysdk.AuthPageListener (JVerification not served).
package cn.jiguang.verifysdk;

import cn.jiguang.verifysdk.callback.ResultCallback;

public interface AuthPageListener {
    void finishAuthPage(boolean destroy, ResultCallback<String> callback);
}
