/*
 * Holds the login response fields that LoginUserManager stores as JSON under key_login_info and
 * reads for uid, phone and password state.
 */
package com.yx.paopaobase.data.login;

import com.yx.framework.repository.http.BaseData;

public class LoginInfo implements BaseData {
    public long uid;
    public String ssid;
    public String regtime;
    public String bphone;
    public int first;
    public String phone;
    public String invitedby;
    public int hasPwd;
    public String ext;
    public String im_ssid;
    public int invitedFlag;//是否已填写邀请码
}
