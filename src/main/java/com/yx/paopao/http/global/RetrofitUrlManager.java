/*
 * Rewrites outgoing OkHttp requests that carry a single Domain-Name header. The header value
 * replaces everything in the URL up to and including the url_marker_ marker, and the header is
 * then dropped. Requests without the header pass through unchanged. One shared instance is created
 * lazily through a holder class.
 */
package com.yx.paopao.http.global;

import android.text.TextUtils;

import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * 用于替换Retrofit中的URL
 */

public class RetrofitUrlManager {

    /**
     * URL重定向标志
     */
    public static final String IDENTIFICATION_MARKER = "url_marker_";

    /**
     * 此标记用于手动添加、重定义主机名
     */
    private static final String DOMAIN_NAME = "Domain-Name";

    public static final String DOMAIN_NAME_HEADER = DOMAIN_NAME + ": ";


    /**
     * 对RetrofitUrlManager单例对象的静态内部类的持用
     * @return RetrofitUrlManager对象
     */
    public static final RetrofitUrlManager getInstance() {
        return RetrofitUrlManagerHolder.INSTANCE;
    }

    private static class RetrofitUrlManagerHolder {
        private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    }

    public Request processRequest(Request oriRequest) {
        if (oriRequest == null) return oriRequest;

        Request.Builder builder = oriRequest.newBuilder();
        String domainName = obtainDomainNameFromHeaders(oriRequest);
        if (!TextUtils.isEmpty(domainName)) {
            //Header中设置了主机地址时替换URL并移除该Header
            HttpUrl userOrNullHttpUrl = fetchDomain(domainName, oriRequest.url());
            // Removing the header keeps it from being sent on to the server.
            builder.removeHeader(DOMAIN_NAME).url(userOrNullHttpUrl);
        }
        return builder.build();
    }

    /**
     * 将URL重定向
     *
     * @param domainUrl 要替换的URL
     * @param baseUrl   原URL
     * @return 重定向后的URL
     */
    public synchronized HttpUrl fetchDomain(String domainUrl, HttpUrl baseUrl) {
        String url = baseUrl.toString();
        StringBuilder urlBuilder = new StringBuilder(domainUrl);
        if (url.contains(IDENTIFICATION_MARKER)) {
            url = url.substring(url.indexOf(IDENTIFICATION_MARKER) + IDENTIFICATION_MARKER.length());
            urlBuilder.append(url);
        } else {
            // A Domain-Name header on a URL without the marker fails the request with this
            // exception instead of keeping the old URL.
            throw new IllegalArgumentException("Url must contain split identifier <RetrofitUrlManager.IDENTIFICATION_MARKER>");
        }
        // HttpUrl.get throws IllegalArgumentException if the joined string is not a valid http or
        // https URL.
        return HttpUrl.get(urlBuilder.toString());
    }

    /**
     * 从Header拿主机地址
     *
     * @param request Request请求
     * @return DOMAIN_NAME
     */
    private String obtainDomainNameFromHeaders(Request request) {
        List<String> headers = request.headers(DOMAIN_NAME);
        if (headers == null || headers.size() == 0) return null;
        // More than one Domain-Name header is rejected rather than one being picked.
        if (headers.size() > 1) {
            throw new IllegalArgumentException("Only one Domain-Name in the headers");
        }
        return request.header(DOMAIN_NAME);
    }
}
