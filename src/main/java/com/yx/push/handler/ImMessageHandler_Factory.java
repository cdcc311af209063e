/*
 * Builds ImMessageHandler objects in two steps. First the constructor receives the Application,
 * then the TcpManager field is set through BaseHandler_MembersInjector. Both providers are
 * resolved again on every get(), so each call returns a new handler with both dependencies in
 * place.
 */
package com.yx.push.handler;

import android.app.Application;

import com.yx.push.TcpManager;
import com.yx.push.diapatcher.BaseHandler_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImMessageHandler_Factory implements Factory<ImMessageHandler> {
  private final Provider<Application> applicationProvider;

  private final Provider<TcpManager> mTcpManagerProvider;

  public ImMessageHandler_Factory(Provider<Application> applicationProvider, Provider<TcpManager> mTcpManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.mTcpManagerProvider = mTcpManagerProvider;
  }

  @Override
  public ImMessageHandler get() {
    return provideInstance(applicationProvider, mTcpManagerProvider);
  }

  public static ImMessageHandler provideInstance(Provider<Application> applicationProvider, Provider<TcpManager> mTcpManagerProvider) {
    ImMessageHandler instance = new ImMessageHandler(applicationProvider.get());
    BaseHandler_MembersInjector.injectMTcpManager(instance, mTcpManagerProvider.get());
    return instance;
  }

  public static ImMessageHandler_Factory create(Provider<Application> applicationProvider, Provider<TcpManager> mTcpManagerProvider) {
    return new ImMessageHandler_Factory(applicationProvider, mTcpManagerProvider);
  }

  /**
   * Constructs with the Application only and leaves mTcpManager unset, so a caller using this path
   * must inject the TcpManager separately, for example through ImMessageHandler_MembersInjector.
   */
  public static ImMessageHandler newImMessageHandler(Application application) {
    return new ImMessageHandler(application);
  }
}
