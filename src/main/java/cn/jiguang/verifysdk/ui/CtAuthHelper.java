/*
 * Runs CT authentication through ctAuth and a prelogin cache, and reports each outcome by
 * finishing a VerifyCall with a numeric code. getToken initialises ctAuth and requests a token
 * directly, finishing with 2000 or a failure code. loginAuth uses a valid cached prelogin, or
 * requests and caches one, then starts CtLoginActivity; the call is later completed by login(),
 * which turns the cached prelogin into a 6000 result and overwrites the cache entry with null, or
 * by finishWithCode when the page ends another way. finishWithCode and clearCall change verifyCall
 * and loginListener under lock, and the page listener is held only through a WeakReference.
 */
package cn.jiguang.verifysdk.ui;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.com.chinatelecom.account.api.ResultListener;
import cn.jiguang.verifysdk.AuthPageListener;
import cn.jiguang.verifysdk.CtLoginActivity;
import cn.jiguang.verifysdk.callback.LoginListener;
import cn.jiguang.verifysdk.callback.ResultCallback;
import cn.jiguang.verifysdk.helper.BaseCtAuthHelper;
import cn.jiguang.verifysdk.listener.CtTokenListener;
import cn.jiguang.verifysdk.model.OperatorResult;
import cn.jiguang.verifysdk.model.VerifyCall;
import cn.jiguang.verifysdk.util.ActivityUtil;
import cn.jiguang.verifysdk.util.CacheKeyUtil;
import cn.jiguang.verifysdk.util.Logger;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public class CtAuthHelper extends BaseCtAuthHelper {
    private VerifyCall verifyCall;
    private String logo;
    private LoginListener loginListener;
    /**
     * A weak reference, so a page listener that is no longer used elsewhere can be collected;
     * finishAuth checks get() before calling it.
     */
    private WeakReference<AuthPageListener> listenerRef;
    /**
     * Guards the state changes in finishWithCode and clearCall so they cannot interleave.
     */
    private final Object lock = new Object();
    /**
     * Reset to false in loginAuth; while it is true, finishWithCode reports nothing.
     */
    private boolean loginCancelled = false;

    @Override
    public void setListener(AuthPageListener l) {
        this.listenerRef = new WeakReference<>(l);
    }

    @Override
    public void setLogo(String logo) {
        this.logo = logo;
    }

    @Override
    public void getToken(final Context context, String appId, String appSecret, final VerifyCall call) {
        try {
            // Missing credentials are recorded as a config failure (code 2006) and the call ends
            // with 2017 without touching ctAuth.
            if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appSecret)) {
                OperatorResult result = new OperatorResult("CT");
                result.channel = "CT2";
                result.code = 2006;
                result.msg = "fetch config failed";
                call.report.operator = "CT2";
                call.report.results.add(result);

                call.finish(2017);
                return;
            }

            Logger.debug("UICtAuthHelper", "start ct getToken");
            // init comes before requestToken so the request uses these credentials.
            ctAuth.init(context, appId, appSecret);

            ctAuth.requestToken(new CtTokenListener() {
                @Override
                public void onFail(int i, String msg) {
                    VerifyCall _call = call;
                    try {
                        _call.removeTimeout(2005);
                        Logger.error("UICtAuthHelper", "ct getToken onFail: code=" + i + " msg=" + msg);
                        if (_call.done) {
                            Logger.warn("UICtAuthHelper", "alreadyDone sendMsg，ct getToken onFail: code=" + i + " msg=" + msg);
                            return;
                        }

                        call.report.operator = "CT2";

                        final OperatorResult result = new OperatorResult("CT");
                        result.channel = "CT2";
                        // A failed request still goes into the report: parseCtToken gets the code
                        // and message with no token, and the call ends with 2001.
                        result.parseCtToken(i, null, msg, null);

                        _call.report.results.add(result);
                        _call.finish(2001);
                    } catch (Throwable e) {
                        Logger.error("UICtAuthHelper", "ct getToken e:" + e + " code=" + i + " msg=" + msg);
                        _call.finish(2001);
                    }
                }

                @Override
                public void onSuccess(int code, String token, String message, String op) {
                    VerifyCall _call = call;

                    try {
                        _call.removeTimeout(2005);
                        // The token is logged only when it is empty; any real token is masked as
                        // "***".
                        Logger.debug("UICtAuthHelper", "ct getToken code=" + code + " token=" + (TextUtils.isEmpty(token) ? token : "***") + " message=" + message + " op=" + op);
                        if (_call.done) {
                            Logger.warn("UICtAuthHelper", "alreadyDone sendMsg，ct getToken code=" + code + " token=" + (TextUtils.isEmpty(token) ? token : "***") + " message=" + message + " op=" + op);
                            return;
                        }

                        call.report.operator = "CT2";

                        final OperatorResult result = new OperatorResult("CT");
                        result.channel = "CT2";

                        _call.report.results.add(result);
                        if (result.parseCtToken(code, token, message, op)) {
                            _call.content = result.token;
                            _call.operator = result.operator;

                            _call.finish(2000);
                        } else {
                            // When parsing fails: a code in serviceStoppedCodes becomes 2017,
                            // 30901 clears the prelogin cache and becomes 6006, and anything else
                            // becomes 2001.
                            if (BaseCtAuthHelper.serviceStoppedCodes.contains(
                                    result.code)) {
                                _call.finish(2017);
                            } else if (result.code == 30901) {
                                CtAuthHelper.this.clearPrelogin();
                                call.finish(6006);
                            } else {
                                _call.operator = result.operator;
                                _call.finish(2001);
                            }
                        }
                    } catch (Throwable e) {
                        Logger.error("UICtAuthHelper", "ct getToken e:" + e + " code=" + code + " msg=" + (TextUtils.isEmpty(token) ? token : "***"));
                        _call.finish(2001);
                    }
                }

            });
        } catch (Throwable e) {
            Logger.error("UICtAuthHelper", "ct getToken e:" + e);

            OperatorResult result = new OperatorResult("CT");
            result.channel = "CT2";
            result.msg = e.toString();
            call.report.operator = "CT2";
            call.report.results.add(result);
            call.finish(2001);
        }
    }

    @Override
    public void startTimer() {
    }

    @Override
    public boolean isRunning() {
        // True from loginAuth until finishWithCode or clearCall clears the call.
        return verifyCall != null;
    }

    @Override
    public void login(LoginListener loginListener) {
        try {
            final String key = CacheKeyUtil.getCacheKey(context);
            if (verifyCall != null) {
                verifyCall.start();
                verifyCall.report.recordLoginStart();
                verifyCall.report.operator = "CT2";
                OperatorResult result = preloginCache.get(key);
                // The cached prelogin is usable only if both token and extra are non-empty; the
                // token becomes the call's content and the extra is passed on. Otherwise the call
                // ends with 6006.
                if (result != null && !TextUtils.isEmpty(result.token) && !TextUtils.isEmpty(result.extra)) {
                    verifyCall.report.results.add(result);
                    verifyCall.content = result.token;
                    verifyCall.extra = result.extra;
                    verifyCall.operator = result.operator;
                    verifyCall.finish(6000);
                } else {
                    Logger.error("UICtAuthHelper", "ct login e . prelogin result invalid . " + result);
                    verifyCall.finish(6006);

                }
            } else {
                Logger.severe("UICtAuthHelper", "ct login . verifyCall is null . give up to login");
            }
            this.loginListener = loginListener;
            // onLogin(0, "", "") is sent whatever the outcome above, including 6006 and a null
            // verifyCall.
            if (this.loginListener != null) {
                loginListener.onLogin(0, "", "");
            }
            // Overwriting the entry with null makes the next loginAuth find no cached result, so
            // it requests a new prelogin instead of reusing this token.
            preloginCache.put(key, null);
        } catch (Throwable ex) {
            Logger.error("UICtAuthHelper", "ct login e: " + ex);
            if (verifyCall != null) {
                verifyCall.finish(6001);
            }
        }
    }

    private void startLoginActivity(Context context, String appId, String appSecret, OperatorResult result) {
        try {
            verifyCall.mobile = result.mobile;
            Intent intent = new Intent();
            intent.setClass(context, CtLoginActivity.class);
            // NEW_TASK is needed because the context passed in may not be an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("mobile", result.mobile);
            intent.putExtra("operator", result.operator);
            intent.putExtra("appId", appId);
            // The prelogin token is passed to the login page as its access code.
            intent.putExtra("accessCode", result.token);
            intent.putExtra("appSecret", appSecret);
            intent.putExtra("autoFinish", verifyCall.autoFinish);

            if (this.logo != null) {
                intent.putExtra("logo", this.logo);
            }

            // Prelogin entries are dropped before the page opens, so the report then holds only
            // login-stage results.
            verifyCall.report.results.clear();
            context.startActivity(intent);
        } catch (Throwable e) {
            Logger.severe("UICtAuthHelper", "CT startLoginActivity failed:" + e);
            if (verifyCall != null) {
                verifyCall.finish(6001);
            }
        }
    }

    @Override
    public void finishWithCode(int code) {
        synchronized (lock) {
            // Reports only for a live call that was not cancelled and is not done. For example,
            // code 6002 sets the user-cancel text, adds a result with operator code 6010, and
            // finishes the call with 6002.
            if (verifyCall != null && !loginCancelled && !verifyCall.done) {
                if (code == 6002) {
                    verifyCall.content = "用户取消登录";

                } else if (code == 6003) {
                    verifyCall.content = "UI 资源加载异常";
                }

                verifyCall.report.operator = "CT2";
                verifyCall.operator = "CT";
                OperatorResult result = new OperatorResult("CT");
                result.fill("CT", 6010, "用户取消登录", null);
                result.channel = "CT2";
                verifyCall.report.results.add(result);
                verifyCall.finish(code);
            }

            // Cleared even when nothing was reported above, so every finishWithCode ends the
            // current call.
            verifyCall = null;
            loginListener = null;
        }
    }

    @Override
    public void finishAuth(boolean destroy, ResultCallback<String> o) {
        // If the listener is gone or was never set, nothing happens and the reference is kept.
        if (listenerRef != null && listenerRef.get() != null) {
            listenerRef.get().finishAuthPage(destroy, o);
            // Dropped after one use, so a second finishAuth does nothing until setListener is
            // called again.
            clearListener();
        }
    }

    @Override
    public void clearListener() {
        if (listenerRef != null) {
            listenerRef.clear();
            listenerRef = null;
        }
    }

    @Override
    public void clearCall() {
        synchronized (lock) {
            // Also clears loginListener under the same lock as finishWithCode.
            if (verifyCall != null) {
                verifyCall = null;
            }
            loginListener = null;
        }
    }

    @Override
    public boolean checkActivities(Context context) {
        try {
            // When the channel is disabled no activity is required, so the check passes.
            if (!isEnabled()) {
                return true;
            }

            if (!ActivityUtil.hasActivity(context, CtLoginActivity.class)) {
                Logger.severe("UICtAuthHelper", "AndroidManifest.xml missing required activity: "
                        + CtLoginActivity.class.getCanonicalName());
                return false;
            }

            return true;
        } catch (Throwable t) {
            Logger.errorTrace("UICtAuthHelper", "hasActivityResolves", t);
        }

        return false;
    }

    @Override
    public void cancelAuth() {
        if (verifyCall != null) {
            verifyCall.cancel(1);
        }
    }

    @Override
    public void loginAuth(final Context context, String appId, String appSecret, final VerifyCall call) {
        Logger.info("UICtAuthHelper", "CT start loginAuth");
        loginCancelled = false;
        verifyCall = call;
        final String key = CacheKeyUtil.getCacheKey(context);
        OperatorResult result = preloginCache.get(key);
        // A valid cached prelogin opens the login page at once, skipping requestPrelogin.
        if (result != null && preloginCache.isValid(result)) {
            call.removeTimeout(2005);
            // The timeout may already have ended the call; if so, no page is started.
            if (call.done) {
                return;
            }
            startLoginActivity(context, appId, appSecret, result);
            return;
        }

        this.requestPrelogin(context, appId, appSecret, call, new ResultListener() {
            @Override
            public void onResult(final String result) {
                final VerifyCall _call = call;

                try {
                    _call.removeTimeout(2005);
                    Logger.debug("UICtAuthHelper", "ct loginAuth prelogin get result:" + result);
                    if (_call.done) {
                        Logger.warn("UICtAuthHelper", "alreadyDone sendMsg，ct loginAuth prelogin get result:" + result);
                        return;
                    }

                    _call.report.operator = "CT2";
                    // A result string that is not valid JSON throws here, and the catch below
                    // finishes the call with 6001.
                    JSONObject jObj = new JSONObject(result);

                    OperatorResult result_obj = new OperatorResult("CT");
                    result_obj.channel = "CT2";
                    _call.report.results.add(result_obj);

                    // A successful prelogin is cached under the key that login() later reads;
                    // failures map to 2017 for service-stopped codes, 6006 for 30901 (after
                    // clearing the cache), and 6001 otherwise.
                    if (result_obj.parseCtPrelogin(jObj)) {
                        CtAuthHelper.this.preloginCache.put(key, result_obj);
                        _call.operator = result_obj.operator;
                        startLoginActivity(context, appId, appSecret, result_obj);
                    } else {
                        if (BaseCtAuthHelper.serviceStoppedCodes.contains(result_obj.code)) {
                            _call.finish(2017);
                        } else if (result_obj.code == 30901) {
                            CtAuthHelper.this.clearPrelogin();
                            _call.finish(6006);
                        } else {
                            _call.finish(6001);
                        }
                    }
                } catch (Throwable e) {
                    Logger.error("UICtAuthHelper", "ct prelogin e: " + e);
                    _call.finish(6001);
                }
            }
        });
    }

}
