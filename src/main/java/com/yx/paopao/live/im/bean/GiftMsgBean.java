package com.yx.paopao.live.im.bean;

import com.yx.paopao.live.http.bean.OnMicBean;

import java.util.ArrayList;

/**
 * 礼物IM消息(联麦/开播端 发单人/多人)
 * 前端需要处理发送礼物数据的时候再定义具体数据格式.
 */
public class GiftMsgBean extends BaseImBean {
    /**
     * 礼物ID
     */
    public int giftId;
    /**
     * 礼物名称
     */
    public String giftName;
    /**
     * 礼物图片地址
     */
    public String giftPic;
    /**
     * 礼物数量
     */
    public int giftNumber;
    /**
     * 送礼显示在发送方的UI样式：
     *  1展示在线麦用户的麦上，
     *  2展示在指定麦位上，
     *  3展示在礼物列表中.
     */
    public int uiStyle;
    /**
     * IM消息来自的麦位号
     */
    public int fromMicSeq;
    /**
     * 送礼人送给哪些麦位的用户
     * (如果uiStyle 是3：展示在礼物列表中,则只需要发礼物的用户uid，即giftToList第一个就行)
     */
    public ArrayList<OnMicBean> giftToList;

}
