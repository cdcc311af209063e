/*
 * Dagger factory for TcpLoginStateHandler. get() constructs a new instance with the Application
 * from one provider, then injects the TcpManager field inherited from BaseHandler from the other
 * provider.
 */
package com.yx.push.handler;

import android.app.Application;

import com.yx.push.TcpManager;
import com.yx.push.diapatcher.BaseHandler_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TcpLoginStateHandler_Factory implements Factory<TcpLoginStateHandler> {
  private final Provider<Application> contextProvider;
  private final Provider<TcpManager> mTcpManagerProvider;

  public TcpLoginStateHandler_Factory(Provider<Application> contextProvider,
      Provider<TcpManager> mTcpManagerProvider) {
    this.contextProvider = contextProvider;
    this.mTcpManagerProvider = mTcpManagerProvider;
  }

  @Override
  public TcpLoginStateHandler get() {
    return provideInstance(contextProvider, mTcpManagerProvider);
  }

  public static TcpLoginStateHandler provideInstance(Provider<Application> contextProvider,
      Provider<TcpManager> mTcpManagerProvider) {
    // mTcpManager is assigned only after the constructor returns, so it must not be used from the
    // constructor.
    TcpLoginStateHandler instance = new TcpLoginStateHandler(contextProvider.get());
    BaseHandler_MembersInjector.injectMTcpManager(instance, mTcpManagerProvider.get());
    return instance;
  }

  public static TcpLoginStateHandler_Factory create(Provider<Application> contextProvider,
      Provider<TcpManager> mTcpManagerProvider) {
    return new TcpLoginStateHandler_Factory(contextProvider, mTcpManagerProvider);
  }

  /**
   * Skips field injection, so mTcpManager stays unassigned unless injected afterwards.
   */
  public static TcpLoginStateHandler newTcpLoginStateHandler(Application context) {
    return new TcpLoginStateHandler(context);
  }
}
