/*
 * Models one page of a live-category listing: its items plus pageNo, pageSize and totalCnt. Each
 * item holds a type code, a user part, a room part and a paid flag.
 */
package com.yx.paopao.main.find.entity;

import com.yx.framework.common.utils.CommonUtils;
import com.yx.framework.repository.http.BaseData;
import com.yx.paopao.live.http.bean.LiveRoomBean;
import com.yx.paopao.live.http.bean.LiveUserBean;

import java.util.List;

public class LiveCategoryListResponse implements BaseData {


    /**
     * data : [{"dataType":1,"userResp":{},"roomResp":{}}]
     * pageNo : 1
     * pageSize : 20
     * totalCnt : 1
     */

    public List<LiveCategoryBean> data;
    public int pageNo;
    public int pageSize;
    public int totalCnt;

    /**
     * One listing entry; it may carry a user part, a room part or both, next to its dataType code.
     */
    public static class LiveCategoryBean implements BaseData {

        /**
         * dataType : 1
         * userResp : {}
         * roomResp : {}
         */

        public int dataType;
        public LiveUserBean userResp;
        public LiveRoomBean roomResp;
        //是否门票付费
        public boolean paid;

        /**
         * Equality looks only at userResp and roomResp through CommonUtils.equals, so two entries
         * with the same user and room match even if dataType or paid differ. The getClass check
         * keeps a subclass instance from ever equalling this type.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            LiveCategoryBean that = (LiveCategoryBean) o;
            return CommonUtils.equals(userResp, that.userResp)
                    && CommonUtils.equals(roomResp, that.roomResp);
        }
    }


}
