/*
 * Wraps each call at network level: the optional global handler may replace the outgoing request,
 * the optional logger gets a line for the request and one for the response or failure, and the
 * handler may replace the response too. Response text is read from a clone of OkHttp's buffer, so
 * the body still reaches Retrofit intact; request text comes from writing the body into a scratch
 * buffer. Both helpers share isText to decide whether to print content or only a size.
 */
package com.yx.framework.repository.http;

import android.support.annotation.Nullable;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

/**
 * Network interceptor of every request: lets the global handler change the request before it is
 * sent and see the response body after, and logs both through the logger when one is set.
 */
@Singleton
public class RequestInterceptor implements Interceptor {
    /**
     * Default charset when the Content-Type names none.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Receives the log lines of requests and responses.
     */
    public interface Logger {
        void log(String message);
    }

    private final IGlobalHttpHandler mHandler;
    private final Logger mLogger;

    @Inject
    public RequestInterceptor(@Nullable IGlobalHttpHandler handler, @Nullable Logger logger) {
        this.mHandler = handler;
        this.mLogger = logger;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The handler's request replaces the original, so logging, timing and proceed all use what
        // it returns.
        if (mHandler != null) {
            request = mHandler.onHttpRequestBefore(chain, request);
        }
        if (mLogger != null) {
            mLogger.log("--> " + request.method() + " " + request.url() + bodyOf(request));
        }

        // Timed around proceed only, so it measures the network round trip below this interceptor,
        // not the handler or logging.
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            if (mLogger != null) {
                mLogger.log("<-- HTTP FAILED: " + request.url() + " " + e);
            }
            // Rethrown after logging so OkHttp and the caller still see the failure; the handler
            // is not called for it.
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);

        // Read whether or not a logger is set, because the handler also needs the text.
        String body = readBody(response);
        if (mLogger != null) {
            mLogger.log("<-- " + response.code() + " " + request.url() + " (" + tookMs + "ms) " + (body == null ? "" : body));
        }
        if (mHandler != null) {
            // The handler gets the text even when it is null (binary or unreadable body), and its
            // return value is what the call chain receives.
            return mHandler.onHttpResultResponse(body, chain, response);
        }
        return response;
    }

    private static String bodyOf(Request request) {
        RequestBody requestBody = request.body();
        if (requestBody == null) {
            return "";
        }
        try {
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            Charset charset = UTF8;
            MediaType contentType = requestBody.contentType();
            // For example "application/json; charset=GBK" decodes as GBK, while a type with no
            // charset parameter keeps UTF-8.
            if (contentType != null && contentType.charset(UTF8) != null) {
                charset = contentType.charset(UTF8);
            }
            if (isText(contentType)) {
                return " " + buffer.readString(charset);
            }
            // Non-text bodies log only their size, e.g. " (2048-byte body)"; contentLength is -1
            // when unknown.
            return " (" + requestBody.contentLength() + "-byte body)";
        } catch (IOException e) {
            // A body that fails to write is logged as if empty rather than failing the call.
            return "";
        }
    }

    /**
     * The response body as text without consuming it, or null when it is not text.
     */
    @Nullable
    private static String readBody(Response response) {
        ResponseBody responseBody = response.body();
        if (responseBody == null) {
            return null;
        }
        MediaType contentType = responseBody.contentType();
        // A missing Content-Type is still read as text; only a declared non-text type is skipped.
        if (contentType != null && !isText(contentType)) {
            return null;
        }
        try {
            BufferedSource source = responseBody.source();
            // Pulls the whole body into the source's buffer without consuming it, so the stream is
            // still readable downstream.
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            Charset charset = UTF8;
            if (contentType != null && contentType.charset(UTF8) != null) {
                charset = contentType.charset(UTF8);
            }
            // Cloned so reading or unzipping the copy leaves the buffered bytes for Retrofit.
            Buffer copy = buffer.clone();
            if ("gzip".equalsIgnoreCase(response.header("Content-Encoding"))) {
                // A network interceptor sees the body before OkHttp unzips it.
                Buffer unzipped = new Buffer();
                GzipSource gzip = new GzipSource(copy);
                try {
                    unzipped.writeAll(gzip);
                } finally {
                    gzip.close();
                }
                copy = unzipped;
            }
            // Decoding failures or a truncated gzip stream land in the catch and give null.
            return copy.readString(charset);
        } catch (IOException e) {
            return null;
        }
    }

    private static boolean isText(@Nullable MediaType contentType) {
        if (contentType == null) {
            return false;
        }
        // Lowercased so "JSON" matches; any "text" type counts, plus subtypes containing json,
        // xml, plain, html or x-www-form-urlencoded, so "application/vnd.api+json" is text while
        // "image/png" is not.
        String subtype = contentType.subtype() == null ? "" : contentType.subtype().toLowerCase();
        return "text".equals(contentType.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("plain") || subtype.contains("html") || subtype.contains("x-www-form-urlencoded");
    }
}
