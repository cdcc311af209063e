/*
 * Produces RealtimeMessageHandler objects in two steps: construct with the Application, then set
 * the TcpManager field through BaseHandler_MembersInjector. Each get() resolves both providers
 * again and returns a new handler. That means each handler carries its own listener list unless
 * the scope keeps a single instance.
 */
package com.yx.push.handler;

import android.app.Application;

import com.yx.push.TcpManager;
import com.yx.push.diapatcher.BaseHandler_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealtimeMessageHandler_Factory implements Factory<RealtimeMessageHandler> {
  private final Provider<Application> applicationProvider;

  private final Provider<TcpManager> mTcpManagerProvider;

  public RealtimeMessageHandler_Factory(Provider<Application> applicationProvider, Provider<TcpManager> mTcpManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.mTcpManagerProvider = mTcpManagerProvider;
  }

  @Override
  public RealtimeMessageHandler get() {
    return provideInstance(applicationProvider, mTcpManagerProvider);
  }

  public static RealtimeMessageHandler provideInstance(Provider<Application> applicationProvider, Provider<TcpManager> mTcpManagerProvider) {
    RealtimeMessageHandler instance = new RealtimeMessageHandler(applicationProvider.get());
    BaseHandler_MembersInjector.injectMTcpManager(instance, mTcpManagerProvider.get());
    return instance;
  }

  public static RealtimeMessageHandler_Factory create(Provider<Application> applicationProvider, Provider<TcpManager> mTcpManagerProvider) {
    return new RealtimeMessageHandler_Factory(applicationProvider, mTcpManagerProvider);
  }

  /**
   * Builds the handler from the Application only. Its mTcpManager stays unset until it is injected
   * elsewhere, for instance with RealtimeMessageHandler_MembersInjector.
   */
  public static RealtimeMessageHandler newRealtimeMessageHandler(Application application) {
    return new RealtimeMessageHandler(application);
  }
}
