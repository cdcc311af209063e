package com.yx.paopao.http.global;

/**
 * 服务器错误码定义
 */
public interface ServerError {
    /**
     * token失效
     */
    public static final int TOKEN_INVALID = 10;

    /**
     * 被禁止登录
     */
    public static final int USER_DEVICE_FORBID_LOGIN = 27493;
}
