/*
 * Lists the share targets; YxShare only carries WEIXIN and WEIXIN_MONMENT.
 */
package com.share.core;

/**
 * The platforms a share can go to.
 */
public enum SocializeMedia {
    QQ, QZONE, SINA, WEIXIN, WEIXIN_MONMENT
}
