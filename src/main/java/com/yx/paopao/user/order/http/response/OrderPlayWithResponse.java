/*
 * Response body holding an order id, an integer status, a payment result string and a code string.
 */
package com.yx.paopao.user.order.http.response;

import com.yx.framework.repository.http.BaseData;

public class OrderPlayWithResponse implements BaseData
{
    public String orderId;
    public int orderStatus;
    public String payResultStr;
    public String code;

}
