/*
 * Wraps balanceLogList, a list of the nested RedBagLogResponse, not the top-level class of the
 * same name in this package.
 */
package com.yx.paopao.ta.accompany.http.bean;

import com.yx.framework.repository.http.BaseData;

import java.util.ArrayList;

public class RedBagLogListResponse implements BaseData {


    public ArrayList<RedBagLogResponse> balanceLogList;

    public static class RedBagLogResponse implements BaseData {
        /**
         * diamondAccural : 100
         * tradeTime : 1616381961000
         * toRoomId : 991254
         * typeDesc : 红包收益
         */

        public long diamondAccural;
        /**
         * Unlike in the top-level class, tradeTime here is a long and toRoomId is a String.
         */
        public long tradeTime;
        public String toRoomId;
        public String typeDesc;
    }
}
