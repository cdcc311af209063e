/*
 * Shared notification action suffixes, per-category notification ids and a global permission-check
 * flag.
 */
package com.yx.paopao.notification;

public class NotifyConstant {
    public static final String ACTION_MULTI_NOTIFICATION_JUMP = ".action.messagenotifymultijump";
    public static final String ACTION_SINGLE_NOTIFICATION_JUMP = ".action.messagenotifysinglejump";
    /**
     * Each category has its own id, so posting with one of these ids replaces only the earlier
     * notification of that category.
     */
    public static final int SYSTEM_MESSAGE_NOTIFCATION_ID = 4096;//系统消息
    public static final int MESSAGE_NOTIFICATION_ID = 256;//私信
    public static final int COMMON_PUSH_NOTIFY_ID = 8192;//通用通知
    public static final int UPDATE_NOTIFY_ID = 257;//升级
    public static final int LIVE_NOTIFY_ID = 259;//开播

    // 是否需要检查通知权限
    public static boolean isNeedCheckNotifyPermission = true;
}
