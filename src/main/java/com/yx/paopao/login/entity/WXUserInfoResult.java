/*
 * Holds the WeChat profile returned by getWxUserInfo; isError marks it unusable unless both openid
 * and unionid are non-empty.
 */
package com.yx.paopao.login.entity;

import android.text.TextUtils;

import com.yx.framework.repository.http.BaseData;

public class WXUserInfoResult implements BaseData {
    public String openid;
    public String nickname;
    public String sex;
    public String headimgurl;

    public String unionid;

    private boolean error;

    public boolean isError() {
        return TextUtils.isEmpty(openid) || TextUtils.isEmpty(unionid);
    }
}
