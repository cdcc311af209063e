package com.yx.paopao.live.im.bean;

/**
 * 等级身份变化IM消息请求实体类
 */
public class LevelChangeBean extends BaseImBean {

    /**
     * 魅力等级
     */
    public int charmLevel;
    /**
     * 魅力等级修改用户的uid
     */
    public long charmUid;

    /**
     * 消费身份
     */
    public int purchaseLevel;
    /**
     * 消费身份修改用户的uid
     */
    public long purchaseUid;

    /**
     * 财富身份等级
     */
    public int richLevel;
    /**
     * 财富身份修改用户的uid
     */
    public long richUid;
}
