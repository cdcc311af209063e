/*
 * Runs plain HTTP GET requests off the caller's thread and reports raw response text through
 * IHttpRequestListener. One lazily built instance owns a static OkHttpClient with 30-second
 * timeouts and a five-thread pool. doGetHttpTask builds the URL from a base and a parameter map on
 * a pool thread. It runs the call synchronously there and calls onSuccess or onFail from that same
 * pool thread, not the main thread.
 */
package com.yx.framework.repository.http;

import android.text.TextUtils;

import com.yx.framework.common.utils.log.PLog;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HttpManager {

    private static final String TAG = "HttpManager";

    // http timeout
    private static final int TIME_OUT = 30;

    /**
     * Static and created once by the constructor, and shared by every task.
     */
    private static OkHttpClient mHttpClient;
    private static ExecutorService mHttpExecutor;

    /*
	 * WARNING: 单例模式中获取单例对象的方法：不采用synchronize方式
	 * 1) 采用静态内部类方式，不会有 "并发有可能2次初始化操作" 与 "线程安全性" 的问题。
	 * 2) 线程安全，JVM保证单例，内部类不会加载。
	 */
    private static class Singleton {
        /**
         * The JVM loads this holder class only on the first getInstance call, so the instance is
         * built once, on first use.
         */
        private static final HttpManager INSTANCE = new HttpManager();
    }

    private HttpManager() {
        /*
                 * http
		 */
        if (mHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(TIME_OUT, TimeUnit.SECONDS);
            builder.readTimeout(TIME_OUT, TimeUnit.SECONDS);
            builder.writeTimeout(TIME_OUT, TimeUnit.SECONDS);
            // Lets OkHttp retry on connection failures before an IOException reaches the catch
            // below.
            builder.retryOnConnectionFailure(true);
            mHttpClient = builder.build();
        }

        // 线程池 (延迟初始化)
        if (mHttpExecutor == null) {
            // With five threads, a sixth concurrent task waits in the pool's queue.
            mHttpExecutor = Executors.newFixedThreadPool(5);
        }
    }

    /**
     * 获取单例
     *
     * @return HttpManager : 单例对象
     */
    public static HttpManager getInstance() {
        return Singleton.INSTANCE;
    }

    /**
     * get http request task.
     *
     * @param reqName 请求地址
     * @param reqParams 业务参数
     * @param listener 回调
     */
    public void doGetHttpTask(final String reqName, final Map<String, Object> reqParams, final IHttpRequestListener listener) {
        // Returns at once. The work below runs later on a pool thread.
        runningInThread(new Runnable() {
            public void run() {
                String reqUrl = packageRequestUrl(reqName, reqParams);

                PLog.d(TAG, "reqUrl:" + reqUrl);

                Request request = new Request.Builder().get().url(reqUrl).build();

                try {
                    // execute blocks the pool thread until the response arrives or a timeout
                    // throws IOException.
                    Response response = mHttpClient.newCall(request).execute();
                    if (listener != null) {
                        if (response != null && response.isSuccessful()) {
                            // The body can be read only once. Any non-2xx status skips this and
                            // goes to onFail with the URL.
                            String result = response.body().string();
                            PLog.d(TAG, "[" + reqName + "] result:" + result);
                            listener.onSuccess(result, reqUrl);
                        } else {
                            listener.onFail("onResponse, null or fail. reqUrl:" + reqUrl);
                        }
                    }

                } catch (IOException e) {
                    if (listener != null) {
                        // Network and timeout failures arrive here as IOException and are passed
                        // to onFail as text. With no listener, the result and any failure are
                        // dropped.
                        listener.onFail(e == null ? "onFail" : e.toString());
                    }
                }
            }
        });
    }

    /**
     * 在线程池中执行
     */
    private static void runningInThread(Runnable task) {
        // If the executor were null the task would be dropped without any callback.
        if (mHttpExecutor != null) {
            mHttpExecutor.submit(task);
        }
    }

    /**
     * build reqUrl
     */
    private String packageRequestUrl(final String reqName, final Map<String, Object> reqParams) {

        StringBuilder localStringBuilder = new StringBuilder();
        // For example, "/api/list" with {a=1} gives "/api/list?a=1". A base already ending in "?"
        // gets no second one, and an empty base gives "?a=1".
        if (!TextUtils.isEmpty(reqName)) {
            localStringBuilder.append(reqName);
            if (!reqName.endsWith("?")) {
                localStringBuilder.append("?");
            }
        } else {
            localStringBuilder.append("?");
        }
        localStringBuilder.append(formatKeyValue(reqParams));
        return localStringBuilder.toString();
    }

    /**
     * @return 格式化请求参数
     */
    private static String formatKeyValue(Map<String, Object> params) {
        // Joins entries as key=value pairs separated by "&", in the map's iteration order. A null
        // value prints as "null". A null or empty map yields an empty string.
        StringBuilder localStringBuilder = new StringBuilder();
        if (params == null) {
            params = new HashMap<String, Object>();
        }
        if (params != null) {
            Iterator<String> keyIterator = params.keySet().iterator();
            while (keyIterator.hasNext()) {
                String key = (String) keyIterator.next();
                localStringBuilder.append(key).append("=").append(params.get(key)).append("&");
            }
            // Drops the trailing "&" left by the loop, for example "a=1&b=2&" becomes "a=1&b=2".
            if (params.keySet().size() > 0) {
                localStringBuilder.deleteCharAt(localStringBuilder.length() - 1);
            }
        }
        return localStringBuilder.toString();
    }

    /**
     * Callbacks run on a pool thread. onSuccess gets the body text and the final URL, and onFail
     * gets a text reason.
     */
    public interface IHttpRequestListener {

        void onFail(String reason);

        void onSuccess(String responseStr, String reqUrl);
    }
}
