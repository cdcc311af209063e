/*
 * Fills the TcpManager field of an ImMessageHandler that has already been constructed, using the
 * shared BaseHandler_MembersInjector. The provider is resolved on every injectMembers call rather
 * than once at construction.
 */
package com.yx.push.handler;

import com.yx.push.TcpManager;
import com.yx.push.diapatcher.BaseHandler_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImMessageHandler_MembersInjector implements MembersInjector<ImMessageHandler> {
  private final Provider<TcpManager> mTcpManagerProvider;

  public ImMessageHandler_MembersInjector(Provider<TcpManager> mTcpManagerProvider) {
    this.mTcpManagerProvider = mTcpManagerProvider;
  }

  public static MembersInjector<ImMessageHandler> create(Provider<TcpManager> mTcpManagerProvider) {
    return new ImMessageHandler_MembersInjector(mTcpManagerProvider);
  }

  @Override
  public void injectMembers(ImMessageHandler instance) {
    BaseHandler_MembersInjector.injectMTcpManager(instance, mTcpManagerProvider.get());
  }
}
