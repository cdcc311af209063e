package com.yx.paopaobase.data.sp;

/**
 * SP
 * 存储用户相关的信息
 */
public interface SpUser {
    /**
     * sp存储文件
     */
    String FILE_NAME = "user";

    /**
     * 用户黑名单
     */
    String USER_BLACK_LIST = "USER_BLACK_LIST";

    /**
     * 用户搜索历史
     */
    String USER_SEARCH_HISTORY = "USER_SEARCH_HISTORY";

    /**
     * 粉丝列表上次时间的key
     */
    String FANS_LIST_LAST_TIME_KEY = "FANS_LIST_LAST_TIME_KEY";

    /**
     * 语音直播中发送的语音消息状态的key
     */
    String VOICE_STATUS = "VOICE_STATUS";

    /**
     * 用户消息提醒的key前缀
     */
    String USER_MESSAGE_REMINDER = "USER_MESSAGE_REMINDER_";

    /**
     * 摇一摇打开状态
     */
    String SHAKE_STATUS = "SHAKE_STATUS";

    /**
     * 关联我的未读消息数
     */
    String KEY_LINK_ME_UID = "KEY_LINK_ME_UID";

    /**
     * 新人推荐弹窗记录码
     */
    String KEY_NEW_USER_RECOMMEND_DIALOG = "key_new_user_recommend_dialog";

}
