/*
 * Carries several integer switch values and a list of banner tags. Each tag's identity is defined
 * by its name and id only.
 */
package com.yx.paopao.main.find.entity;

import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.repository.http.BaseData;

import java.util.List;

/**
 * @class describe 设置信息
 */

public class SystemSettingResponse implements BaseData {

    /**
     * openEggs : 0
     * newOpenEggs : 0
     * yushouSwitch : 1
     * logoutSwitch : 1
     * diceSwitch : 0
     */

    public int openEggs;
    public int newOpenEggs;
    public int yushouSwitch;
    public int logoutSwitch;
    public int diceSwitch;
    public List<LiveCategoryTag> bannerTagList;


    /**
     * A banner tag with id, name, type and url, all held as strings.
     */
    public static class LiveCategoryTag implements BaseData {

        /**
         * id : 0
         * name : string
         * type : 0
         * url : string
         */

        public String id;
        public String name;
        public String type;
        public String url;

        /**
         * A tag made by this constructor starts with a non-null id; name, type and url stay null
         * until assigned.
         */
        public LiveCategoryTag() {
            id = "";
        }

        /**
         * Tags are equal when name and id both match, so two tags that differ only in type or url
         * count as the same tag.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            LiveCategoryTag that = (LiveCategoryTag) o;
            return CommonUtils.equals(name, that.name)
                    && CommonUtils.equals(id, that.id);
        }
    }
}
