/*
 * Sets the TcpManager field of an ImBaseMessageHandler that already exists, passing the assignment
 * to BaseHandler_MembersInjector. The provider is stored rather than resolved, so each
 * injectMembers call asks it for a TcpManager at that moment; create is a static shortcut for the
 * constructor.
 */
package com.yx.push.handler;

import com.yx.push.TcpManager;
import com.yx.push.diapatcher.BaseHandler_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImBaseMessageHandler_MembersInjector implements MembersInjector<ImBaseMessageHandler> {
  private final Provider<TcpManager> mTcpManagerProvider;

  public ImBaseMessageHandler_MembersInjector(Provider<TcpManager> mTcpManagerProvider) {
    this.mTcpManagerProvider = mTcpManagerProvider;
  }

  public static MembersInjector<ImBaseMessageHandler> create(Provider<TcpManager> mTcpManagerProvider) {
    return new ImBaseMessageHandler_MembersInjector(mTcpManagerProvider);
  }

  @Override
  public void injectMembers(ImBaseMessageHandler instance) {
    BaseHandler_MembersInjector.injectMTcpManager(instance, mTcpManagerProvider.get());
  }
}
