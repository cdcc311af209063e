/*
 * Fills PushManager's two package-private @Inject fields from Providers. injectMembers calls get
 * on each provider on every invocation and assigns the results directly, dispatcher first and
 * TcpManager second. The static helpers let a single field be assigned alone, and create is the
 * factory a component uses to obtain this injector.
 */
package com.yx.push;

import com.yx.push.diapatcher.MessageDispatcher;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PushManager_MembersInjector implements MembersInjector<PushManager> {
  private final Provider<MessageDispatcher> mMessageDispatcherProvider;

  private final Provider<TcpManager> mTcpManagerProvider;

  public PushManager_MembersInjector(
      Provider<MessageDispatcher> mMessageDispatcherProvider,
      Provider<TcpManager> mTcpManagerProvider) {
    this.mMessageDispatcherProvider = mMessageDispatcherProvider;
    this.mTcpManagerProvider = mTcpManagerProvider;
  }

  public static MembersInjector<PushManager> create(
      Provider<MessageDispatcher> mMessageDispatcherProvider,
      Provider<TcpManager> mTcpManagerProvider) {
    return new PushManager_MembersInjector(mMessageDispatcherProvider, mTcpManagerProvider);
  }

  @Override
  public void injectMembers(PushManager instance) {
    // get runs on every call, so whether the same instance comes back depends on the provider.
    injectMMessageDispatcher(instance, mMessageDispatcherProvider.get());
    injectMTcpManager(instance, mTcpManagerProvider.get());
  }

  public static void injectMMessageDispatcher(
      PushManager instance, MessageDispatcher mMessageDispatcher) {
    instance.mMessageDispatcher = mMessageDispatcher;
  }

  public static void injectMTcpManager(
      PushManager instance, TcpManager mTcpManager) {
    instance.mTcpManager = mTcpManager;
  }
}
