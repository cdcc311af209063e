/*
 * Builds notifications for common push messages; tapping one broadcasts to CommonPushReceiver with
 * the jump mode and the message as extras. Ids come from a counter that starts at 8192 and
 * advances on every read. As a result, each push gets its own PendingIntent request code and its
 * own notification id.
 */
package com.yx.paopao.notification.notify;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;
import com.yx.paopao.notification.NotificationBuilder;
import com.yx.paopao.notification.receiver.CommonPushReceiver;
import com.yx.push.im.entity.message.CommonPushMessage;

import javax.inject.Inject;

public class CommonPushNotification extends BaseNotification {

    public static final String PARAMS_DIRECT_JUMP = "directjump";
    public static final String PARAMS_MESSAGE = "message";

    /**
     * Next id to hand out; the same counter supplies both request codes and notification ids.
     */
    int mNotifyId = 8192;

    @Inject
    public CommonPushNotification(Application context) {
        super(context);
    }

    @Override
    public int getNotificationId() {
        // Post-increment: returns the current value, then advances it. It is called twice per
        // push, for example 8192 for the PendingIntent and then 8193 for the notification.
        return mNotifyId++;
    }

    /**
     * 获取通用推送的通知
     */
    public NotificationBuilder getCommonPushNotification(int directJump, CommonPushMessage commonPushMessage, Bitmap bitmap) {

        Intent intent = new Intent(mContext, CommonPushReceiver.class);
        intent.putExtra("INTENT_NEED_UPLOAD", true);
        intent.putExtra(PARAMS_DIRECT_JUMP, directJump);
        intent.putExtra(PARAMS_MESSAGE, commonPushMessage);

        PendingIntent contentIntent = PendingIntent.getBroadcast(mContext, getNotificationId(), intent, PendingIntent.FLAG_UPDATE_CURRENT);

        // 定义内容，title、text
        String title = "";
        String text = "";

        // With a null message, title and text both stay empty strings. Otherwise a blank title
        // falls back to the app name and a blank text to the empty-content string.
        if(commonPushMessage != null){
            title = commonPushMessage.title;
            text = commonPushMessage.txt;

            if (TextUtils.isEmpty(title)) {
                title = StringUtils.getString(R.string.app_name);
            }

            if (TextUtils.isEmpty(text)) {
                text = StringUtils.getString(R.string.im_message_content_empty);
            }
        }

        return initNotificationBuilder(contentIntent , title , text , bitmap);
    }

    private NotificationBuilder initNotificationBuilder(PendingIntent contentIntent,String title,String text , Bitmap bitmap) {
        NotificationBuilder mBuilder = new NotificationBuilder(mContext, getNotificationId());
        mBuilder.setContentTitle(title);
        mBuilder.setContentText(text);
        mBuilder.setContentIntent(contentIntent);
        mBuilder.largeBitmap(bitmap);
        return mBuilder;
    }

}
