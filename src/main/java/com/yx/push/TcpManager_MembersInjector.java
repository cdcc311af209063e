/*
 * Fills TcpManager's injected CsRtppManager field for Dagger. injectMembers takes the value from
 * the stored provider, while the static injectMCsRtppManager takes it as an argument and is also
 * called by TcpManager_Factory.
 */
package com.yx.push;

import com.yx.push.cs.CsRtppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TcpManager_MembersInjector implements MembersInjector<TcpManager> {
  private final Provider<CsRtppManager> mCsRtppManagerProvider;

  public TcpManager_MembersInjector(Provider<CsRtppManager> mCsRtppManagerProvider) {
    this.mCsRtppManagerProvider = mCsRtppManagerProvider;
  }

  public static MembersInjector<TcpManager> create(
      Provider<CsRtppManager> mCsRtppManagerProvider) {
    return new TcpManager_MembersInjector(mCsRtppManagerProvider);
  }

  @Override
  public void injectMembers(TcpManager instance) {
    injectMCsRtppManager(instance, mCsRtppManagerProvider.get());
  }

  public static void injectMCsRtppManager(TcpManager instance, CsRtppManager mCsRtppManager) {
    // Direct field write; this works because both classes share the package and the field is
    // package-visible.
    instance.mCsRtppManager = mCsRtppManager;
  }
}
