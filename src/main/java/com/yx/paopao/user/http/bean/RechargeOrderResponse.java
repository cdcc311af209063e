/*
 * Result of a recharge purchase request: an order id, the uid, gwmsg, and commit and callback
 * URLs.
 */
package com.yx.paopao.user.http.bean;

import com.yx.framework.repository.http.BaseData;

public class RechargeOrderResponse implements BaseData {

    public String orderid;
    public String gwmsg;
    public String commitUrl;
    public long uid;
    public String callbackUrl;
}
