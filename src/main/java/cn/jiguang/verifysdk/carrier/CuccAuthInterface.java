/*
 * Wraps a carrier SDK (SDKManager, OauthManager, UiOauthManager) to fetch either an access code
 * alone or an access code with a masked phone number. It reports each result to an AuthCallback as
 * a numeric code. One lazily created instance is shared, together with the static application
 * context and app credentials; each request re-runs SDKManager.init with whatever setAppInfo last
 * stored. Every completed request overwrites the instance's accessCode. getCachedAccessCode hands
 * that code out once and then clears it.
 */
package cn.jiguang.verifysdk.carrier;

import android.content.Context;

import cn.jiguang.verifysdk.util.Logger;
import cn.jiguang.verifysdk.callback.AuthCallback;

import com.sdk.base.api.CallBack;
import com.sdk.base.module.manager.SDKManager;
import com.sdk.mobile.manager.login.cucc.UiOauthManager;
import com.sdk.mobile.manager.oauth.cucc.OauthManager;

import org.json.JSONObject;

public class CuccAuthInterface {
    /**
     * Application context set once in getInstance; both request methods pass it to the SDK.
     */
    protected static Context appContext;
    private static CuccAuthInterface instance;
    public static String appId;
    public static String appKey;
    protected int authType;
    public String accessCode;

    /**
     * Double-checked lock. If the SDK classes are absent or setup throws, instance stays null and
     * null is returned, so the next call tries again.
     */
    public static CuccAuthInterface getInstance(Context context) {
        if (instance == null) {
            synchronized (CuccAuthInterface.class) {
                if (instance == null) {
                    try {
                        SDKManager.setUseCache(false);
                        CuccAuthInterface inst = new CuccAuthInterface();
                        // Keeping the application context rather than the caller's context stops
                        // the static field from pinning an Activity.
                        appContext = context.getApplicationContext();
                        instance = inst;
                    } catch (NoClassDefFoundError e) {
                        Logger.debug("CuAuthInterface", "init Did not find cucc sdk CU2");
                    } catch (Throwable e) {
                        Logger.debug("CuAuthInterface", "init cucc sdk failed:", e);
                    }
                }
            }
        }
        return instance;
    }


    public static void setAppInfo(String appId, String appKey) {
        CuccAuthInterface.appId = appId;
        CuccAuthInterface.appKey = appKey;
    }

    /**
     * Passed unchanged to both SDK calls; it is 0 until set.
     */
    public void setAuthType(int type) {
        authType = type;
    }

    public void requestAccessCode(final AuthCallback callback) {
        // Init runs on every request, so a later setAppInfo takes effect on the next call.
        SDKManager.init(appContext, appId, appKey);
        OauthManager.getInstance(appContext).getAuthoriseCode(authType, new CallBack<Object>() {
            @Override
            public void onFailed(int code, int status, String msg, String seq) {
                try {
                    Logger.debug("CuAuthInterface", "cucc getToken onFailed:" + "code: " + code + " status:" + status + " msg:" + msg + " seq:" + seq);
                    // Failure maps to 2001, except SDK status 101006, which maps to 2017.
                    int error = 2001;
                    if (101006 == status) {
                        error = 2017;
                    }
                    callback.onResult("", "", error, "", status, msg, "", "", seq);
                } catch (Throwable e) {
                    Logger.debug("CuAuthInterface", "cucc getToken onFailed: ", e);
                    // Reached if the logging or callback.onResult throws, so a callback may see
                    // onResult followed by onException.
                    callback.onException("", e);
                }
            }

            @Override
            public void onSuccess(int code, String msg, int status, Object response, String seq) {
                try {
                    // the response carries the access code, so it is not logged
                    Logger.debug("CuAuthInterface", "cucc getToken onSuccess:" + "code: " + code + " status:" + status + " msg:" + msg + " seq:" + seq);
                    String accessCode = "";
                    int error = 2000;
                    // Only code 0 counts as success. optString yields "" when the key is missing,
                    // so a success can still report 2000 with an empty code.
                    if (code == 0) {
                        accessCode = new JSONObject(response.toString()).optString("accessCode");
                    } else {
                        error = 2001;
                        if (101006 == status) {
                            error = 2017;
                        }
                    }
                    // Stored even when empty, so a failed request discards any earlier cached
                    // code.
                    CuccAuthInterface.this.accessCode = accessCode;
                    callback.onResult("", "", error, "", status, msg, accessCode, "", seq);
                } catch (Throwable e) {
                    Logger.debug("CuAuthInterface", "cucc getToken e: ", e);
                    callback.onException("", e);
                }
            }
        });
    }

    public void preGetPhoneInfo(final AuthCallback callback) {
        SDKManager.init(appContext, appId, appKey);
        UiOauthManager.getInstance(appContext).login(authType, new CallBack<Object>() {
            @Override
            public void onFailed(int code, int status, String msg, String seq) {
                try {
                    Logger.debug("CuAuthInterface", "cucc preGetPhoneInfo onFailed:" + "code: " + code + " status:" + status + " msg:" + msg + " seq:" + seq);
                    // Same scheme as requestAccessCode but in the 7000 range: failure is 7001, or
                    // 2017 for status 101006.
                    int error = 7001;
                    if (101006 == status) {
                        error = 2017;
                    }
                    callback.onResult("", "", error, "", status, msg, "", "", seq);
                } catch (Throwable e) {
                    Logger.debug("CuAuthInterface", "cucc preGetPhoneInfo onFailed: ", e);
                    callback.onException("", e);
                }
            }

            @Override
            public void onSuccess(int code, String msg, int status, Object response, String seq) {
                try {
                    // the response carries the access code and phone number, so it is not logged
                    Logger.debug("CuAuthInterface", "cucc preGetPhoneInfo onSuccess:" + "code: " + code + " status:" + status + " msg:" + msg + " seq:" + seq);
                    int error = 7000;
                    String accessCode = "";
                    String number = "";
                    if (code == 0) {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        accessCode = jsonObject.optString("accessCode");
                        // The number comes from the fakeMobile field and is passed to the callback
                        // alongside the access code.
                        number = jsonObject.optString("fakeMobile");
                    } else {
                        error = 7001;
                        if (101006 == status) {
                            error = 2017;
                        }
                    }
                    CuccAuthInterface.this.accessCode = accessCode;
                    callback.onResult("", "", error, "", status, msg, accessCode, number, seq);
                } catch (Throwable e) {
                    Logger.debug("CuAuthInterface", "cucc preGetPhoneInfo e: ", e);
                    callback.onException("", e);
                }
            }
        });
    }

    /**
     * One-shot read. With accessCode "abc" the first call reports 6000 with "abc" and sets the
     * field to null; a second call reports 6006 with an empty code. Both paths pass status 100.
     */
    public void getCachedAccessCode(AuthCallback callback) {
        if (accessCode != null && !"".equals(accessCode)) {
            String result = accessCode;
            accessCode = null;
            callback.onResult("", "", 6000, "", 100, "", result, "", "");
        } else {
            callback.onResult("", "", 6006, "", 100, "", "", "", "");
        }
    }
}
