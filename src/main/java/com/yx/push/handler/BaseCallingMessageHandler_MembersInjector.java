/*
 * Supplies a BaseCallingMessageHandler instance with its TcpManager, taken from a provider,
 * through the Dagger MembersInjector interface.
 */
package com.yx.push.handler;

import com.yx.push.TcpManager;
import com.yx.push.diapatcher.BaseHandler_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCallingMessageHandler_MembersInjector implements MembersInjector<BaseCallingMessageHandler> {
  private final Provider<TcpManager> mTcpManagerProvider;

  public BaseCallingMessageHandler_MembersInjector(Provider<TcpManager> mTcpManagerProvider) {
    this.mTcpManagerProvider = mTcpManagerProvider;
  }

  public static MembersInjector<BaseCallingMessageHandler> create(Provider<TcpManager> mTcpManagerProvider) {
    return new BaseCallingMessageHandler_MembersInjector(mTcpManagerProvider);
  }

  @Override
  public void injectMembers(BaseCallingMessageHandler instance) {
    // Delegates to the base handler's injector, which sets mTcpManager, the field that
    // sendCallback and the TCP callbacks rely on.
    BaseHandler_MembersInjector.injectMTcpManager(instance, mTcpManagerProvider.get());
  }
}
