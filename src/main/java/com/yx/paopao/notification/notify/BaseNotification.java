/*
 * Holds the Application shared by every notification type, plus a default notification id of 0
 * that subclasses override.
 */
package com.yx.paopao.notification.notify;

import android.app.Application;

public class BaseNotification {

    protected Application mContext;

    public BaseNotification(Application context) {
        this.mContext = context;
    }

    /**
     * 获取通知id
     */
    public int getNotificationId() {
        return 0;
    }
}
