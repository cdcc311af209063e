/*
 * Produces the ongoing download-progress notification for an update. One Notification and its
 * RemoteViews are built lazily and then reused. getNotification() resets the progress baseline and
 * shows the size-pending title. getNotification(finish, sumSize) refreshes the title and the
 * progress bar, but returns null until at least 100 KB more has arrived since the last refresh.
 */
package com.yx.paopao.notification.notify;

import android.app.Application;
import android.app.Notification;
import android.widget.RemoteViews;

import com.yx.paopao.R;
import com.yx.paopao.notification.NotificationBuilder;
import com.yx.shell.ShellConfig;

import java.math.BigDecimal;

import javax.inject.Inject;

public class UpdateNotification extends BaseNotification {

    private Notification mNotification;
    private RemoteViews mRemoteViews;

    //文件大小MB
    private double mFileSize = 0;
    //上次刷新通知时的已下载大小
    private int mIntervalSize;

    private String mFormatMB = "";
    private String mFormatKB = "";

    @Inject
    public UpdateNotification(Application context) {
        super(context);

        mFormatMB = mContext.getString(R.string.havedownload);
        mFormatKB = mContext.getString(R.string.havedownload1);
    }

    @Override
    public int getNotificationId() {
        return 0x101;
    }

    /**
     * 获取下载大小的通知
     */
    public Notification getNotification() {
        // Resetting the baseline lets the next progress call refresh as soon as 100 KB have been
        // downloaded.
        mIntervalSize = 0;
        Notification notification = initNotification();
        mRemoteViews.setTextViewText(R.id.update_title, mContext.getString(R.string.getSize));
        return notification;
    }

    /**
     * 获取下载的通知
     */
    public Notification getNotification(int finish, int sumSize) {

        int UNIT_100KB = 102400;
        // Throttle example: with mIntervalSize at 200000, finish 250000 returns null, while finish
        // 302400 or more refreshes.
        if (finish - mIntervalSize < UNIT_100KB) {
            return null;
        }

        mIntervalSize = finish;

        int UNIT_1MB = 1048576;
        // Computed only while the value is still 0 or less, so the first total seen is kept. For
        // example, sumSize 5505024 gives 5.2.
        if (mFileSize <= 0) {
            mFileSize = getNumberToDouble(sumSize, UNIT_1MB);
        }

        final String title;
        // Above 1 MB, the downloaded amount is shown in MB with one decimal, so 2621440 gives 2.5.
        // Otherwise it is shown in whole KB, so 512000 / 1024 gives 500.
        if (finish > UNIT_1MB) {
            double d = getNumberToDouble(finish, UNIT_1MB);
            title = String.format(mFormatMB, mFileSize, d);
        } else {
            title = String.format(mFormatKB, mFileSize, (finish / 1024));
        }

        final Notification notification = initNotification();
        mRemoteViews.setTextViewText(R.id.update_title, title);
        // The bar's maximum is the total byte count and its progress is the bytes finished so far.
        mRemoteViews.setProgressBar(R.id.progress_bar, sumSize, finish, false);

        return notification;
    }

    private Notification initNotification() {
        // Built only once; later calls return the same object, and only the shared RemoteViews
        // change.
        if (mNotification == null) {
            mRemoteViews = new RemoteViews(mContext.getPackageName(), R.layout.layout_update_notification);
            mRemoteViews.setProgressBar(R.id.progress_bar, 100, 1, false);
            mRemoteViews.setImageViewResource(R.id.iv_logo, ShellConfig.getInstance().getIcon());

            // 257 equals 0x101, the value getNotificationId returns.
            NotificationBuilder builder = new NotificationBuilder(mContext, 257);
            builder.setCustomSound(false);
            builder.virbrator(false);
            builder.setContentView(mRemoteViews);
            builder.setTickerText(mContext.getString(R.string.text_update_notification));
            builder.setFlag(Notification.FLAG_ONGOING_EVENT);
            builder.channelId("ppchannel_update_new");
            mNotification = builder.build();
        }

        return mNotification;
    }

    private double getNumberToDouble(int s1, int s2) {
        double number = (double) s1 / (double) s2;
        BigDecimal decimal = new BigDecimal(number);
        // ROUND_DOWN truncates toward zero, so 2.56 becomes 2.5, never 2.6.
        decimal = decimal.setScale(1, BigDecimal.ROUND_DOWN);
        return decimal.doubleValue();
    }

}
