/*
 * Extends BaseImBean with a minute count, an isAddTime int, and realStartTime and serverTime
 * values.
 */
package com.yx.paopao.ta.accompany.http.bean;

import com.yx.paopao.live.im.bean.BaseImBean;

public class TabanTimeCountBean extends BaseImBean {
    public int minute;
    public int isAddTime;
    public long realStartTime;
    public long serverTime;
}
