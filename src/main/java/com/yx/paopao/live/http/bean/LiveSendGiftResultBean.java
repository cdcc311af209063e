/*
 * Result of sending a gift: the quantity, the diamonds left, the chosen gift and the target mic
 * seats.
 */
package com.yx.paopao.live.http.bean;

import com.yx.framework.repository.http.BaseData;

import java.util.ArrayList;

public class LiveSendGiftResultBean implements BaseData {
    public int giftNum;

    public int remainDiamond;

    public LiveGiftBean selectGiftBean;

    public ArrayList<OnMicBean> toMicBeans;
}
