/*
 * Sets the TcpManager field on a RealtimeMessageHandler that has already been built, passing the
 * work to BaseHandler_MembersInjector. The stored provider is asked for a TcpManager each time
 * injectMembers runs.
 */
package com.yx.push.handler;

import com.yx.push.TcpManager;
import com.yx.push.diapatcher.BaseHandler_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealtimeMessageHandler_MembersInjector implements MembersInjector<RealtimeMessageHandler> {
  private final Provider<TcpManager> mTcpManagerProvider;

  public RealtimeMessageHandler_MembersInjector(Provider<TcpManager> mTcpManagerProvider) {
    this.mTcpManagerProvider = mTcpManagerProvider;
  }

  public static MembersInjector<RealtimeMessageHandler> create(Provider<TcpManager> mTcpManagerProvider) {
    return new RealtimeMessageHandler_MembersInjector(mTcpManagerProvider);
  }

  @Override
  public void injectMembers(RealtimeMessageHandler instance) {
    BaseHandler_MembersInjector.injectMTcpManager(instance, mTcpManagerProvider.get());
  }
}
