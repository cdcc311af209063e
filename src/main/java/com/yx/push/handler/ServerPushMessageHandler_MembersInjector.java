/*
 * Fills in the dependencies of an existing ServerPushMessageHandler. Its only injected field is
 * the TcpManager declared on BaseHandler, so it delegates to BaseHandler's injector.
 */
package com.yx.push.handler;

import com.yx.push.TcpManager;
import com.yx.push.diapatcher.BaseHandler_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServerPushMessageHandler_MembersInjector
    implements MembersInjector<ServerPushMessageHandler> {
  private final Provider<TcpManager> mTcpManagerProvider;

  public ServerPushMessageHandler_MembersInjector(Provider<TcpManager> mTcpManagerProvider) {
    this.mTcpManagerProvider = mTcpManagerProvider;
  }

  public static MembersInjector<ServerPushMessageHandler> create(
      Provider<TcpManager> mTcpManagerProvider) {
    return new ServerPushMessageHandler_MembersInjector(mTcpManagerProvider);
  }

  @Override
  public void injectMembers(ServerPushMessageHandler instance) {
    // The provider is asked again on each injection, so whether instances share a TcpManager
    // depends on that provider.
    BaseHandler_MembersInjector.injectMTcpManager(instance, mTcpManagerProvider.get());
  }
}
