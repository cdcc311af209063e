/*
 * Carries an account type, an app id and a signature string as response data.
 */
package com.yx.paopao.live.http.bean;

import com.yx.framework.repository.http.BaseData;

public class TxSignBean implements BaseData {
    public String txAccountType;

    public String txAppId;

    public String txSign;
}
