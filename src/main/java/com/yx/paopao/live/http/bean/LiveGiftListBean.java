/*
 * Holds the gift list as an ArrayList of LiveGiftBean entries.
 */
package com.yx.paopao.live.http.bean;

import com.yx.framework.repository.http.BaseData;

import java.util.ArrayList;

public class LiveGiftListBean implements BaseData {
    public ArrayList<LiveGiftBean> list;

}
