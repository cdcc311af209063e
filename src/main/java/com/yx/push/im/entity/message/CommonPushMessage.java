package com.yx.push.im.entity.message;

/**
 * Push payload; roomId is the room to jump to, and it is a long here.
 */
public class CommonPushMessage  extends BaseMessage {

    public String icon; //图标
    public String title; //标题
    public String txt; //文字
    public String url; //内容，跳转目标
    public long roomId; //跳转房间id

}
