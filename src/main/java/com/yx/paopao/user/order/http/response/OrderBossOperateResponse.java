/*
 * Response body holding an order id and an integer order status, with a toString that prints both
 * fields and puts the id in single quotes.
 */
package com.yx.paopao.user.order.http.response;

import com.yx.framework.repository.http.BaseData;

public class OrderBossOperateResponse implements BaseData
{
    public String orderId;
    public int orderStatus;

    @Override
    public String toString()
    {
        return "OrderBossOperateResponse{" +
                "orderId='" + orderId + '\'' +
                ", orderStatus=" + orderStatus +
                '}';
    }
}
