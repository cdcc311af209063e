/*
 * Dagger factory that builds ServerPushMessageHandler in two steps. It first calls the constructor
 * with the Application from one provider, then injects the TcpManager field declared on
 * BaseHandler from the second provider. Each call to get() creates a new instance.
 */
package com.yx.push.handler;

import android.app.Application;

import com.yx.push.TcpManager;
import com.yx.push.diapatcher.BaseHandler_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerPushMessageHandler_Factory implements Factory<ServerPushMessageHandler> {
  private final Provider<Application> applicationProvider;
  private final Provider<TcpManager> mTcpManagerProvider;

  public ServerPushMessageHandler_Factory(Provider<Application> applicationProvider,
      Provider<TcpManager> mTcpManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.mTcpManagerProvider = mTcpManagerProvider;
  }

  @Override
  public ServerPushMessageHandler get() {
    return provideInstance(applicationProvider, mTcpManagerProvider);
  }

  public static ServerPushMessageHandler provideInstance(Provider<Application> applicationProvider,
      Provider<TcpManager> mTcpManagerProvider) {
    // The constructor runs before field injection, so mTcpManager is not yet assigned while the
    // constructor body executes.
    ServerPushMessageHandler instance = new ServerPushMessageHandler(applicationProvider.get());
    BaseHandler_MembersInjector.injectMTcpManager(instance, mTcpManagerProvider.get());
    return instance;
  }

  public static ServerPushMessageHandler_Factory create(Provider<Application> applicationProvider,
      Provider<TcpManager> mTcpManagerProvider) {
    return new ServerPushMessageHandler_Factory(applicationProvider, mTcpManagerProvider);
  }

  /**
   * Only calls the constructor and does not inject mTcpManager, so a caller that uses this path
   * must inject the field separately.
   */
  public static ServerPushMessageHandler newServerPushMessageHandler(Application application) {
    return new ServerPushMessageHandler(application);
  }
}
