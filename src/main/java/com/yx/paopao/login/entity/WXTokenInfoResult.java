/*
 * Holds the WeChat token reply: tokeninfo is a single string, and TokenInfoData is a separate
 * shape for the token fields.
 */
package com.yx.paopao.login.entity;

import android.text.TextUtils;

import com.yx.framework.repository.http.BaseData;

public class WXTokenInfoResult implements BaseData {
    public String tokeninfo;

    public static final class TokenInfoData implements BaseData {
        public String access_token;
        public String expires_in;
        public String openid;
        public String scope;
        public int errcode;
        public String errmsg;

        /**
         * Counts as an error whenever access_token or openid is null or empty, even if errcode is
         * 0.
         */
        public boolean isError() {
            return TextUtils.isEmpty(access_token) || TextUtils.isEmpty(openid);
        }
    }
}
