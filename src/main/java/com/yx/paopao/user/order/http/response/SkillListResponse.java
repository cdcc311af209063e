/*
 * Wraps a list of SkillList entries in the list field.
 */
package com.yx.paopao.user.order.http.response;

import com.yx.framework.repository.http.BaseData;

import java.util.ArrayList;

public class SkillListResponse implements BaseData
{
    public ArrayList<SkillList> list;

}
