// Stand-in for the Ximalaya open SDK's com.ximalaya.ting.android.opensdk.httputil.Config (SDK not served): the
// HTTP client settings a free-flow proxy provider hands out.
package com.ximalaya.ting.android.opensdk.httputil;

public class Config {
    public boolean useProxy;
    public String proxyHost;
    public int proxyPort;
    public int httpsProxyPort;
    public int connectionTimeOut;
    public int readTimeOut;
    public int writeTimeOut;
    public int mobileNetworkType;
}
