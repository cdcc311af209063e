/*
 * Holds a single balance-log entry. Unlike the nested class in RedBagLogListResponse, tradeTime
 * here is a String and toRoomId is a long.
 */
package com.yx.paopao.ta.accompany.http.bean;

import com.yx.framework.repository.http.BaseData;

public class RedBagLogResponse implements BaseData {

    /**
     * diamondAccural : 100
     * tradeTime : 1616381961000
     * toRoomId : 991254
     * typeDesc : 红包收益
     */

    public long diamondAccural;
    public String tradeTime;
    public long toRoomId;
    public String typeDesc;
}
