/*
 * Supplies the proxy configuration and authentication headers for free-flow access on the mobile
 * network. createConfig picks a proxy host from getNetType and fixes the ports and timeouts.
 * getHeader builds the headers an authenticator puts on the retried request. These are Basic
 * credentials from APPKEY and KEY when useBasic is set, otherwise a Digest answer computed from
 * the challenge in a FreeFlowResponse. init must run before createConfig, because getNetType uses
 * the stored context. The last HTTP challenge's parameters and the shared ncNum counter carry over
 * between calls, and both public methods are synchronized on the instance.
 */
package com.ximalaya.ting.android.opensdk.httputil.util.freeflow;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.annotation.NonNull;

import com.ximalaya.ting.android.opensdk.httputil.Config;
import com.ximalaya.ting.android.opensdk.httputil.util.BASE64Encoder;
import com.ximalaya.ting.android.player.MD5;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 联通
 */
public class UnicomProxyProvider implements IFreeFlowBase {

    /**
     * createConfig uses this host only when getNetType reports TYPE_NET; every other result uses
     * WAP_PROXY_HOST.
     */
    public String NET_PROXY_HOST = "flowproxy.example";
    public String WAP_PROXY_HOST = "flowproxy.example";
    /**
     * 非联通
     */
    public static final int TYPE_OTHER = 0;
    /**
     * 联通wap
     */
    public static final int TYPE_WAP = 1;
    /**
     * 联通 gprs net
     */
    public static final int TYPE_NET = 2;

    public static final int HTTP_AUTH_CODE = 401;
    /**
     * getHeader compares the status code with 407 to choose the CONNECT digest. Any other code,
     * 401 included, goes to the HTTP digest path.
     */
    public static final int HTTPS_AUTH_CODE = 407;

    private Context mContext;

    // 联通分配的唯一字串，请勿泄露
    public static final String APPKEY = "YOUR_APP_KEY";
    /**
     * Used as the secret both in the Basic pair and in Digest A1, with APPKEY as the username.
     */
    public static final String KEY = "YOUR_SECRET_KEY";

    /**
     * The two challenge headers are read from responses; the two request headers below carry the
     * matching answers.
     */
    private static final String TCP_RES_HEADER = "Proxy-Authenticate";
    private static final String HTTP_RES_HEADER = "WWW-Authenticate";
    private static final String TCP_REQ_HEADER = "Proxy-Authorization";
    private static final String HTTP_REQ_HEADER = "Authorization";

    /**
     * The holder class is initialized on the first getInstance call, and JVM class initialization
     * creates the instance exactly once.
     */
    private static class HolderClass {
        private final static UnicomProxyProvider instance = new UnicomProxyProvider();
    }

    public static UnicomProxyProvider getInstance() {
        return HolderClass.instance;
    }

    public void init(@NonNull Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * 为true时使用Basic认证通过代理
     **/
    public static boolean useBasic = false;

    // Digest认证的nonce计数
    public static AtomicInteger ncNum = new AtomicInteger(1);

    /**
     * Filled from each Digest WWW-Authenticate challenge and reused by getHttpAuthHeader when a
     * later response has no nonce. They are not used on the 407 path.
     */
    private String lastNonce;
    private String lastQop;
    private String lastRealm;
    private String lastAlgorithm;

    // 通过联通运营商获取Basic认证
    private String getAuthorization() {
        String BASE64;
        // Basic credentials are the Base64 of "APPKEY:KEY" with the "Basic " prefix.
        String code = APPKEY + ":" + KEY;
        String anthorization;

        BASE64 = BASE64Encoder.encode(code.getBytes());
        anthorization = "Basic " + BASE64;
        return anthorization;
    }

    @Override
    public synchronized Map<String, String> getHeader(FreeFlowResponse response) {

        HashMap<String, String> requestHeaders = new HashMap<>();

        /*  使用Basic认证通过                 */
        if (useBasic) {
            // The Basic path returns at once, without copying the original request headers or
            // reading the challenge.
            requestHeaders.put(HTTP_REQ_HEADER, getAuthorization());
            return requestHeaders;
        }

        // Copies each original request header with only its last value, because the map holds one
        // string per name. Names with an empty value list are skipped.
        Map<String, List<String>> header = response.requestHeaders;
        if(header != null && !header.isEmpty()) {
            Set<Map.Entry<String, List<String>>> entries = header.entrySet();
            for (Map.Entry<String, List<String>> entry : entries) {
                List<String> value = entry.getValue();
                if(value == null || value.size() == 0) {
                    continue;
                }
                requestHeaders.put(entry.getKey(), value.get(value.size()-1));
            }
        }

        /*  使用Digest认证通过                 */
        try {
            // A 407 is answered with a CONNECT digest under Proxy-Authorization; anything else
            // gets an HTTP digest under Authorization. Proxy-Connection is added only when an
            // answer was produced. An exception leaves the copied headers without an answer.
            if (response.code == HTTPS_AUTH_CODE) {
                String result = getHttpsAuthHeader(response);
                if (result != null) {
                    requestHeaders.put(TCP_REQ_HEADER, result);
                    requestHeaders.put("Proxy-Connection", "Keep-Alive");
                }
            } else {
                String result = getHttpAuthHeader(response);
                if (result != null) {
                    requestHeaders.put(HTTP_REQ_HEADER, result);
                    requestHeaders.put("Proxy-Connection", "Keep-Alive");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return requestHeaders;
    }

    @Override
    public synchronized Config createConfig() {

        String host = WAP_PROXY_HOST;
        // getNetType reads mContext, so init must have been called first.
        if (getNetType(mContext) == TYPE_NET) {
            host = NET_PROXY_HOST;
        }

        Config config = new Config();
        config.useProxy = true;
        config.proxyHost = host;
        // Plain HTTP goes through port 8080 and HTTPS through 8143 on the same host.
        config.proxyPort = 8080;
        config.httpsProxyPort = 8143;
        config.connectionTimeOut = 5000;
        config.readTimeOut = 5000;
        config.writeTimeOut = 5000;
        config.mobileNetworkType = 1;
        return config;
    }

    private String getHttpAuthHeader(FreeFlowResponse response) {
        if (response == null) {
            return null;
        }

        String nonce = null;
        String qop = null;
        String realm = null;
        String algorithm = null;
        if (response.responseHeaders != null) {
            List<String> wwwAuthenticates = response.responseHeaders.get(HTTP_RES_HEADER);
            // Every header value that contains "Digest" is parsed; the last such value wins and
            // also overwrites the last* fields.
            for (String wwwAuthenticateStr : wwwAuthenticates) {
                if (wwwAuthenticateStr.contains("Digest")) {
                    nonce = getHttpValue(wwwAuthenticateStr, "nonce");
                    qop = getHttpValue(wwwAuthenticateStr, "qop");
                    realm = getHttpValue(wwwAuthenticateStr, "realm");
                    algorithm = getHttpValue(wwwAuthenticateStr, "algorithm");

                    lastNonce = nonce;
                    lastQop = qop;
                    lastRealm = realm;
                    lastAlgorithm = algorithm;
                }
            }
        }
        String nc;
        // Without a fresh nonce, the previous challenge parameters are reused and the counter
        // advances. For example, counter 1 becomes 2, which has one digit, so seven zeros are
        // added to give "00000002". A count of nine or more digits gets no padding.
        if (nonce == null) {
            // 沿用上次的认证参数, nc递增并补足8位
            nonce = lastNonce;
            qop = lastQop;
            realm = lastRealm;
            algorithm = lastAlgorithm;
            int num = ncNum.incrementAndGet();
            int length = (num + "").length();
            int fill = 8 - length;
            StringBuilder sb = new StringBuilder();
            if (fill > 0) {
                for (int i = 0; i < fill; i++) {
                    sb.append("0");
                }
            }
            sb.append(num);
            nc = sb.toString();
        } else {
            // A fresh nonce restarts the count, so the next reuse produces "00000002".
            ncNum.set(1);
            nc = "00000001";
        }
        String method = response.method;

        String path = "";
        if (response.url != null) {
            Uri url = Uri.parse(response.url);
            // Only the encoded path is used as the digest uri and in A2; any query string is not
            // included.
            path = url.getEncodedPath();
        }

        // 缺省值：随机
        String cnonce = MD5.md5(String.valueOf(System.currentTimeMillis() / 1000));

        // Digest with qop: HA1 = MD5(user:realm:secret), HA2 = MD5(method:uri), and response =
        // MD5(HA1:nonce:nc:cnonce:qop:HA2).
        String A1 = APPKEY + ":" + realm + ":" + KEY;
        String A2 = method + ":" + path;

        String HA1 = MD5.md5(A1);

        String HA2 = MD5.md5(A2);

        String response1 = HA1 + ":" + nonce + ":" + nc + ":" + cnonce + ":" + qop + ":" + HA2;
        String authResponse = MD5.md5(response1);

        // If MD5.md5 yields null, no header is returned and getHeader adds no answer.
        if (authResponse == null) {
            return null;
        }

        String authorization = String.format("Digest username=\"%s\",", APPKEY)
                + String.format("realm=\"%s\",", realm)
                + String.format("nonce=\"%s\",", nonce)
                + String.format("uri=\"%s\",", path)
                + String.format("algorithm=\"%s\",", algorithm)
                + String.format("cnonce=\"%s\",", cnonce)
                + String.format("nc=%s,", nc)
                + String.format("qop=\"%s\",", qop)
                + String.format("response=\"%s\"", authResponse);

        return authorization;
    }

    /**
     * Answers a proxy CONNECT challenge. Unlike the HTTP path, nc is always "00000001", no
     * algorithm is sent, and neither the last* fields nor ncNum are read or changed.
     */
    private String getHttpsAuthHeader(FreeFlowResponse response) {
        if(response == null || response.responseHeaders == null) {
            return null;
        }

        List<String> wwwAuthenticates = response.responseHeaders.get(TCP_RES_HEADER);

        // 类似：请求addr:port
        String addr = null;
        int port = 0;
        if (response.url != null) {
            Uri url = Uri.parse(response.url);
            addr = url.getHost();
            // Uri.getPort() is -1 when the URL has no explicit port; the scheme's default port is
            // then used in A2 and uri.
            port = url.getPort();
            if (port == -1) {
                // Any scheme other than "http" falls back to 443.
                port = "http".equalsIgnoreCase(url.getScheme()) ? 80 : 443;
            }
        }

        String nonce = null;
        String qop = null;
        String realm = null;

        String nc = "00000001";
        String cnonce = MD5.md5(String.valueOf(System.currentTimeMillis() / 1000));

        // When several Proxy-Authenticate values contain "Digest", the last one supplies nonce,
        // qop and realm.
        for (String wwwAuthenticateStr : wwwAuthenticates) {
            if (wwwAuthenticateStr.contains("Digest")) {
                nonce = getHttpValue(wwwAuthenticateStr, "nonce");
                qop = getHttpValue(wwwAuthenticateStr, "qop");
                realm = getHttpValue(wwwAuthenticateStr, "realm");
            }
        }

        String A1 = APPKEY + ":" + realm + ":" + KEY;
        // For example, an https URL to host h with no port gives A2 "CONNECT:h:443", and the same
        // "h:443" appears as uri.
        String A2 = "CONNECT" + ":" + String.format("%s:%d", addr, port);

        String HA1 = MD5.md5(A1);

        String HA2 = MD5.md5(A2);

        String response1 = HA1 + ":" + nonce + ":" + nc + ":" + cnonce + ":" + qop + ":" + HA2;
        String authResponse = MD5.md5(response1);

        if (authResponse == null) {
            return null;
        }

        String authorization = String.format("Digest username=\"%s\",", APPKEY)
                + String.format("realm=\"%s\",", realm)
                + String.format("nonce=\"%s\",", nonce)
                + String.format("uri=\"%s:%d\",", addr, port)
                + String.format("cnonce=\"%s\",", cnonce)
                + String.format("nc=%s,", nc)
                + String.format("qop=\"%s\",", qop)
                + String.format("response=\"%s\"", authResponse);


        return authorization;
    }

    private static String getHttpValue(String message, String name) {
        // Takes the first name="..." match, then strips the quotes. For example, name nonce in
        // `Digest nonce="abc"` gives "abc". An unquoted value such as qop=auth, or an empty pair
        // of quotes, yields null.
        Pattern p = Pattern.compile(name + "=\"[^\"]+\"");
        Matcher m = p.matcher(message);
        if (m.find()) {
            String s = m.group();
            p = Pattern.compile("\"[^\"]+\"");
            m = p.matcher(s);
            if (m.find()) {
                String strName = m.group();
                return strName.substring(1, strName.length() - 1);
            }
        }
        return null;
    }

    /**
     * 获取手机网络类型 0：非代理；1 联通wap跳转模式；2 联通gprs模式动态token代理接入
     */
    public static int getNetType(Context mContext) {
        // Returns TYPE_OTHER when there is no available network, on Wi-Fi, and for non-mobile
        // types. On mobile, an extra-info string that contains "net" after lowercasing gives
        // TYPE_NET. Any other string, or none at all, gives TYPE_WAP.
        ConnectivityManager conn = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mNetworkInfo = conn.getActiveNetworkInfo();
        if (mNetworkInfo == null || !mNetworkInfo.isAvailable()) {
            return TYPE_OTHER;
        }

        int nType = mNetworkInfo.getType();
        if (nType == ConnectivityManager.TYPE_WIFI) {
            // 使用WIFI;
            return TYPE_OTHER;
        }
        if (nType == ConnectivityManager.TYPE_MOBILE) {
            String apName = null;
            if (mNetworkInfo.getExtraInfo() != null) {
                apName = mNetworkInfo.getExtraInfo().toLowerCase();
            }
            if (apName != null && apName.contains("net")) {
                // 联通net模式
                return TYPE_NET;
            } else {
                // 联通WAP跳转
                return TYPE_WAP;
            }
        }

        return TYPE_OTHER;
    }

}
