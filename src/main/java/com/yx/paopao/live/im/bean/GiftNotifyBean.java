package com.yx.paopao.live.im.bean;

import com.yx.framework.repository.http.BaseData;

/**
 * 送礼物通知
 */
public class GiftNotifyBean implements BaseData {

    /**
     * 房间id
     */
    public long roomId;

    // 是否全团广播
    public int noticeAll;

    /**
     * 送礼物人名字
     */
    public String fromName;

    /**
     * 收礼物人名字
     */
    public String toName;

    /**
     * 送礼物人名字头像
     */
    public String fromHeadpic;

    /**
     * 收礼物人名字头像
     */
    public String toHeadpic;

    /**
     * 礼物图片
     */
    public String giftIcon;

    /**
     * 礼物名字
     */
    public String giftName;
    /**
     * 礼物数量
     */
    public int giftNum;

}
