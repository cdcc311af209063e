/*
 * Injects the TcpManager into an instance of any ResponseMessageHandler subclass, through the
 * shared BaseHandler_MembersInjector. The provider is resolved each time injectMembers is called,
 * not when the injector is built.
 */
package com.yx.push.handler;

import com.yx.push.TcpManager;
import com.yx.push.diapatcher.BaseHandler_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResponseMessageHandler_MembersInjector implements MembersInjector<ResponseMessageHandler> {
  private final Provider<TcpManager> mTcpManagerProvider;

  public ResponseMessageHandler_MembersInjector(Provider<TcpManager> mTcpManagerProvider) {
    this.mTcpManagerProvider = mTcpManagerProvider;
  }

  public static MembersInjector<ResponseMessageHandler> create(Provider<TcpManager> mTcpManagerProvider) {
    return new ResponseMessageHandler_MembersInjector(mTcpManagerProvider);
  }

  @Override
  public void injectMembers(ResponseMessageHandler instance) {
    BaseHandler_MembersInjector.injectMTcpManager(instance, mTcpManagerProvider.get());
  }
}
