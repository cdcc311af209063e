/*
 * Response model for the weekly hot family list; its Family type is also the family field of the
 * detail response.
 */
package com.yx.paopao.family.bean;

import com.yx.framework.repository.http.BaseData;

import java.util.List;

public class WeekHotFamilyListResult implements BaseData {
    public List<Family> familyList;
    public int displayType;

    public class Family implements BaseData {
        /**
         * activeUids and hotValue are boxed, so an absent value stays null; read them through the
         * getters, which return 0 in that case.
         */
        public Long activeUids;
        public String background;
        public String cover;
        public int gap;
        public int id;
        public int memberCount;
        public String name;
        public int status;
        public String thumbnail;
        public long totalTransDiamond;
        private Long hotValue;

        /**
         * The ternary returns 0 before unboxing, so a null field never throws here.
         */
        public long getActiveUids() {
            return activeUids == null ? 0 : activeUids;
        }

        public long getHotValue() {
            return hotValue == null ? 0 : hotValue;
        }
    }


}
