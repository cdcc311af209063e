/*
 * Holds the app ids and keys per platform, made immutable through Builder and given to
 * YxShare.config. YxShare reads only getWxAppId; the Sina and QQ values are stored for the
 * platforms it reports as not installed.
 */
package com.share.core;

import android.content.Context;

/**
 * The platforms' app credentials for YxShare.
 */
public class YxShareConfiguration {
    private final Context context;
    private final String sinaAppKey;
    private final String sinaRedirectUrl;
    private final String sinaScope;
    private final String qqAppId;
    private final String wxAppId;

    /**
     * Copies the builder's fields, so later builder calls do not change a configuration that has
     * already been built.
     */
    private YxShareConfiguration(Builder builder) {
        context = builder.context;
        sinaAppKey = builder.sinaAppKey;
        sinaRedirectUrl = builder.sinaRedirectUrl;
        sinaScope = builder.sinaScope;
        qqAppId = builder.qqAppId;
        wxAppId = builder.wxAppId;
    }

    public Context getContext() {
        return context;
    }

    public String getSinaAppKey() {
        return sinaAppKey;
    }

    public String getQqAppId() {
        return qqAppId;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public static class Builder {
        private final Context context;
        private String sinaAppKey;
        private String sinaRedirectUrl;
        private String sinaScope;
        private String qqAppId;
        private String wxAppId;

        public Builder(Context context) {
            // Stores the application context; a null context throws here.
            this.context = context.getApplicationContext();
        }

        /**
         * Sets all three Sina values together; calling it again replaces them.
         */
        public Builder sina(String appKey, String redirectUrl, String scope) {
            sinaAppKey = appKey;
            sinaRedirectUrl = redirectUrl;
            sinaScope = scope;
            return this;
        }

        public Builder qq(String appId) {
            qqAppId = appId;
            return this;
        }

        public Builder weixin(String appId) {
            wxAppId = appId;
            return this;
        }

        /**
         * Unset ids stay null; YxShare treats a null WeChat id as not configured.
         */
        public YxShareConfiguration build() {
            return new YxShareConfiguration(this);
        }
    }
}
