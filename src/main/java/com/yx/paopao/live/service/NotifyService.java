/*
 * Runs a started service that shows a foreground notification for the current live room. On each
 * start command it reads the room title, anchor name, room id and anchor head image from
 * LiveDataManager. It then loads the image as a square, center-cropped, rounded bitmap through the
 * app image loader and calls notifyLive with that bitmap, or with null if loading fails.
 * notifyLive builds the notification through the app's notify manager and moves the service to the
 * foreground. Binding is not supported.
 */
package com.yx.paopao.live.service;

import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.main.imageloader.glide.ImageConfigImpl;
import com.yx.framework.main.imageloader.glide.transformers.GlideRoundCornersTransform;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.live.manager.LiveDataManager;

public class NotifyService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // These values are read once here and captured by the callbacks, so a later change in
        // LiveDataManager does not reach this notification.
        String roomTitle = LiveDataManager.getInstance().getRoomTitle();
        String anchorName = LiveDataManager.getInstance().getAnchorNickName();
        long roomId = LiveDataManager.getInstance().getRoomId();

        String cover = LiveDataManager.getInstance().getAnchorHead();
        // The target below is size by size pixels from one dimension resource, so the cover is
        // requested as a square.
        int size = ScreenUtil.getDimenPixel(R.dimen.dimen_live_notify_cover_size);

        //加载通知封面图
        PaoPaoApplication.get().getMainComponent().imageLoader().loadImage(PaoPaoApplication.get(),
                ImageConfigImpl.builder()
                .url(cover)
                .centerCrop()
                .transformation(new GlideRoundCornersTransform(4, 0))
                .simpleTarget(new SimpleTarget<BitmapDrawable>(size, size) {
                    @Override
                    public void onResourceReady(@NonNull BitmapDrawable resource, @Nullable Transition<? super BitmapDrawable> transition) {
                        if (resource != null) {
                            notifyLive(resource.getBitmap(), roomTitle, anchorName, roomId);
                        } else {
                            notifyLive(null, roomTitle, anchorName, roomId);
                        }
                    }

                    // A failed load still shows the notification, only without a cover.
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        notifyLive(null, roomTitle, anchorName, roomId);
                    }
                }).build());

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * 显示通知栏
     */
    private void notifyLive(Bitmap bitmap, String roomTitle, String name, long roomId) {
        Notification note = PaoPaoApplication.getInstance().getNotifyManager().getLiveNotification(bitmap, roomTitle, name, roomId);
        // Each start uses the same id 259, so a repeated start replaces the earlier notification
        // instead of adding a second one.
        startForeground(259, note);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
