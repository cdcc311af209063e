/*
 * Collects notification settings through chained setters and turns them into a platform
 * Notification in build(). build() applies some settings to a NotificationCompat builder, then
 * writes others straight onto the built Notification. Because of that, flags, time, sound, views,
 * intents and ticker set afterwards replace what the compat builder produced. Unset icons fall
 * back to ShellConfig icons, and sound on the compat builder is cleared before an optional bundled
 * raw sound is attached. State is kept between calls, so building again yields another
 * notification with the same settings.
 */
package com.yx.paopao.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.yx.paopao.R;
import com.yx.shell.ShellConfig;

public class NotificationBuilder {
    public int mId;
    private PendingIntent mContentIntent;
    private PendingIntent mDeleteIntent;
    /**
     * Only lights come from the system defaults; vibration and sound are set explicitly in
     * build().
     */
    private int mDefaults = Notification.DEFAULT_LIGHTS;
    /**
     * Written over the built notification's flags, so this value, not setAutoCancel, decides the
     * final flags.
     */
    private int mFlag = Notification.FLAG_AUTO_CANCEL;
    private int mSmallIcon;
    private boolean mAutoCancel;
    private String mContentTitle;
    private String mContentText;
    private String mTickerText;
    private Bitmap mLargeBitmap;
    private RemoteViews mContentView;
    private RemoteViews mBigContentView;

    /**
     * On by default, so every notification gets the bundled sound unless setCustomSound(false) is
     * called.
     */
    private boolean bCustomSound = true;

    private Context mContext;

    private boolean bVibrate = true;

    /**
     * Passed to NotificationCompat.Builder; channelId() must be called before build() to take
     * effect.
     */
    private String mChannelId = "ppchannel";

    public NotificationBuilder(Context context, int id) {
        mContext = context;
        mId = id;
    }

    public Notification build() {
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(mContext, mChannelId);
        mBuilder.setPriority(NotificationCompat.PRIORITY_MAX);
        mBuilder.setDefaults(mDefaults);
        // Resource ids are positive, so 0, the unset value, falls back to the shell's small icon.
        if (mSmallIcon > 0)
            mBuilder.setSmallIcon(mSmallIcon);
        else mBuilder.setSmallIcon(ShellConfig.getInstance().getSmallNotificationIcon());
        if (mLargeBitmap != null) {
            mBuilder.setLargeIcon(mLargeBitmap);
        } else {
            // With no bitmap given, the app icon from ShellConfig is decoded from resources on
            // every build.
            mBuilder.setLargeIcon(BitmapFactory.decodeResource(mContext
                    .getResources(), ShellConfig.getInstance().getIcon()));
        }
        // Only true is forwarded; false leaves the builder's default, and the flags assignment
        // below overrides either way.
        if (mAutoCancel) {
            mBuilder.setAutoCancel(mAutoCancel);
        }
        if (!TextUtils.isEmpty(mContentTitle)) {
            mBuilder.setContentTitle(mContentTitle);
        }
        if (!TextUtils.isEmpty(mContentText)) {
            mBuilder.setContentText(mContentText);
        }
        if (bVibrate) {
            // The pattern is delay then vibrate in milliseconds: {0, 100} buzzes 100 ms at once,
            // while {0} has no vibrate segment.
            mBuilder.setVibrate(new long[]{0, 100});
        } else {
            mBuilder.setVibrate(new long[]{0});
        }

        // Sound is cleared here so the only sound is the one assigned to the notification below.
        mBuilder.setSound(null);

        Notification notification = mBuilder.build();
        notification.flags = mFlag;
        // Stamped with the build time, not the time the notification is posted.
        notification.when = System.currentTimeMillis();
        if (bCustomSound) {
            notification.sound = Uri.parse("android.resource://"
                    + mContext.getPackageName() + "/" + R.raw.uxin_notification);
        }

        if (mContentView != null) {
            notification.contentView = mContentView;
        }
        if (mContentIntent != null) {
            notification.contentIntent = mContentIntent;
        }
        if (mDeleteIntent != null) {
            notification.deleteIntent = mDeleteIntent;
        }
        if (mBigContentView != null) {
            // The expanded view is only set on Jelly Bean or newer; older systems get just the
            // normal content view.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                notification.bigContentView = mBigContentView;
            }
        }

        // An empty or null ticker leaves the notification without ticker text.
        if (!TextUtils.isEmpty(mTickerText)) {
            notification.tickerText = mTickerText;
        }

        return notification;
    }

    public NotificationBuilder setContentView(RemoteViews view) {
        mContentView = view;
        return this;
    }

    public NotificationBuilder setBigContentView(RemoteViews view) {
        mBigContentView = view;
        return this;
    }

    public NotificationBuilder setContentIntent(PendingIntent intent) {
        mContentIntent = intent;
        return this;
    }

    public NotificationBuilder setDeleteIntent(PendingIntent intent) {
        mDeleteIntent = intent;
        return this;
    }

    public NotificationBuilder setTickerText(String tickerText) {
        mTickerText = tickerText;
        return this;
    }

    public NotificationBuilder setSmallIcon(int icon) {
        mSmallIcon = icon;
        return this;
    }

    public NotificationBuilder setAutoCancel(boolean cancel) {
        mAutoCancel = cancel;
        return this;
    }

    public NotificationBuilder setContentTitle(String title) {
        mContentTitle = title;
        return this;
    }

    public NotificationBuilder setContentText(String text) {
        mContentText = text;
        return this;
    }

    public NotificationBuilder setFlag(int flag) {
        mFlag = flag;
        return this;
    }

    public NotificationBuilder setDefaults(int defaults) {
        mDefaults = defaults;
        return this;
    }

    public NotificationBuilder setCustomSound(boolean set) {
        bCustomSound = set;
        return this;
    }

    public NotificationBuilder channelId(String id) {
        mChannelId = id;
        return this;
    }

    public NotificationBuilder largeBitmap(Bitmap bitmap) {
        mLargeBitmap = bitmap;
        return this;
    }

    /**
     * true uses the 100 ms pattern in build(); false uses the silent {0} pattern.
     */
    public NotificationBuilder virbrator(boolean flag) {
        bVibrate = flag;
        return this;
    }
}
