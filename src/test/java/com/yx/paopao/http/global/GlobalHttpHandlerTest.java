/*
 * Sends requests through the app's own OkHttp client, with an extra network interceptor that
 * records the outgoing request, then checks the headers the app's handler added. With a saved
 * login the request carries uid and ac, and after logout those are absent. In both cases the param
 * header is recomputed locally with MD5 and compared.
 */
package com.yx.paopao.http.global;

import static org.junit.Assert.*;

import com.yx.framework.main.base.component.BaseApplication;
import com.yx.paopao.http.Api;
import com.yx.paopaobase.data.login.LoginUserManager;
import com.yx.paopao.user.UserTestEnv;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Request signing: the app's OkHttp client adds uid/ac when signed in, and "param", the MD5 of the
 * query and form values in key order (form over query, URL-decoded), then requestId, ua and appid.
 */
@RunWith(RobolectricTestRunner.class)
public class GlobalHttpHandlerTest {
    @BeforeClass
    public static void startServer() throws Exception {
        UserTestEnv.server();
    }

    @Test
    public void signsEveryRequestAndAddsLoginHeaders() throws Exception {
        UserTestEnv.savedLogin(10003);
        Request sent = send(new Request.Builder().url(Api.getUrl() + "x?b=2&a=1&d=x%20y")
                .post(new FormBody.Builder().add("c", "3").add("a", "9").build()).build());
        assertEquals("10003", sent.header("uid"));
        assertEquals(LoginUserManager.instance().getAc(), sent.header("ac"));
        assertEquals(String.valueOf(Api.APPID), sent.header("appid"));
        // Worked example: the query has b=2, a=1 and d=x%20y, and the form has c=3 and a=9. The
        // form's a=9 replaces the query's a=1. In key order a, b, c, d the values are 9, 2, 3 and
        // the decoded "x y", giving "923x y", followed by requestId, ua and appid.
        assertEquals(md5("923x y" + sent.header("requestId") + sent.header("ua") + Api.APPID), sent.header("param"));

        LoginUserManager.instance().userLogOut();
        Request anonymous = send(new Request.Builder().url(Api.getUrl() + "x").build());
        assertNull(anonymous.header("uid"));
        assertNull(anonymous.header("ac"));
        // With no query or form values, the digest covers only requestId, ua and appid.
        assertEquals(md5(anonymous.header("requestId") + anonymous.header("ua") + Api.APPID), anonymous.header("param"));
    }

    /** Sends through the app's client; the last network interceptor keeps the request as it goes out. */
    private static Request send(Request request) throws Exception {
        AtomicReference<Request> seen = new AtomicReference<>();
        // newBuilder keeps the app's own interceptors and adds this one last among the network
        // interceptors, so it sees the request after they have changed it.
        OkHttpClient client = BaseApplication.get().getRepositoryComponent().okHttpClient().newBuilder()
                .addNetworkInterceptor(chain -> {
                    seen.set(chain.request());
                    return chain.proceed(chain.request());
                }).build();
        // The response is closed at once because only the request is needed.
        client.newCall(request).execute().close();
        return seen.get();
    }

    private static String md5(String s) throws Exception {
        byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"));
        // Signum 1 keeps the digest positive, and %032x pads it to 32 hex digits, restoring
        // leading zeros that BigInteger would drop.
        return String.format("%032x", new BigInteger(1, d));
    }
}
