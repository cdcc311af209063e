/*
 * Routes the app's notifications to the system NotificationManager. Chat messages, server pushes,
 * update progress and live-room notifications are each built by an injected helper. They are then
 * posted through the private notify method, which on Android O and later first registers the
 * channel that the id calls for. The helpers are injected as fields after the constructor runs, so
 * every public instance method except cancel relies on field injection having finished. The static
 * members stand apart from the instance: they test whether the user allows notifications, partly
 * through a reflective AppOpsManager check, and can open the system settings page where
 * notifications are turned on.
 */
package com.yx.paopao.notification;

import android.app.AppOpsManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.yx.framework.common.utils.JSONUtils;
import com.yx.framework.common.utils.ScreenUtil;
import com.yx.framework.common.utils.StringUtils;
import com.yx.framework.common.utils.log.PLog;
import com.yx.framework.main.imageloader.glide.ImageConfigImpl;
import com.yx.framework.main.imageloader.glide.transformers.GlideRoundCornersTransform;
import com.yx.paopao.R;
import com.yx.paopao.app.PaoPaoApplication;
import com.yx.paopao.live.constants.LiveConstant;
import com.yx.paopao.notification.notify.CommonPushNotification;
import com.yx.paopao.notification.notify.LiveNotification;
import com.yx.paopao.notification.notify.MessageNotification;
import com.yx.paopao.notification.notify.UpdateNotification;
import com.yx.paopao.ta.accompany.manager.TabanRoomDataManager;
import com.yx.push.im.INotifyInterface;
import com.yx.push.im.entity.ImMessage;
import com.yx.push.im.entity.message.CommonPushMessage;
import com.yx.ui.dialog.CardMessageDialog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.inject.Inject;

public class NotifyManager implements INotifyInterface {

	/**
	 * Channel ids used on Android O and later. NOTIFICATION_CHANNEL gets sound and vibration. The
	 * _SILENCE channel is made mute for live notifications, _UPDATE_NEW is made mute for id 257,
	 * and _UPDATE is only ever deleted here.
	 */
	public static final String NOTIFICATION_CHANNEL = "ppchannel";
	public static final String NOTIFICATION_CHANNEL_SILENCE = "ppchannel_silence";
	public static final String NOTIFICATION_CHANNEL_UPDATE = "ppchannel_update";
	public static final String NOTIFICATION_CHANNEL_UPDATE_NEW = "ppchannel_update_new";
	/**
	 * Obtained once in the constructor; every post, cancel and channel call in the instance goes
	 * through it.
	 */
	private NotificationManager mNotificationManager;
	/**
	 * Used only to build the package part of the custom sound URI in notify.
	 */
	private Application mApllication;

	/**
	 * Filled after construction by field injection and null until then, so an instance made with
	 * the constructor alone cannot post messages.
	 */
	@Inject
	MessageNotification mMessageNotification;
	@Inject
    UpdateNotification mUpdateNotification;
	@Inject
	CommonPushNotification mCommonPushNotification;
	@Inject
    LiveNotification mLiveNotification;

	@Inject
	public NotifyManager(Application application) {
		mApllication = application;
		mNotificationManager =
				(NotificationManager) mApllication.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	/**
	 * 消息通知展示，同时注意清理通知内容
	 */
	@Override
	public void notifyImMessage(boolean inchat, ImMessage message, String currentUid) {
		// Example: inchat true and message.uid equal to currentUid marks the chat already on
		// screen; message.uid must be non-null here or equals throws.
		boolean isInSamePersonChat = false;
		if (inchat && message.uid.equals(currentUid)) {
			isInSamePersonChat = true;
		}
		boolean isBackground =
				PaoPaoApplication.getInstance().getLifecycleComponent().appManager().getBackground();
		// && binds tighter than ||, so this reads as (not that chat and no live room and no Taban
		// room activity open) or app in background. Example: same chat in foreground posts
		// nothing, while the same chat with the app in background still posts.
		if (!isInSamePersonChat && !LiveConstant.isLiveActivityExist
				&& !TabanRoomDataManager.getInstance().isTabanRoomActivityExist() || isBackground) {
			NotificationBuilder builder =
					mMessageNotification.getImMessageNotification(message);
			// A null builder means the helper produced nothing, and nothing is posted.
			if (null != builder) {
				notify(builder.mId, builder.build());
			}
		}
	}

	@Override
	public void notifyCommonPush(int directJump,String msg) {
		// Parsing, image loading and posting all run later on the main thread; the caller returns
		// at once.
		PaoPaoApplication.postInMainThread(new Runnable() {
			@Override
			public void run() {
				// An empty msg or a null parse result posts nothing.
				if (!TextUtils.isEmpty(msg)) {
					final CommonPushMessage pushMessage =
							JSONUtils.fromJson(msg, CommonPushMessage.class);
					if (null != pushMessage) {
						if (!TextUtils.isEmpty(pushMessage.icon)) {
							// The icon is loaded as a square of this dimension in pixels,
							// centre-cropped and corner-rounded before it reaches the
							// notification.
							int size = ScreenUtil.getDimenPixel(R.dimen.dimen_live_notify_cover_size);
							PaoPaoApplication.get().getMainComponent().imageLoader().loadImage(PaoPaoApplication.get(), ImageConfigImpl
									.builder()
									.url(pushMessage.icon)
									.centerCrop()
									.transformation(new GlideRoundCornersTransform(4,0))
									.simpleTarget(new SimpleTarget<BitmapDrawable>(size,size) {
												@Override
												public void onResourceReady(@NonNull BitmapDrawable resource, @Nullable Transition<? super BitmapDrawable> transition) {
													// Both branches post the push; only the bitmap
													// handed over differs.
													if (null != resource){
														notifyCommonPush(directJump, pushMessage, resource.getBitmap());
													}else{
														notifyCommonPush(directJump, pushMessage, null);
													}
												}

												@Override
												public void onLoadFailed(@Nullable Drawable errorDrawable) {
													// A failed icon load still posts the push, just
													// without a bitmap.
													notifyCommonPush(directJump, pushMessage, null);
												}
											}).build());
						}else{
							notifyCommonPush(directJump,pushMessage,null);
						}
					}
				}
			}
		});

	}

	/**
	 * Shared sink for the icon and no-icon paths; bitmap may be null.
	 */
	private void notifyCommonPush(int directJump,CommonPushMessage message ,Bitmap bitmap) {
		NotificationBuilder builder = mCommonPushNotification.getCommonPushNotification(directJump,message ,bitmap);
		if (null != builder) {
			notify(builder.mId, builder.build());
		}
	}

    /** 版本升级准备通知 */
    public void notifyUpdateInner() {
		// Deletes any channel registered under NOTIFICATION_CHANNEL_UPDATE; notify itself files id
		// 257 under NOTIFICATION_CHANNEL_UPDATE_NEW.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			mNotificationManager.deleteNotificationChannel(NOTIFICATION_CHANNEL_UPDATE);
		}
        Notification notification = mUpdateNotification.getNotification();
        if (null != notification) {
            notify(mUpdateNotification.getNotificationId(), notification);
        }
    }

    /** 版本升级下载通知 */
    public void notifyUpdateInner(int progress, int length) {
        // Called repeatedly during a download; posting under the same id replaces the earlier
        // notification, so the progress updates in place rather than stacking.
        Notification notification = mUpdateNotification.getNotification(progress, length);
        if (null != notification) {
            notify(mUpdateNotification.getNotificationId(), notification);
        }
    }

	/** 取消消息通知 */
	public void cancelImMessage(String targetId) {
		// Removes the system notification for that conversation first, then lets the helper clear
		// its own state and the stored items for targetId.
		cancel(mMessageNotification.getNotificationId(targetId));
		mMessageNotification.cancelNotification();
		mMessageNotification.removeMessageNotificationItems(targetId);
	}

    /**
     * Only builds and returns the notification; posting is left to the caller. The silence channel
     * is created first so that it exists when the notification is shown on O and later.
     */
    public  Notification getLiveNotification(Bitmap cover, String title,String name,long notifyId){
        createLiveNotificationChannel();
        return  mLiveNotification.getLiveNotification(cover,title,name,notifyId);
    }

    /** 取消版本升级通知 */
    public void cancelUpdateInner() {
        cancel(mUpdateNotification.getNotificationId());
    }

	/** 创建对应渠道后发送通知 */
	private void notify(int id, Notification notification) {
		// Ids of zero or below and null notifications are logged and dropped, so a helper
		// returning id 0 posts nothing.
		if ((id > 0) && (null != notification)) {
			// Channels are re-created on every post, but creating a channel whose id already
			// exists keeps the sound and vibration it was first given. Edits to these settings
			// therefore take effect only for a channel not yet created.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				// 版本升级通知channel
				if (id == 257) {
					NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_UPDATE_NEW,
							StringUtils.getString(R.string.text_update_notification), NotificationManager.IMPORTANCE_HIGH);
					channel.enableLights(false);
					channel.setShowBadge(false);
					//静音，禁止震动，
					channel.enableVibration(false);
					// Vibration disabled, a zero pattern and a null sound together keep this
					// channel silent even at high importance.
					channel.setVibrationPattern(new long[]{0});
					channel.setSound(null, null);
					mNotificationManager.createNotificationChannel(channel);
				} else {
					// 普通通知channel
					NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL,
							StringUtils.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
					channel.enableLights(true);
					channel.setShowBadge(true);
					//自定义提示音，振动
					channel.enableVibration(true);
					// Pattern {0, 100} means start at once and vibrate for 100 ms.
					channel.setVibrationPattern(new long[]{0, 100});
					// The sound is a raw resource, addressed by its integer id in an
					// android.resource URI under this app's package.
					channel.setSound(Uri.parse("android.resource://" + mApllication.getPackageName() + "/" + R.raw.uxin_notification),
							Notification.AUDIO_ATTRIBUTES_DEFAULT);
					mNotificationManager.createNotificationChannel(channel);
				}
			}
			// Below O there are no channels, so the notification is posted directly.
			mNotificationManager.notify(id, notification);
		} else {
			PLog.logImMessages("notification param error");
		}
	}

	/** 取消通知 */
	public void cancel(int id) {
		// Any id may be passed, including one never posted; that call changes nothing.
		mNotificationManager.cancel(id);
	}

	/**创建通知渠道*/
	private void createLiveNotificationChannel() {
		// Same mute settings as the update channel, but under NOTIFICATION_CHANNEL_SILENCE; below
		// O nothing is done.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_SILENCE,
					StringUtils.getString(R.string.notify_silence),
					NotificationManager.IMPORTANCE_HIGH);
			channel.enableLights(false);
			channel.setShowBadge(false);
			//静音，禁止震动
			channel.enableVibration(false);
			channel.setVibrationPattern(new long[]{0});
			channel.setSound(null , null);
			mNotificationManager.createNotificationChannel(channel);
		}
	}

	public static void checkNotificationPermission(Context context) {
		// The dialog appears only when notifications are off, and context has to be one that can
		// show a dialog, such as an Activity; the positive button opens the settings page.
		if (!isNotificationEnabled(context)) {
			CardMessageDialog messageDialog = new CardMessageDialog(context);
			messageDialog.setCardImage(R.drawable.popup_notify_permission).setMessage(StringUtils.getString(R.string.text_notify_tip))
					.setPositiveText(StringUtils.getString(R.string.dialog_setting))
					.setNegativeText(StringUtils.getString(R.string.dialog_cancel))
					.setPositiveListener(v -> {
						toNotificationSetting(context);
					}).show();
		}
	}


	/**
	 * 通过反射调用 AppOpsManager 的隐藏方法 checkOpNoThrow 与隐藏字段 OP_POST_NOTIFICATION 判断通知权限。
	 *
	 * @return 是否开启通知栏权限
	 */
	public static boolean isNotificationEnabled(Context context) {
		// On O and later, a user who turned off all of the app's notifications yields
		// IMPORTANCE_NONE, which is answered at once without reflection.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
				&& ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getImportance()
				== NotificationManager.IMPORTANCE_NONE) {
			return false;
		}
		String CHECK_OP_NO_THROW = "checkOpNoThrow";
		String OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION";

		AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
		ApplicationInfo appInfo = context.getApplicationInfo();
		String pkg = context.getApplicationContext().getPackageName();
		int uid = appInfo.uid;

		Class appOpsClass = null;
		try {
			appOpsClass = Class.forName(AppOpsManager.class.getName());
			Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_NO_THROW, Integer.TYPE, Integer.TYPE, String.class);
			Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION);

			// The argument to Field.get is ignored because the field is static.
			int value = (int) opPostNotificationValue.get(Integer.class);
			// Any mode other than MODE_ALLOWED counts as disabled.
			return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
		} catch (Exception e) {
			// Any reflection failure, such as a missing method or field, is printed and ends in
			// false, so the caller then treats notifications as disabled.
			e.printStackTrace();
		}
		return false;
	}

	public static void toNotificationSetting(Context context) {

		Intent intent = new Intent();
		// API 19 opens the app details screen with a package: URI and no extra flag; the other
		// branches add FLAG_ACTIVITY_NEW_TASK.
		if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
			intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
			intent.addCategory(Intent.CATEGORY_DEFAULT);
			intent.setData(Uri.parse("package:" + context.getPackageName()));
		} else {
			// FLAG_ACTIVITY_NEW_TASK lets startActivity run from a non-Activity context such as
			// the Application.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
				intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
				intent.setData(Uri.fromParts("package", context.getPackageName(), null));
			} else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
				intent.setAction(Intent.ACTION_VIEW);
				intent.setClassName("com.android.settings",
						"com.android.setting.InstalledAppDetails");
				intent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
			}
		}

		context.startActivity(intent);
	}
}
