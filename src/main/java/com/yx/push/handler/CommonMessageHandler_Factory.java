/*
 * Creates CommonMessageHandler objects. The constructor receives the provided Application, and
 * BaseHandler_MembersInjector then puts the TcpManager from the second provider into the handler's
 * field. No instance is kept, so every get() returns a new handler.
 */
package com.yx.push.handler;

import android.app.Application;

import com.yx.push.TcpManager;
import com.yx.push.diapatcher.BaseHandler_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonMessageHandler_Factory implements Factory<CommonMessageHandler> {
  private final Provider<Application> applicationProvider;

  private final Provider<TcpManager> mTcpManagerProvider;

  public CommonMessageHandler_Factory(Provider<Application> applicationProvider, Provider<TcpManager> mTcpManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.mTcpManagerProvider = mTcpManagerProvider;
  }

  @Override
  public CommonMessageHandler get() {
    return provideInstance(applicationProvider, mTcpManagerProvider);
  }

  public static CommonMessageHandler provideInstance(Provider<Application> applicationProvider, Provider<TcpManager> mTcpManagerProvider) {
    // The object is constructed first and injected afterwards, so the TcpManager field is still
    // unset while the constructor runs.
    CommonMessageHandler instance = new CommonMessageHandler(applicationProvider.get());
    BaseHandler_MembersInjector.injectMTcpManager(instance, mTcpManagerProvider.get());
    return instance;
  }

  public static CommonMessageHandler_Factory create(Provider<Application> applicationProvider, Provider<TcpManager> mTcpManagerProvider) {
    return new CommonMessageHandler_Factory(applicationProvider, mTcpManagerProvider);
  }

  /**
   * Calls the constructor alone and leaves the TcpManager field untouched.
   */
  public static CommonMessageHandler newCommonMessageHandler(Application application) {
    return new CommonMessageHandler(application);
  }
}
