package com.yx.paopao.live.im.bean;

/**
 * Game invite payload; msg carries a numeric action code as a string, not free text.
 */
public class GameInviteBean extends BaseImBean {
    //    1：接受邀请 跳转游戏内
//    2：拒绝邀请
//    3：发起推送点击 跳转游戏内
    public String msg;
    //    游戏id
    public String gameId;
    public String gameIcon;
    public String gameName;
}
