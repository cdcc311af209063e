/*
 * An OkHttp Authenticator that answers an authentication challenge by rebuilding the challenged
 * request with headers from an IFreeFlowBase, such as UnicomProxyProvider.getHeader.
 */
package com.ximalaya.ting.android.opensdk.httputil.util.freeflow;

import java.io.IOException;
import java.util.Map;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * 联通
 */
public class UnicomDigestAuthenticator implements Authenticator {

    private IFreeFlowBase mFlowFree;

    public UnicomDigestAuthenticator(IFreeFlowBase flowFree) {
        mFlowFree = flowFree;
    }

    @Override
    public Request authenticate(Route route, Response response) throws IOException {
        // The returned request is always a rebuilt copy, so OkHttp retries. If the provider is
        // null, returns no headers or throws, the retry is just the original request.
        Request request = response.request();
        Request.Builder builder = request.newBuilder();

        try {
            if (mFlowFree != null) {
                Map<String, String> realHeaders = mFlowFree.getHeader(new FreeFlowResponse(response));
                if (realHeaders != null && !realHeaders.isEmpty()) {
                    for (Map.Entry<String, String> maps : realHeaders.entrySet()) {
                        // Builder.header replaces any existing header of the same name instead of
                        // adding a second one.
                        builder.header(maps.getKey(), maps.getValue());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return builder.build();
    }
}
