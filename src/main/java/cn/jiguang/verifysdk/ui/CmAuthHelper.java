/*
 * Runs one-tap login and token requests through the CM operator SDK held in authnHelper, and
 * reports each outcome by finishing the current VerifyCall with a numeric code. loginAuth reuses a
 * valid cached prelogin result, or requests phone info first and caches a successful one, then
 * calls startLoginAuth, which maps the SDK response to a finish code and closes the UI. getToken
 * chains a prelogin request into mobileAuth without showing UI. startTimer arms a main-thread
 * timeout message 2005 that finishes the call unless the login callback removes it first.
 * finishAuth reports a user cancel when the login callback never arrived, then tears down the UI
 * and drops verifyCall.
 */
package cn.jiguang.verifysdk.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.jiguang.verifysdk.AuthPageListener;
import cn.jiguang.verifysdk.callback.ResultCallback;
import cn.jiguang.verifysdk.check.AuthChecker;
import cn.jiguang.verifysdk.helper.BaseCmAuthHelper;
import cn.jiguang.verifysdk.helper.UiController;
import cn.jiguang.verifysdk.model.OperatorResult;
import cn.jiguang.verifysdk.model.VerifyCall;
import cn.jiguang.verifysdk.util.ActivityUtil;
import cn.jiguang.verifysdk.util.CacheKeyUtil;
import cn.jiguang.verifysdk.util.Logger;

import com.cmic.sso.sdk.activity.LoginAuthActivity;
import com.cmic.sso.sdk.activity.OAuthActivity;
import com.cmic.sso.sdk.auth.TokenListener;

import org.json.JSONObject;

public class CmAuthHelper extends BaseCmAuthHelper {
    /**
     * Set only when the loginAuth SDK callback runs for a call that is not done; finishAuth reads
     * it to tell whether the page closed before any login result.
     */
    private boolean loginStarted = false;
    private String logo;

    private VerifyCall verifyCall;
    /**
     * Bound to the main looper, so the timeout is handled on the UI thread no matter which thread
     * startTimer runs on.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // fired when the auth timeout set in startTimer elapses
            if (2005 == msg.what && verifyCall != null) {
                UiController.release();
                verifyCall.finish(2005);

                if (verifyCall.autoFinish) {
                    UiController.finishUi(null, null);
                }
            }
        }
    };

    @Override
    public void setListener(AuthPageListener listener) {
    }

    @Override
    public void setLogo(String logo) {
        this.logo = logo;
    }

    @Override
    public void setMobile(String mobile) {
        if (verifyCall != null) {
            verifyCall.mobile = mobile;
        }
    }

    @Override
    public void clearListener() {

    }

    @Override
    public void startTimer() {
        // A call with no report cannot record the login start, so the timer is not armed at all in
        // that case.
        if (verifyCall == null || verifyCall.report == null) {
            return;
        }

        verifyCall.start();
        // Arms the timeout; startLoginAuth's callback removes message 2005, so only a login that
        // gets no SDK answer within verifyCall.timeout ends with code 2005.
        mainHandler.sendEmptyMessageDelayed(2005, verifyCall.timeout);
        verifyCall.report.recordLoginStart();
    }

    @Override
    public void loginAuth(String appId, String appSecret, final VerifyCall call) {
        Logger.debug("UICmAuthHelper", "start cm loginAuth");
        verifyCall = call;
        // Reset on every attempt so a flag left by an earlier call cannot suppress the cancel
        // report in finishAuth.
        authnHelper.SMSAuthOn(false);
        loginStarted = false;

        final String key = CacheKeyUtil.getCacheKey(appContext);

        OperatorResult result = preloginCache.get(key);
        // A valid cached prelogin skips the phone-info request and goes straight to the login
        // page.
        if (result != null && preloginCache.isValid(result)) {
            call.removeTimeout(2005);
            if (call.done) {
                return;
            }

            call.report.operator = "CM";
            call.operator = "CM";
            startLoginAuth(appId, appSecret, call);
            return;
        }

        // On a cache miss the SDK's stored prelogin data is deleted first, so the request below
        // starts fresh.
        authnHelper.delScrip();

        requestPhoneInfo(true, appId, appSecret, call, new TokenListener() {
            @Override
            public void onGetTokenComplete(int code, JSONObject jObj) {
                VerifyCall _call = call;
                try {
                    if (jObj != null) {
                        call.removeTimeout(2005);
                        Logger.debug("UICmAuthHelper", "cm loginAuth getPhoneInfo jObj : " + jObj);
                        // The timeout may already have finished the call; a late SDK answer must
                        // not finish it a second time.
                        if (_call.done) {
                            Logger.warn("UICmAuthHelper", "alreadyDone sendMsg，cm loginAuth getPhoneInfo jObj : " + jObj);
                            return;
                        }

                        _call.report.operator = "CM";
                        OperatorResult result = new OperatorResult("CM");
                        result.channel = "CM";

                        _call.report.results.add(result);

                        result.code = jObj.optInt("resultCode");
                        boolean desc = jObj.optBoolean("desc");

                        // Only resultCode 103000 together with desc true counts as a usable
                        // prelogin; it is cached under the same key the cache-hit branch reads,
                        // then login starts. Any other code except 103119 falls through to 6001.
                        if (result.code == 103000 && desc) {
                            preloginCache.put(key, result);
                            startLoginAuth(appId, appSecret, _call);

                            return;
                        }

                        if (result.code == 103119) {
                            _call.finish(2017);
                            return;
                        }

                        Logger.severe("UICmAuthHelper", "CM getPhoneInfo result error, resultCode is : " + result.code);
                    } else {
                        Logger.severe("UICmAuthHelper", "CM getPhoneInfo result error, result is null ! ");
                    }

                    _call.finish(6001);
                } catch (Throwable e) {
                    Logger.error("UICmAuthHelper", "CM getPhoneInfo result error." + e.getMessage());
                    _call.finish(6001);
                }
            }
        });
    }

    private void startLoginAuth(String appId, String appSecret, final VerifyCall call) {
        // The permission check runs before the SDK is touched; if it is refused the call ends with
        // 2016 and no login page opens.
        if (!AuthChecker.getInstance().isAllowed(appContext, false)) {
            call.finish(2016);
            return;
        }

        // Prelogin results are dropped, so the report holds only what the login step adds.
        call.report.results.clear();

        authnHelper.loginAuth(appId, appSecret, new TokenListener() {
            @Override
            public void onGetTokenComplete(int code, JSONObject jObj) {
                try {
                    Logger.debug("UICmAuthHelper", "cm loginAuth=" + jObj);
                    // Cancels the startTimer timeout as soon as the SDK answers, even if the call
                    // is already done.
                    mainHandler.removeMessages(2005);
                    if (call.done) {
                        Logger.info("UICmAuthHelper", "[loginAuth] is done. when got cm resp. " + jObj);
                        return;
                    }

                    loginStarted = true;

                    OperatorResult result = new OperatorResult("CM");
                    result.channel = "CM";
                    call.report.results.add(result);
                    call.report.operator = "CM";

                    // Code mapping when parsing fails: 200020 becomes 6002, 200040 becomes 6003
                    // with a UI-resource message, 103119 becomes 2017, 103902 clears the cached
                    // prelogin and becomes 6006, and anything else becomes 6001.
                    if (result.parseLoginAuth(jObj)) {
                        call.content = result.token;
                        call.operator = result.operator;
                        call.finish(6000);
                    } else {
                        call.operator = result.operator;
                        if (result.code == 200020) {
                            call.finish(6002);

                        } else if (result.code == 200040) {
                            call.content = "UI 资源加载异常";
                            call.finish(6003);
                        } else if (result.code == 103119) {
                            call.finish(2017);
                        } else if (result.code == 103902) {
                            clearPrelogin();
                            call.content = "prelogin result expired.";
                            call.finish(6006);
                        } else {
                            call.finish(6001);
                        }
                    }

                    // UI teardown runs for success and failure alike, but not when an exception is
                    // caught below.
                    if (call.autoFinish) {
                        UiController.finishUi(null, null);
                    }

                    UiController.release();

                } catch (Throwable e) {
                    Logger.error("UICmAuthHelper", "cmcc loginAuth e:" + e);
                    call.finish(6001);
                }
            }
        });
    }

    @Override
    public void cancelAuth() {
        if (verifyCall != null) {
            verifyCall.cancel(1);
        }
    }

    @Override
    public void getToken(String appId, String appSecret, final VerifyCall call) {
        // false is passed where loginAuth passes true; the phone-info result is handled inline
        // here instead of going to startLoginAuth.
        requestPhoneInfo(false, appId, appSecret, call, new TokenListener() {
            @Override
            public void onGetTokenComplete(int code, JSONObject jObj) {
                try {
                    Logger.debug("UICmAuthHelper", "cm getToken prelogin jObj:" + jObj);
                    if (call.done) {
                        Logger.warn("UICmAuthHelper", "alreadyDone sendMsg，cm getToken prelogin jObj:" + jObj);
                        return;
                    }

                    call.report.operator = "CM";

                    // One OperatorResult is used by both stages: it is added to the report once
                    // here, and parseMobileAuth later fills it in place.
                    final OperatorResult result = new OperatorResult("CM");
                    result.channel = "CM";

                    call.report.results.add(result);

                    if (jObj != null) {
                        result.code = jObj.optInt("resultCode");
                        boolean desc = jObj.optBoolean("desc");

                        if (result.code == 103000 && desc) {
                            Logger.info("UICmAuthHelper", "start cm getToken");
                            // The successful prelogin is cached, so a later loginAuth can skip its
                            // own phone-info request.
                            preloginCache.put(CacheKeyUtil.getCacheKey(appContext), result);

                            authnHelper.mobileAuth(appId, appSecret, new TokenListener() {
                                            @Override
                                            public void onGetTokenComplete(int code, JSONObject jObj) {
                                                try {
                                                    // Timeout 2005 is removed only after the second
                                                    // stage answers; the prelogin stage here does not
                                                    // remove it.
                                                    call.removeTimeout(2005);
                                                    Logger.debug("UICmAuthHelper", "cm getToken=" + jObj);
                                                    if (call.done) {
                                                        Logger.warn("UICmAuthHelper", "alreadyDone sendMsg，cm getToken=" + jObj);
                                                        return;
                                                    }

                                                    call.report.operator = "CM";
                                                    result.channel = "CM";

                                                    if (result.parseMobileAuth(jObj)) {
                                                        call.content = result.token;
                                                        call.operator = result.operator;
                                                        // getToken uses the 2000/2001 code family, while
                                                        // loginAuth uses the 6000 family.
                                                        call.finish(2000);
                                                    } else {
                                                        call.operator = result.operator;
                                                        call.finish(2001);
                                                    }

                                                } catch (Throwable e) {
                                                    Logger.error("UICmAuthHelper", "cmcc getToken e:" + e);
                                                    call.finish(2001);
                                                }
                                            }
                                        }
                            );

                            return;
                        }

                        if (result.code == 103119) {
                            call.finish(2017);
                            return;
                        }

                        Logger.severe("UICmAuthHelper", "CM getToken result error, resultCode is : " + result.code);
                    } else {
                        Logger.severe("UICmAuthHelper", "CM getToken result error, result is null ! ");
                    }

                    call.finish(2001);
                } catch (Throwable e) {
                    Logger.error("UICmAuthHelper", "cmcc getToken e:" + e);
                    call.finish(2001);
                }
            }
        });
    }

    @Override
    public void getPhoneInfo(String appId, String appSecret, final VerifyCall call, TokenListener listenter, final String mobile) {
        TokenListener _listener = listenter;

        // With no caller listener, the result is handed to handlePhoneInfo with true and the given
        // mobile.
        if (listenter == null) {
            _listener = new TokenListener() {
                @Override
                public void onGetTokenComplete(int i, JSONObject jObj) {
                    handlePhoneInfo(true, jObj, call, mobile);
                }
            };
        }

        authnHelper.getPhoneInfo(appId, appSecret, 12000L, _listener);
    }

    @Override
    public void finishWithCode(int code) {
        // not used for CM
    }

    @Override
    public void finishAuth(boolean destroy, ResultCallback<String> o) {
        if (verifyCall != null) {
            // Only LoginAuth calls get a cancel report; if loginStarted is false, the page closed
            // before the SDK returned any login result.
            if (verifyCall.authType == VerifyCall.APIAuthType.LoginAuth) {
                if (!loginStarted && !verifyCall.done) {
                    verifyCall.content = "用户取消登录";
                    final OperatorResult result = new OperatorResult("CM");
                    // Recorded as operator code 6010 in the report, while the call itself finishes
                    // with 6002.
                    result.fill("CM", 6010, "用户取消登录", null);
                    result.channel = "CM";
                    verifyCall.report.results.add(result);
                    verifyCall.finish(6002);
                }
            }
        }

        UiController.finishUi(destroy, o);
        authnHelper.quitAuthActivity();
        // Cleared last because the cancel check above needs it; once null, any queued timeout
        // message is ignored.
        verifyCall = null;
    }

    @Override
    public void clearCall() {
        if (verifyCall != null) {
            verifyCall = null;
        }
    }

    @Override
    public boolean checkActivities(Context context) {
        try {
            // When the channel is disabled no activity is required, so the check passes.
            if (!isEnabled()) {
                return true;
            }

            if (!ActivityUtil.hasActivity(context, OAuthActivity.class)) {
                Logger.severe("UICmAuthHelper", "AndroidManifest.xml missing required activity: "
                        + OAuthActivity.class.getCanonicalName());
                return false;
            }

            if (!ActivityUtil.hasActivity(context, LoginAuthActivity.class)) {
                Logger.severe("UICmAuthHelper", "AndroidManifest.xml missing required activity: "
                        + LoginAuthActivity.class.getCanonicalName());
                return false;
            }

            return true;
        } catch (Throwable t) {
            Logger.errorTrace("UICmAuthHelper", "hasActivityResolves", t);
        }

        return false;
    }
}
