package com.yx.paopao.live.http.bean;

import com.yx.framework.repository.http.BaseData;

import java.util.List;

/**
 * Gift definition from the server; status 0 means on sale, and isCombo 1 means comboList applies.
 */
public class LiveGiftBean implements BaseData {
    public int id;

    public String name;    //    礼物名称

    public String pic;    //    礼物图片(gif图)

    public String icon;    //    礼物图标(png图)

    public int diamond;    //    礼物所需钻石

    public int score;    //    获得积分

    public int type;    //    类型

    public int isCombo;    //    是否支持连击 1:支持

    public List<Integer> comboList;    //    连击配置

    public int status;    //    状态 0:正常 1:下架 2:图片地址不正确

    public long startTime;    //    上架开始时间

    public long endTime;    //    下架时间

    public int hotFlag;    //    需要设置

    public int renqi;    //    增加隐身币

    public int newFlag;    //    是否为新品 1:新品 0:不是新品

    public int expDay;    //    有效期

    public int memberOnly;    //    是否是会员专属 1:会员专属礼物 0:普通礼物

    public int platform;    //    平台 0:全平台 1:陪陪

    /*页面属性,非真实字段*/
    public boolean isSelected;
    public int giftNum;
}
