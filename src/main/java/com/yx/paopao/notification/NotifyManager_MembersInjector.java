/*
 * Dagger members injector for NotifyManager's four package-private helper fields. injectMembers
 * pulls one instance from each provider and assigns it. Each static inject method performs a
 * single assignment, and NotifyManager_Factory also calls them after the constructor. The
 * assignments write the fields directly, which is possible only because this class shares their
 * package.
 */
package com.yx.paopao.notification;

import com.yx.paopao.notification.notify.CommonPushNotification;
import com.yx.paopao.notification.notify.LiveNotification;
import com.yx.paopao.notification.notify.MessageNotification;
import com.yx.paopao.notification.notify.UpdateNotification;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotifyManager_MembersInjector implements MembersInjector<NotifyManager> {
	private final Provider<MessageNotification> mMessageNotificationProvider;

	private final Provider<UpdateNotification> mUpdateNotificationProvider;

	private final Provider<CommonPushNotification> mCommonPushNotificationProvider;

	private final Provider<LiveNotification> mLiveNotificationProvider;

	/**
	 * Stores the providers; values are fetched only when injectMembers runs.
	 */
	public NotifyManager_MembersInjector(
			Provider<MessageNotification> mMessageNotificationProvider,
			Provider<UpdateNotification> mUpdateNotificationProvider,
			Provider<CommonPushNotification> mCommonPushNotificationProvider,
			Provider<LiveNotification> mLiveNotificationProvider) {
		this.mMessageNotificationProvider = mMessageNotificationProvider;
		this.mUpdateNotificationProvider = mUpdateNotificationProvider;
		this.mCommonPushNotificationProvider = mCommonPushNotificationProvider;
		this.mLiveNotificationProvider = mLiveNotificationProvider;
	}

	public static MembersInjector<NotifyManager> create(
			Provider<MessageNotification> mMessageNotificationProvider,
			Provider<UpdateNotification> mUpdateNotificationProvider,
			Provider<CommonPushNotification> mCommonPushNotificationProvider,
			Provider<LiveNotification> mLiveNotificationProvider) {
		return new NotifyManager_MembersInjector(
				mMessageNotificationProvider,
				mUpdateNotificationProvider,
				mCommonPushNotificationProvider,
				mLiveNotificationProvider);
	}

	@Override
	public void injectMembers(NotifyManager instance) {
		// Every call asks each provider again, so injecting the same NotifyManager twice may
		// replace its helpers with new objects, depending on the providers' scope.
		injectMMessageNotification(instance, mMessageNotificationProvider.get());
		injectMUpdateNotification(instance, mUpdateNotificationProvider.get());
		injectMCommonPushNotification(instance, mCommonPushNotificationProvider.get());
		injectMLiveNotification(instance, mLiveNotificationProvider.get());
	}

	/**
	 * Writes the field with no null check; a null passed here leaves the NotifyManager methods
	 * that use this helper to throw NullPointerException.
	 */
	public static void injectMMessageNotification(
			NotifyManager instance, MessageNotification mMessageNotification) {
		instance.mMessageNotification = mMessageNotification;
	}

	public static void injectMUpdateNotification(
			NotifyManager instance, UpdateNotification mUpdateNotification) {
		instance.mUpdateNotification = mUpdateNotification;
	}

	public static void injectMCommonPushNotification(
			NotifyManager instance, CommonPushNotification mCommonPushNotification) {
		instance.mCommonPushNotification = mCommonPushNotification;
	}

	public static void injectMLiveNotification(
			NotifyManager instance, LiveNotification mLiveNotification) {
		instance.mLiveNotification = mLiveNotification;
	}
}
