/*
 * Wraps a list of SkillCategory; toString embeds the list's own string, so each element prints
 * through SkillCategory.toString, and a null list prints as list=null.
 */
package com.yx.paopao.user.order.http.response;

import com.yx.framework.repository.http.BaseData;

import java.util.ArrayList;

public class SkillCategoryList implements BaseData
{
    public ArrayList<SkillCategory> list;

    @Override
    public String toString()
    {
        return "SkillCategoryList{" +
                "list=" + list +
                '}';
    }
}
