/*
 * Pairs a gift quantity with the text that describes it.
 */
package com.yx.paopao.live.http.bean;

import com.yx.framework.repository.http.BaseData;

public class LiveGiftNumberListBean implements BaseData {
    public String giftNumberDesc;
    public int giftNumber;
}
