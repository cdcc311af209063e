/*
 * Pairs an id with a name; toString prints the id bare and the name quoted, for example
 * SkillCategory{id=3, name='x'}.
 */
package com.yx.paopao.user.order.http.response;

import com.yx.framework.repository.http.BaseData;

public class SkillCategory implements BaseData
{
    public int id;
    public String name;

    @Override
    public String toString()
    {
        return "SkillCategory{" +
                "id=" + id +
                ", name='" + name + '\'' +
                '}';
    }
}
