/*
 * Fills in the TcpManager field that TcpLoginStateHandler inherits from BaseHandler on an instance
 * created elsewhere. It delegates to BaseHandler's injector.
 */
package com.yx.push.handler;

import com.yx.push.TcpManager;
import com.yx.push.diapatcher.BaseHandler_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TcpLoginStateHandler_MembersInjector
    implements MembersInjector<TcpLoginStateHandler> {
  private final Provider<TcpManager> mTcpManagerProvider;

  public TcpLoginStateHandler_MembersInjector(Provider<TcpManager> mTcpManagerProvider) {
    this.mTcpManagerProvider = mTcpManagerProvider;
  }

  public static MembersInjector<TcpLoginStateHandler> create(
      Provider<TcpManager> mTcpManagerProvider) {
    return new TcpLoginStateHandler_MembersInjector(mTcpManagerProvider);
  }

  @Override
  public void injectMembers(TcpLoginStateHandler instance) {
    // Asks the provider on every call, so repeated injection may assign a different TcpManager if
    // the provider is not scoped.
    BaseHandler_MembersInjector.injectMTcpManager(instance, mTcpManagerProvider.get());
  }
}
