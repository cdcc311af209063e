/*
 * Dagger factory that builds a NotifyManager in two steps: the Application goes to the
 * constructor, then the four notification helpers are set on its fields through
 * NotifyManager_MembersInjector's static methods. The providers are held from creation and queried
 * anew on every get, so whether helpers are shared depends on the providers passed in.
 */
package com.yx.paopao.notification;

import android.app.Application;

import com.yx.paopao.notification.notify.CommonPushNotification;
import com.yx.paopao.notification.notify.LiveNotification;
import com.yx.paopao.notification.notify.MessageNotification;
import com.yx.paopao.notification.notify.UpdateNotification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotifyManager_Factory implements Factory<NotifyManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<MessageNotification> mMessageNotificationProvider;

  private final Provider<UpdateNotification> mUpdateNotificationProvider;

  private final Provider<CommonPushNotification> mCommonPushNotificationProvider;

  private final Provider<LiveNotification> mLiveNotificationProvider;

  /**
   * Only stores the providers; nothing is resolved until get is called.
   */
  public NotifyManager_Factory(
      Provider<Application> applicationProvider,
      Provider<MessageNotification> mMessageNotificationProvider,
      Provider<UpdateNotification> mUpdateNotificationProvider,
      Provider<CommonPushNotification> mCommonPushNotificationProvider,
      Provider<LiveNotification> mLiveNotificationProvider) {
    this.applicationProvider = applicationProvider;
    this.mMessageNotificationProvider = mMessageNotificationProvider;
    this.mUpdateNotificationProvider = mUpdateNotificationProvider;
    this.mCommonPushNotificationProvider = mCommonPushNotificationProvider;
    this.mLiveNotificationProvider = mLiveNotificationProvider;
  }

  @Override
  public NotifyManager get() {
    // Builds a new NotifyManager on each call; this class caches nothing.
    return provideInstance(
        applicationProvider,
        mMessageNotificationProvider,
        mUpdateNotificationProvider,
        mCommonPushNotificationProvider,
        mLiveNotificationProvider);
  }

  public static NotifyManager provideInstance(
      Provider<Application> applicationProvider,
      Provider<MessageNotification> mMessageNotificationProvider,
      Provider<UpdateNotification> mUpdateNotificationProvider,
      Provider<CommonPushNotification> mCommonPushNotificationProvider,
      Provider<LiveNotification> mLiveNotificationProvider) {
    // Constructor injection has to come first because the field setters need the instance; the
    // helpers are then read from their providers in the order listed.
    NotifyManager instance = new NotifyManager(applicationProvider.get());
    NotifyManager_MembersInjector.injectMMessageNotification(instance, mMessageNotificationProvider.get());
    NotifyManager_MembersInjector.injectMUpdateNotification(instance, mUpdateNotificationProvider.get());
    NotifyManager_MembersInjector.injectMCommonPushNotification(instance, mCommonPushNotificationProvider.get());
    NotifyManager_MembersInjector.injectMLiveNotification(instance, mLiveNotificationProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; it likewise resolves nothing.
   */
  public static NotifyManager_Factory create(
      Provider<Application> applicationProvider,
      Provider<MessageNotification> mMessageNotificationProvider,
      Provider<UpdateNotification> mUpdateNotificationProvider,
      Provider<CommonPushNotification> mCommonPushNotificationProvider,
      Provider<LiveNotification> mLiveNotificationProvider) {
    return new NotifyManager_Factory(
        applicationProvider,
        mMessageNotificationProvider,
        mUpdateNotificationProvider,
        mCommonPushNotificationProvider,
        mLiveNotificationProvider);
  }

  /**
   * Builds with the Application only; the four helper fields stay null until they are injected
   * separately.
   */
  public static NotifyManager newNotifyManager(Application application) {
    return new NotifyManager(application);
  }
}
