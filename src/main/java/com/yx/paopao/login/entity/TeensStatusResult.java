/*
 * Carries the two int flags returned by the teen-mode status query.
 */
package com.yx.paopao.login.entity;

import com.yx.framework.repository.http.BaseData;

public class TeensStatusResult implements BaseData {

    public int isTeensOpen;
    public int isSetPwd;
}
