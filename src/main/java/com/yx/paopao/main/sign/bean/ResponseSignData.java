/*
 * Sign data response holding the list of per-day entries and the entry for the current day.
 */
package com.yx.paopao.main.sign.bean;

import com.yx.framework.repository.http.BaseData;

import java.util.ArrayList;

public class ResponseSignData implements BaseData {
    public ArrayList<SignBean> info;
    public SignBean currentDay;
}
