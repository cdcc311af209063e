/*
 * Central holder of the app's HTTP endpoints: fixed page URLs as constants, plus methods that
 * build the API base URL and fetch the terms and privacy links. Debug builds point the API at a
 * fixed host, while other builds, and both page links, take their values from the ShellConfig
 * singleton.
 */
package com.yx.paopao.http;

import com.yx.paopao.app.PBuild;
import com.yx.shell.ShellConfig;

public class Api {

    public static final String PLATFORM = "android";

    public static final int APPID = 200;

    /**
     * Path segment appended to every base URL from getUrl(). Because it has a leading slash, the
     * host string is expected without a trailing one.
     */
    private static final String VERSION = "/v1/";

    private static final String DEBUG_URL = "http://203.0.113.10:8889";
    private static final String RELEASE_URL = "https://api.app.example";



    /**
     * 获取微信用户信息的 基本URL
     */
    public static final String GET_WX_USER_INFO_URL = "https://api.weixin.qq.com/";
    /**
     *用户服务条款的 url
     */
    public static final String USER_TERMS_OF_SERVICE = "https://h5.app.example/web/app/agreement.html";
    /**
     *用户隐私政策 url
     */
    public static final String USER_PRIVACY_SERVICE = "https://h5.app.example/web/app/service_2.html";


    /**
     * 宠物房创建指南的url
     */
    public static final String PP_H5_BACKYARD_GUIDE_URL = "https://h5.app.example/web/app/backyard_rule.html";
    public static final String PP_H5_BACKYARD_SHARE_DOWN_LOAD_URL = "https://h5.app.example/web/app/download_new/download_lm.html";


    /**
     * 家族创建指南 url
     * */
    public static final String PP_H5_FAMILY_GUIDE_URL = "https://h5.app.example/web/app/family_manual.html";

    /**
     * 直播间其他投诉入口的url
     */
    public static final String PP_H5_LIVE_OTHER_REPORT_URL = "http://www.12318.gov.cn/12318/fillpage.do";

    /**
     * 充值页入口url
     */
    public static final String PP_H5_PAY_URL_DEBUG = "http://test.h5.example/web/app/pay/index.html";
    public static final String PP_H5_PAY_URL_RELEASE = "https://h5.app.example/web/app/pay/index.html";

    /**
     *获取域名前缀（"http://host:port" + /v1/）
     */
    public static String getUrl() {
        // In a debug build the result is DEBUG_URL followed by "/v1/", and the ShellConfig value
        // is ignored.
        if (PBuild.DEBUG) {
            return DEBUG_URL + VERSION;
        }
        return ShellConfig.getInstance().getApiUrl() + VERSION;
    }

    /**
     * @return 服务条款
     */
    public static String getServiceUrl(){
        return ShellConfig.getInstance().getTermsOfService();
    }

    /**
     * Like getServiceUrl(), this is read from ShellConfig on each call, whatever the build type.
     */
    public static String getPrivacyUrl(){
        return ShellConfig.getInstance().getUserPrivacyUrl();
    }
}
