/*
 * Single flag telling whether the queried uid is a super-admin account.
 */
package com.yx.paopao.user.http.bean;

import com.yx.framework.repository.http.BaseData;

public class SuperAccountResponse implements BaseData {

    public boolean isSuperAccount;
}
