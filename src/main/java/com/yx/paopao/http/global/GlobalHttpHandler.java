/*
 * Rewrites each outgoing request before it is sent. The URL is processed first, form fields are
 * gathered, and common headers and login headers are set on a rebuilt request. Responses are
 * passed through unchanged.
 */
package com.yx.paopao.http.global;

import com.yx.framework.repository.http.IGlobalHttpHandler;
import com.yx.paopao.http.Api;
import com.yx.paopao.http.util.ParamsUtil;
import com.yx.paopaobase.data.login.LoginUserManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 全局请求处理：重定向Domain-Name请求，并给每个请求加上登录信息与签名
 * Headers added: uid, ac, appid, requestId, ua, param (ParamsUtil.getParamString over the query and
 * form parameters, requestId, ua and appid).
 */
public class GlobalHttpHandler implements IGlobalHttpHandler {

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        // Runs first so that the param header below is computed from the rewritten URL.
        request = RetrofitUrlManager.getInstance().processRequest(request);
        //POST表单参数
        Map<String, String> requestMap = null;
        // Only form bodies are read; a JSON, multipart or bodyless request leaves requestMap null.
        if (request.body() instanceof FormBody) {
            FormBody body = (FormBody) request.body();
            requestMap = new HashMap<>();
            for (int i = 0; i < body.size(); i++) {
                // If a field name repeats, the map keeps only its last value.
                requestMap.put(body.name(i), body.value(i));
            }
        }
        String requestId = ParamsUtil.getRequestId();
        String ua = ParamsUtil.getUa();
        String appId = String.valueOf(Api.APPID);
        String param = ParamsUtil.getParamString(request.url(), requestId, ua, appId, requestMap);
        // header() replaces any existing value with the same name instead of adding a second one.
        Request.Builder builder = request.newBuilder()
                .header("requestId", requestId)
                .header("ua", ua)
                .header("appid", appId)
                .header("param", param);
        LoginUserManager loginUserManager = LoginUserManager.instance();
        // uid and ac are sent only when uid is above 0, and ac is also skipped when it is null.
        if (loginUserManager.getUid() > 0) {
            builder.header("uid", String.valueOf(loginUserManager.getUid()));
            if (loginUserManager.getAc() != null) {
                builder.header("ac", loginUserManager.getAc());
            }
        }
        return builder.build();
    }

    @Override
    public Response onHttpResultResponse(String body, Interceptor.Chain chain, Response response) {
        return response;
    }
}
