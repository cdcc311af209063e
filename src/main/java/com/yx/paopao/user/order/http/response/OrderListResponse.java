/*
 * A paged list of orders: dataTotal, pageNo and pageSize sit beside a list of OrderListItem
 * entries. Each entry carries goods, quantity, payment and timing fields, a StatusType, and a
 * nested UserResp profile.
 */
package com.yx.paopao.user.order.http.response;

import com.yx.framework.repository.http.BaseData;
import com.yx.paopaobase.util.StatusType;

import java.util.ArrayList;

public class OrderListResponse implements BaseData
{
    public int dataTotal;
    public int pageNo;
    public int pageSize;
    public ArrayList<OrderListItem> data;

    /**
     * One entry in data; orderTime and remainTime arrive as strings, not as parsed times, and
     * payMoney is an int.
     */
    public static class OrderListItem implements BaseData
    {
        public String goodPic;
        public long goodsId;
        public String goodsName;
        public String goodsUnit;
        public int nums;
        public String orderId;
        public int orderStatus;
        public String orderTime;
        public int payMoney;
        public String payType;
        public String remainTime;
        public String remarks;
        public StatusType status;
        public UserResp userResp;

        /**
         * The user profile nested in each entry; gender is a String here, while the anchor
         * responses use an int gender.
         */
        public static class UserResp implements BaseData
        {
            public String birthday;
            public String gender;
            public String headPortraitUrl;
            public String nickname;
            public int uid;
        }
    }
}
