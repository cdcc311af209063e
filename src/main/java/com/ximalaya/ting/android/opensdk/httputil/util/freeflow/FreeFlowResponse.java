/*
 * Copies the parts of an OkHttp request or response that a free-flow header provider needs into
 * plain public fields: URL, method, status code and both header sets as multimaps.
 * IFreeFlowBase.getHeader can then work without OkHttp types.
 */
package com.ximalaya.ting.android.opensdk.httputil.util.freeflow;

import android.support.annotation.NonNull;

import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.Response;

public class FreeFlowResponse {
    /**
     * Stays -1 when built from a request, or when the response constructor returns early.
     */
    public int code = -1;
    public String url;
    public String method;
    public Map<String, List<String>> requestHeaders;
    public Map<String, List<String>> responseHeaders;

    public FreeFlowResponse() {
    }

    public FreeFlowResponse(@NonNull Request request) {
        if (request == null) {
            return;
        }
        url = request.url().toString();
        method = request.method();
        Headers headers = request.headers();
        // toMultimap keeps every value for a repeated header name. getHeader later keeps only the
        // last one.
        requestHeaders = headers.toMultimap();
    }

    public FreeFlowResponse(@NonNull Response response) {
        // If any part is null, the guard leaves every field at its default: code -1 and the rest
        // null.
        if (response == null || response.request() == null || response.request().url() == null || response.request().headers() == null) {
            return;
        }
        url = response.request().url().toString();
        method = response.request().method();
        code = response.code();
        responseHeaders = response.headers().toMultimap();
        requestHeaders = response.request().headers().toMultimap();
    }
}
