/*
 * Carries the uid and im_ssid returned by the refreshToken call.
 */
package com.yx.paopao.login.entity;

import com.yx.framework.repository.http.BaseData;

public class AcResult implements BaseData {

    public String uid;

    public String im_ssid;

}
