/*
 * Reports wallet binding state: whether a pay password and a phone are set, the Alipay phone, and
 * the bound Alipay account.
 */
package com.yx.paopao.user.http.bean;

import com.yx.framework.repository.http.BaseData;

public class WalletBindInfoResponse implements BaseData {

    public boolean hasPayPwd;
    public boolean hasBindPhone;
    public String alipayPhone;
    public AlipayAccount payAccount;

    public static class AlipayAccount implements BaseData {

        public long uid;
        public String alipayAccount; // 支付宝账号
        public String realName;
        public String idCard;
    }
}
