// Stand-in for JVerification's cn.jiguang.verifysdk.helper.BaseCtAuthHelper (JVerification not served): the
// China Telecom helper's base with its client, prelogin cache and abstract flow.
package cn.jiguang.verifysdk.helper;

import android.content.Context;

import java.util.Collections;
import java.util.Set;

import cn.com.chinatelecom.account.api.ResultListener;
import cn.jiguang.verifysdk.AuthPageListener;
import cn.jiguang.verifysdk.callback.LoginListener;
import cn.jiguang.verifysdk.callback.ResultCallback;
import cn.jiguang.verifysdk.model.VerifyCall;

public abstract class BaseCtAuthHelper {
    /** Carrier codes meaning the service is stopped for this app; the stand-in's carrier reports none. */
    public static final Set<Integer> serviceStoppedCodes = Collections.emptySet();

    protected Context context;
    protected final CtAuthClient ctAuth = new CtAuthClient();
    protected final PreloginCache preloginCache = new PreloginCache();

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The carrier SDK is not present, so this helper is never enabled. */
    public boolean isEnabled() {
        return false;
    }

    protected void clearPrelogin() {
        preloginCache.clear();
    }

    protected void requestPrelogin(Context context, String appId, String appSecret, VerifyCall call,
                                   ResultListener listener) {
        ctAuth.init(context, appId, appSecret);
        ctAuth.requestPreLogin(listener);
    }

    public abstract void setListener(AuthPageListener listener);

    public abstract void setLogo(String logo);

    public abstract void getToken(Context context, String appId, String appSecret, VerifyCall call);

    public abstract void startTimer();

    public abstract boolean isRunning();

    public abstract void login(LoginListener loginListener);

    public abstract void finishWithCode(int code);

    public abstract void finishAuth(boolean destroy, ResultCallback<String> callback);

    public abstract void clearListener();

    public abstract void clearCall();

    public abstract boolean checkActivities(Context context);

    public abstract void cancelAuth();

    public abstract void loginAuth(Context context, String appId, String appSecret, VerifyCall call);
}
