/*
 * One priced skill: a name, a double price and an int goodsId.
 */
package com.yx.paopao.user.order.http.response;

import com.yx.framework.repository.http.BaseData;

public class UserSkillList implements BaseData
{
    public String name;
    public double price;
    public int goodsId;
}
