// Stand-in for JVerification's China Telecom client (JVerification and the CT SDK are not served): plain,
// answering that no carrier sign-in is available.
package cn.jiguang.verifysdk.helper;

import android.content.Context;

import cn.com.chinatelecom.account.api.ResultListener;
import cn.jiguang.verifysdk.listener.CtTokenListener;

public class CtAuthClient {
    static final String NOT_AVAILABLE = "no carrier sign-in available";

    public void init(Context context, String appId, String appSecret) {
    }

    public void requestToken(CtTokenListener listener) {
        if (listener != null) {
            listener.onFail(-1, NOT_AVAILABLE);
        }
    }

    public void requestPreLogin(ResultListener listener) {
        if (listener != null) {
            listener.onResult("{\"result\":-1,\"msg\":\"" + NOT_AVAILABLE + "\"}");
        }
    }
}
