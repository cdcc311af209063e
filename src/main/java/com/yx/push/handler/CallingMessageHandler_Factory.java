/*
 * Builds CallingMessageHandler instances for the injector. provideInstance constructs one with the
 * Application from its provider, then sets its TcpManager field through
 * BaseHandler_MembersInjector. Each get() makes a new object and asks both providers once.
 */
package com.yx.push.handler;

import android.app.Application;

import com.yx.push.TcpManager;
import com.yx.push.diapatcher.BaseHandler_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CallingMessageHandler_Factory implements Factory<CallingMessageHandler> {
  private final Provider<Application> applicationProvider;

  private final Provider<TcpManager> mTcpManagerProvider;

  public CallingMessageHandler_Factory(Provider<Application> applicationProvider, Provider<TcpManager> mTcpManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.mTcpManagerProvider = mTcpManagerProvider;
  }

  @Override
  public CallingMessageHandler get() {
    return provideInstance(applicationProvider, mTcpManagerProvider);
  }

  public static CallingMessageHandler provideInstance(Provider<Application> applicationProvider, Provider<TcpManager> mTcpManagerProvider) {
    CallingMessageHandler instance = new CallingMessageHandler(applicationProvider.get());
    // The TcpManager is set only after the constructor returns, so the constructor and anything it
    // starts cannot see it yet.
    BaseHandler_MembersInjector.injectMTcpManager(instance, mTcpManagerProvider.get());
    return instance;
  }

  public static CallingMessageHandler_Factory create(Provider<Application> applicationProvider, Provider<TcpManager> mTcpManagerProvider) {
    return new CallingMessageHandler_Factory(applicationProvider, mTcpManagerProvider);
  }

  /**
   * Calls the constructor alone and does not set the TcpManager field.
   */
  public static CallingMessageHandler newCallingMessageHandler(Application application) {
    return new CallingMessageHandler(application);
  }
}
