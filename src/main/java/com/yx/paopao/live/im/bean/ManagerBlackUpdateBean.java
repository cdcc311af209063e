package com.yx.paopao.live.im.bean;

/**
 * 管理员/黑名单增减IM消息请求实体类
 */
public class ManagerBlackUpdateBean extends BaseImBean {

    /**
     * 操作类型：
     *  0-取消管理员；
     *  1-设置管理员；
     *  2-移出黑名单；
     *  3-拉入黑名单
     */
    public int actionType;
    /**
     * 操作用户id
     */
    public long opUid;

    /**
     * 刷新类型：
     *  0 移除黑名单
     *  1 加入黑名单
     */
    public int refreshType;

}
