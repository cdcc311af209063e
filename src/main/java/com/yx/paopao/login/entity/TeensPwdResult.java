/*
 * Holds the reply to setting the teen-mode password: open flag, pwd and uid.
 */
package com.yx.paopao.login.entity;

import com.yx.framework.repository.http.BaseData;

public class TeensPwdResult implements BaseData {
    public int isTeensOpen;
    public String pwd;
    public int uid;
}
