/*
 * Injects the TcpManager into an OfflineMessageHandler that already exists, reusing
 * BaseHandler_MembersInjector for the field assignment. A fresh value is taken from the provider
 * on every injectMembers call.
 */
package com.yx.push.handler;

import com.yx.push.TcpManager;
import com.yx.push.diapatcher.BaseHandler_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineMessageHandler_MembersInjector implements MembersInjector<OfflineMessageHandler> {
  private final Provider<TcpManager> mTcpManagerProvider;

  public OfflineMessageHandler_MembersInjector(Provider<TcpManager> mTcpManagerProvider) {
    this.mTcpManagerProvider = mTcpManagerProvider;
  }

  public static MembersInjector<OfflineMessageHandler> create(Provider<TcpManager> mTcpManagerProvider) {
    return new OfflineMessageHandler_MembersInjector(mTcpManagerProvider);
  }

  @Override
  public void injectMembers(OfflineMessageHandler instance) {
    BaseHandler_MembersInjector.injectMTcpManager(instance, mTcpManagerProvider.get());
  }
}
