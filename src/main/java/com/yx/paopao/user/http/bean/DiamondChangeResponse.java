/*
 * Describes what an exchange of diamonds for golds returns: a reward type, a diamond count and
 * gift details.
 */
package com.yx.paopao.user.http.bean;

import com.yx.framework.repository.http.BaseData;

public class DiamondChangeResponse implements BaseData {

    public String rewardType;
    public int diamondNum;
    public String giftName;
    public String giftIcon;
    public int giftNum;   // 赠送几个礼物
}
