/*
 * Wraps UniAuthHelper in a lazily created singleton offering three calls: request an access code,
 * request the login phone with an access code, and exchange a stored access code for a login
 * token. Each reply is a JSON string. The code reads resultCode, resultMsg and the resultData
 * object from it, then maps them to a numeric code handed to AuthCallback together with the raw
 * response. Only a successful preGetPhoneInfo stores accessCode, and loginAuth sends that stored
 * value. appId and appKey are static and set through setAppInfo; every call reads their current
 * values.
 */
package cn.jiguang.verifysdk.carrier;

import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.verifysdk.util.Logger;
import cn.jiguang.verifysdk.callback.AuthCallback;

import com.unicom.xiaowo.login.ResultListener;
import com.unicom.xiaowo.login.TraceLogger;
import com.unicom.xiaowo.login.UniAuthHelper;

import org.json.JSONObject;

/**
 * Wraps the UniAuthHelper API.
 */
public class XiaowoAuthInterface {
    /**
     * Assigned in getInstance and initialised before the instance is published.
     */
    public UniAuthHelper authHelper;
    private static XiaowoAuthInterface instance;
    public static String appId;
    public static String appKey;
    public String accessCode;

    /**
     * Double-checked lock. A missing library or any setup error leaves instance null, so null is
     * returned and the next call retries.
     */
    public static XiaowoAuthInterface getInstance(Context context) {
        if (instance == null) {
            synchronized (XiaowoAuthInterface.class) {
                if (instance == null) {
                    try {
                        UniAuthHelper helper = UniAuthHelper.getInstance(context);
                        XiaowoAuthInterface inst = new XiaowoAuthInterface();
                        inst.authHelper = helper;
                        // Init runs inside the lock before the assignment, so callers never get an
                        // instance whose helper is uninitialised.
                        inst.initHelper(20000);
                        instance = inst;
                    } catch (NoClassDefFoundError e) {
                        Logger.debug("CuAuthInterface", "init Did not find cucc sdk CU");
                    } catch (Throwable e) {
                        Logger.debug("CuAuthInterface", "init cucc sdk failed:", e);
                    }
                }
            }
        }
        return instance;
    }
    
    public static void setAppInfo(String appId, String appKey) {
        XiaowoAuthInterface.appId = appId;
        XiaowoAuthInterface.appKey = appKey;
    }
    
    /**
     * The first two timeout arguments get the value as given and the third gets it doubled: 20000
     * becomes 20000, 20000, 40000.
     */
    public void initHelper(int timeout) {
        // Routes all five helper log levels to Logger.verbose, tagging each with its level name;
        // warn and error also print the stack trace.
        authHelper.init(timeout, timeout, timeout * 2, new TraceLogger() {
            @Override
            public void debug(String logTag, String msg) {
                Logger.verbose("CuAuthInterface", "[CuTraceLogger] debug . s = " + logTag + msg);
            }

            @Override
            public void info(String logTag, String msg) {
                Logger.verbose("CuAuthInterface", "[CuTraceLogger] info . s = " + logTag + msg);
            }

            @Override
            public void verbose(String logTag, String msg) {
                Logger.verbose("CuAuthInterface", "[CuTraceLogger] verbose . s = " + logTag + msg);
            }

            @Override
            public void warn(String logTag, String msg, Throwable throwable) {
                Logger.verbose("CuAuthInterface", "[CuTraceLogger] warn . s = " + logTag + msg + " throwable ." + throwable.getMessage());
                throwable.printStackTrace();
            }

            @Override
            public void error(String logTag, String msg, Throwable throwable) {
                Logger.verbose("CuAuthInterface", "[CuTraceLogger] error . s = " + logTag + msg + " throwable ." + throwable.getMessage());
                throwable.printStackTrace();
            }
        });
    }

    /**
     * Requests an access code.
     *
     * @param callback the result callback
     */
    public void requestAccessCode(final AuthCallback callback) {
        authHelper.getAccessCode(appId, appKey, new ResultListener() {
            @Override
            public void onResult(String response) {
                try {
                    JSONObject result = new JSONObject(response);
                    // A missing resultCode becomes -1, which can never match the success test.
                    int code = result.optInt("resultCode", -1);
                    String resultMsg = result.optString("resultMsg");
                    JSONObject resultData = result.optJSONObject("resultData");
                    String accessCode = null;
                    String operator = null;
                    String requestId = null;
                    // Without resultData, accessCode and requestId stay null.
                    // TextUtils.isEmpty(null) is true, so the result is treated as a failure.
                    if(resultData != null){
                        accessCode = resultData.optString("accessCode");
                        requestId = resultData.optString("traceId");
                    }
                    // 2000 needs both code 0 and a non-empty code. For example,
                    // {"resultCode":0,"resultData":{}} gives accessCode "" and stays 2001.
                    int error = 2001;
                    if (0 == code && !TextUtils.isEmpty(accessCode)) {
                        error = 2000;
                    } else if (null != resultMsg) {
                        if (resultMsg.contains("") || resultMsg.contains("")) {
                            error = 2017;
                        } else if (resultMsg.contains("免费登陆失败,无法自动获取登陆凭据")) {
                            error = 6006;
                        }
                    }
                    // The raw response is passed as the second argument. Unlike preGetPhoneInfo,
                    // operator is left null here and the access code is not stored.
                    callback.onResult("", response, error, "", code, resultMsg, accessCode, operator, requestId);
                } catch (Throwable e) {
                    // A reply that is not valid JSON throws from the JSONObject constructor and
                    // lands here.
                    Logger.error("CuAuthInterface", "cucc getAccessCode e: " + e);
                    callback.onException("", e);
                }
            }
        });
    }


    /**
     * Requests the login phone number together with an access code.
     *
     * @param callback the result callback
     */
    public void preGetPhoneInfo(final AuthCallback callback) {
        authHelper.getLoginPhone(appId, appKey, new ResultListener() {
            @Override
            public void onResult(String response) {
                try {
                    // the response carries the access code and phone number, so it is not logged
                    Logger.debug("CuAuthInterface", "cu preGetPhoneInfo result received");
                    JSONObject result = new JSONObject(response);
                    int code = result.optInt("resultCode", -1);
                    String resultMsg = result.optString("resultMsg");
                    JSONObject resultData = result.optJSONObject("resultData");
                    String accessCode = null;
                    String operator = null;
                    String requestId = null;
                    if (resultData != null) {
                        accessCode = resultData.optString("accessCode");
                        // operator carries the mobile field and is passed to the callback in the
                        // number position.
                        operator = resultData.optString("mobile");
                        requestId = resultData.optString("traceId");
                    }
                    // Same test as requestAccessCode, but success is 7000 and failure defaults to
                    // 7001.
                    int error = 7001;
                    if (0 == code && !TextUtils.isEmpty(accessCode)) {
                        error = 7000;
                        // Stored only on success, so a failed call leaves any earlier access code
                        // for loginAuth to use.
                        XiaowoAuthInterface.this.accessCode = accessCode;
                    } else if (null != resultMsg) {
                        if (resultMsg.contains("") || resultMsg.contains("")) {
                            error = 2017;
                        } else if (resultMsg.contains("免费登陆失败,无法自动获取登陆凭据")) {
                            error = 6006;
                        }
                    }
                    callback.onResult("", response, error, "", code, resultMsg, accessCode, operator, requestId);

                } catch (Throwable e) {
                    Logger.error("CuAuthInterface", "cucc getAccesscode e: " + e);
                    callback.onException("", e);
                }
            }
        });
    }


    /**
     * Exchanges the stored access code for a login token.
     *
     * @param callback the result callback
     */
    public void loginAuth(final AuthCallback callback) {
        // Sends the accessCode kept by preGetPhoneInfo; this is null if no such call has succeeded
        // yet.
        authHelper.getLoginToken(appId, appKey, accessCode, new ResultListener() {
            @Override
            public void onResult(String response) {
                try {
                    // the response carries the login token, so it is not logged
                    Logger.debug("CuAuthInterface", "cu login getLoginToken result received");
                    JSONObject result = new JSONObject(response);
                    int code = result.optInt("resultCode", -1);
                    String resultMsg = result.optString("resultMsg");
                    JSONObject resultData = result.optJSONObject("resultData");
                    String token = null;
                    String operator = null;
                    String requestId = null;
                    if(resultData != null){
                        // The token is read from access_token and passed to the callback where the
                        // other calls pass the access code.
                        token = resultData.optString("access_token");
                        requestId = resultData.optString("traceId");
                    }
                    // Mapping: code 0 with a non-empty token gives 6000, code 2 gives 6002, and
                    // code 1 gives 6001 unless its message matches. Every other case, including
                    // code 0 without a token or a missing code (-1), stays 6001.
                    int error = 6001;
                    if (0 == code && !TextUtils.isEmpty(token)) {
                        error = 6000;
                    } else if(1 == code){
                        error = 6001;
                        if (null != resultMsg) {
                            if (resultMsg.contains("") || resultMsg.contains("")) {
                                error = 2017;
                            } else if (resultMsg.contains("免费登陆失败,无法自动获取登陆凭据")) {
                                error = 6006;
                            }
                        }
                    }else if(2 == code){
                        error = 6002;
                    }
                    callback.onResult("", response, error, "", code, resultMsg, token, operator, requestId);
                } catch (Throwable e) {
                    Logger.error("CuAuthInterface", "cucc loginAuth login e: " + e);
                    // Parse errors are reported through onException with an empty first argument,
                    // as in the other two calls.
                    callback.onException("", e);
                }
            }
        });
    }

}
