/*
 * Builds a NotifyComponent from a NotifyModule and fills a NotifyManager's four notification
 * fields. The Builder must receive a module before build(). initialize then wraps the module's
 * Application provider so that it is read once and reused. Every inject call constructs fresh
 * MessageNotification, UpdateNotification, CommonPushNotification and LiveNotification objects
 * from that Application.
 */
package com.yx.paopao.notification.di;

import android.app.Application;

import com.yx.paopao.notification.NotifyManager;
import com.yx.paopao.notification.NotifyManager_MembersInjector;
import com.yx.paopao.notification.notify.CommonPushNotification;
import com.yx.paopao.notification.notify.LiveNotification;
import com.yx.paopao.notification.notify.MessageNotification;
import com.yx.paopao.notification.notify.UpdateNotification;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNotifyComponent implements NotifyComponent {
  private Provider<Application> provideApplicationProvider;

  private DaggerNotifyComponent(Builder builder) {

    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MessageNotification getMessageNotification() {
    return new MessageNotification(provideApplicationProvider.get());
  }

  private UpdateNotification getUpdateNotification() {
    return new UpdateNotification(provideApplicationProvider.get());
  }

  private CommonPushNotification getCommonPushNotification() {
    return new CommonPushNotification(provideApplicationProvider.get());
  }

  private LiveNotification getLiveNotification() {
    return new LiveNotification(provideApplicationProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck caches the first value it gets, so provideApplication runs at most once per
    // component, which matches its singleton scope.
    this.provideApplicationProvider =
        DoubleCheck.provider(NotifyModule_ProvideApplicationFactory.create(builder.notifyModule));
  }

  @Override
  public void inject(NotifyManager manager) {
    injectNotifyManager(manager);
  }

  /**
   * Each call builds new notification objects. State such as the message cache or the push id
   * counter therefore belongs to the manager injected in that call and is not shared across inject
   * calls.
   */
  private NotifyManager injectNotifyManager(NotifyManager instance) {
    NotifyManager_MembersInjector.injectMMessageNotification(instance, getMessageNotification());
    NotifyManager_MembersInjector.injectMUpdateNotification(instance, getUpdateNotification());
    NotifyManager_MembersInjector.injectMCommonPushNotification(instance, getCommonPushNotification());
    NotifyManager_MembersInjector.injectMLiveNotification(instance, getLiveNotification());
    return instance;
  }

  public static final class Builder {
    private NotifyModule notifyModule;

    private Builder() {}

    public NotifyComponent build() {
      // Refuses to build without a module, and the exception message names the module class.
      if (notifyModule == null) {
        throw new IllegalStateException(NotifyModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerNotifyComponent(this);
    }

    public Builder notifyModule(NotifyModule notifyModule) {
      // A null module is rejected here by checkNotNull, so build() only finds null when this
      // setter was never called.
      this.notifyModule = Preconditions.checkNotNull(notifyModule);
      return this;
    }
  }
}
