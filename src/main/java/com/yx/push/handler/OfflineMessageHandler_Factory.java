/*
 * Builds OfflineMessageHandler objects by calling the constructor with the Application and then
 * setting the TcpManager field through BaseHandler_MembersInjector. Each get() resolves both
 * providers and returns a new instance. The static queue and relay thread inside the class stay
 * shared across all such instances.
 */
package com.yx.push.handler;

import android.app.Application;

import com.yx.push.TcpManager;
import com.yx.push.diapatcher.BaseHandler_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfflineMessageHandler_Factory implements Factory<OfflineMessageHandler> {
  private final Provider<Application> applicationProvider;

  private final Provider<TcpManager> mTcpManagerProvider;

  public OfflineMessageHandler_Factory(Provider<Application> applicationProvider, Provider<TcpManager> mTcpManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.mTcpManagerProvider = mTcpManagerProvider;
  }

  @Override
  public OfflineMessageHandler get() {
    return provideInstance(applicationProvider, mTcpManagerProvider);
  }

  public static OfflineMessageHandler provideInstance(Provider<Application> applicationProvider, Provider<TcpManager> mTcpManagerProvider) {
    OfflineMessageHandler instance = new OfflineMessageHandler(applicationProvider.get());
    BaseHandler_MembersInjector.injectMTcpManager(instance, mTcpManagerProvider.get());
    return instance;
  }

  public static OfflineMessageHandler_Factory create(Provider<Application> applicationProvider, Provider<TcpManager> mTcpManagerProvider) {
    return new OfflineMessageHandler_Factory(applicationProvider, mTcpManagerProvider);
  }

  /**
   * Creates the handler from the Application alone; mTcpManager remains unset until it is injected
   * by other means, such as OfflineMessageHandler_MembersInjector.
   */
  public static OfflineMessageHandler newOfflineMessageHandler(Application application) {
    return new OfflineMessageHandler(application);
  }
}
