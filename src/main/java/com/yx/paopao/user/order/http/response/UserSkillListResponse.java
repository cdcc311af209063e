/*
 * Wraps a list of UserSkillResponse entries, each with a name, picture, unit, goodsId and an int
 * price.
 */
package com.yx.paopao.user.order.http.response;

import com.yx.framework.repository.http.BaseData;

import java.util.ArrayList;

public class UserSkillListResponse implements BaseData
{
    public ArrayList<UserSkillResponse> list;

    /**
     * This is an inner, non-static class, and its price is an int, while UserSkillList uses a
     * double.
     */
    public class UserSkillResponse implements BaseData
    {

        public String name;
        public int price;
        public String pic;
        public int goodsId;
        public String unit;
    }
}
