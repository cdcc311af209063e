/*
 * Builds the notification for a live room; tapping it broadcasts to LiveNotifyReceiver with the
 * room id. It uses the fixed id 0x103 both as the PendingIntent request code and as the
 * notification id, so a newer live notification takes the place of an older one.
 */
package com.yx.paopao.notification.notify;

import android.app.Application;
import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;

import com.yx.framework.common.utils.StringUtils;
import com.yx.paopao.R;
import com.yx.paopao.notification.NotificationBuilder;
import com.yx.paopao.notification.receiver.LiveNotifyReceiver;

import javax.inject.Inject;

public class LiveNotification extends BaseNotification {

    @Inject
    public LiveNotification(Application context) {
        super(context);
    }

    @Override
    public int getNotificationId() {
        return 0x103;
    }

    /**
     * 获取直播的通知
     */
    public Notification getLiveNotification(Bitmap bitmap, String content, String ticker, long roomId) {

        Intent intent = new Intent(mContext, LiveNotifyReceiver.class);

        intent.putExtra("roomId", roomId);

        // The request code and receiver are the same on every call. FLAG_UPDATE_CURRENT therefore
        // reuses the existing PendingIntent and replaces its roomId extra with the latest value.
        PendingIntent contentIntent = PendingIntent.getBroadcast(mContext, getNotificationId(), intent, PendingIntent
                .FLAG_UPDATE_CURRENT);

        NotificationBuilder mBuilder = new NotificationBuilder(mContext, getNotificationId());

        // The caller's content becomes the title, while the text and ticker both use the fixed
        // live notification string.
        mBuilder.setContentTitle(content);

        mBuilder.setContentText(StringUtils.getString(R.string.live_notification_text));

        mBuilder.setTickerText(StringUtils.getString(R.string.live_notification_text));

        mBuilder.setContentIntent(contentIntent);

        mBuilder.largeBitmap(bitmap);

        mBuilder.setFlag(98);

        mBuilder.channelId("ppchannel_silence");

        //去掉提示音
        mBuilder.setCustomSound(false);

        return mBuilder.build();
    }
}
