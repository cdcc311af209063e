/*
 * Fills the TcpManager field of a SendMessageHandler subclass instance by way of
 * BaseHandler_MembersInjector. A new value is taken from the provider on each injectMembers call,
 * and create simply wraps the constructor.
 */
package com.yx.push.handler;

import com.yx.push.TcpManager;
import com.yx.push.diapatcher.BaseHandler_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendMessageHandler_MembersInjector implements MembersInjector<SendMessageHandler> {
  private final Provider<TcpManager> mTcpManagerProvider;

  public SendMessageHandler_MembersInjector(Provider<TcpManager> mTcpManagerProvider) {
    this.mTcpManagerProvider = mTcpManagerProvider;
  }

  public static MembersInjector<SendMessageHandler> create(Provider<TcpManager> mTcpManagerProvider) {
    return new SendMessageHandler_MembersInjector(mTcpManagerProvider);
  }

  @Override
  public void injectMembers(SendMessageHandler instance) {
    BaseHandler_MembersInjector.injectMTcpManager(instance, mTcpManagerProvider.get());
  }
}
