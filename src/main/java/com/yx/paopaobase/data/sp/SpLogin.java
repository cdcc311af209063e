package com.yx.paopaobase.data.sp;

/**
 * 存储用户登录相关的信息
 */

public interface SpLogin {
    /**
     * sp存储文件
     */
    String FILE_NAME = "login";

    /**
     * 本地登录信息
     */
    String KEY_LOGIN_INFO = "key_login_info";

    /**
     * 登录对象
     */
    String KEY_USER_INFO = "key_user_info";

    /**
     * 当前房间ID
     */
    String KEY_ROOM_ID = "key_room_id";

    /**
     * 最新一次IM房间ID
     */
    String KEY_IM_ROOM_ID = "key_im_room_id";

    /**
     * 更新检测时间
     */
    String KEY_UPDATE_CHECK_TIME = "KEY_UPDATE_CHECK_TIME";

    /**
     * 是否需要审核用户资料
     */
    String KEY_USER_NEED_COMPLETE_INFO = "KEY_USER_NEED_COMPLETE_INFO";

    /**
     * 审核用户资料返回结果
     */
    String KEY_AUDIT_USER_RESPONSE = "KEY_AUDIT_USER_RESPONSE";


    /**
     * 钱包信息
     */
    String KEY_USER_WALLET_INFO = "KEY_USER_WALLET_INFO";


    /**
     * 青春模式
     */
    String KEY_USER_YOUTH_MODEL = "KEY_USER_YOUTH_MODEL";
}
