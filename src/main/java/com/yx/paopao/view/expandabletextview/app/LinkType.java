package com.yx.paopao.view.expandabletextview.app;

/**
 * Kinds of link text, with SELF for a custom link or mention.
 */
public enum LinkType {
    LINK_TYPE,//链接文字
    MENTION_TYPE,//用户昵称
    SELF//自定义Link_Mention类型
}
