/*
 * Holds a single skill entry rather than a list: an id, a name, a picture string and a category
 * name.
 */
package com.yx.paopao.user.order.http.response;

import com.yx.framework.repository.http.BaseData;

public class SkillList implements BaseData
{
    public int id;
    public String name;
    public String pic;
    public String categoryName;
}
