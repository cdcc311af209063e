// Stand-in for JVerification's cn.jiguang.verifysdk.helper.BaseCmAuthHelper (JVerification not served): the
// China Mobile helper's base with its carrier client, prelogin cache and abstract flow.
package cn.jiguang.verifysdk.helper;

import android.content.Context;

import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.auth.TokenListener;

import org.json.JSONObject;

import cn.jiguang.verifysdk.AuthPageListener;
import cn.jiguang.verifysdk.callback.ResultCallback;
import cn.jiguang.verifysdk.model.OperatorResult;
import cn.jiguang.verifysdk.model.VerifyCall;
import cn.jiguang.verifysdk.util.CacheKeyUtil;

public abstract class BaseCmAuthHelper {
    protected Context appContext;
    protected AuthnHelper authnHelper;
    protected final PreloginCache preloginCache = new PreloginCache();

    public void init(Context context) {
        appContext = context.getApplicationContext();
        authnHelper = AuthnHelper.getInstance(appContext);
    }

    /** The carrier SDK is not present, so this helper is never enabled. */
    public boolean isEnabled() {
        return false;
    }

    protected void clearPrelogin() {
        preloginCache.clear();
    }

    protected void requestPhoneInfo(boolean forLogin, String appId, String appSecret, VerifyCall call,
                                    TokenListener listener) {
        getPhoneInfo(appId, appSecret, call, listener, null);
    }

    /** Default prelogin handling: a usable answer is cached and finishes the call with 7000, else 7001. */
    protected void handlePhoneInfo(boolean fromPrelogin, JSONObject jObj, VerifyCall call, String mobile) {
        if (call == null || call.done) {
            return;
        }
        call.removeTimeout(2005);
        OperatorResult result = new OperatorResult("CM");
        result.channel = "CM";
        result.mobile = mobile;
        call.report.operator = "CM";
        call.report.results.add(result);
        if (jObj != null) {
            result.code = jObj.optInt("resultCode", -1);
            result.msg = jObj.optString("desc");
        }
        call.operator = "CM";
        if (result.code == 103000) {
            preloginCache.put(CacheKeyUtil.getCacheKey(appContext), result);
            call.finish(7000);
        } else {
            call.finish(7001);
        }
    }

    public abstract void setListener(AuthPageListener listener);

    public abstract void setLogo(String logo);

    public abstract void setMobile(String mobile);

    public abstract void clearListener();

    public abstract void startTimer();

    public abstract void loginAuth(String appId, String appSecret, VerifyCall call);

    public abstract void cancelAuth();

    public abstract void getToken(String appId, String appSecret, VerifyCall call);

    public abstract void getPhoneInfo(String appId, String appSecret, VerifyCall call, TokenListener listener,
                                      String mobile);

    public abstract void finishWithCode(int code);

    public abstract void finishAuth(boolean destroy, ResultCallback<String> callback);

    public abstract void clearCall();

    public abstract boolean checkActivities(Context context);
}
