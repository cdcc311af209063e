/*
 * Response body holding an order id and an integer order status.
 */
package com.yx.paopao.user.order.http.response;

import com.yx.framework.repository.http.BaseData;

public class OrderBackOperateResponse implements BaseData
{
    public String orderId;
    public int orderStatus;

}
