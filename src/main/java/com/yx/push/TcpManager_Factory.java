/*
 * Builds TcpManager instances for Dagger. provideInstance calls the constructor with the
 * Application from its provider, then sets the CsRtppManager field through
 * TcpManager_MembersInjector. get delegates to provideInstance on each call, and create only wraps
 * the two providers.
 */
package com.yx.push;

import android.app.Application;

import com.yx.push.cs.CsRtppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TcpManager_Factory implements Factory<TcpManager> {
  private final Provider<Application> applicationProvider;

  private final Provider<CsRtppManager> mCsRtppManagerProvider;

  public TcpManager_Factory(Provider<Application> applicationProvider,
      Provider<CsRtppManager> mCsRtppManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.mCsRtppManagerProvider = mCsRtppManagerProvider;
  }

  @Override
  public TcpManager get() {
    return provideInstance(applicationProvider, mCsRtppManagerProvider);
  }

  public static TcpManager provideInstance(Provider<Application> applicationProvider,
      Provider<CsRtppManager> mCsRtppManagerProvider) {
    TcpManager instance = new TcpManager(applicationProvider.get());
    TcpManager_MembersInjector.injectMCsRtppManager(instance, mCsRtppManagerProvider.get());
    return instance;
  }

  public static TcpManager_Factory create(Provider<Application> applicationProvider,
      Provider<CsRtppManager> mCsRtppManagerProvider) {
    return new TcpManager_Factory(applicationProvider, mCsRtppManagerProvider);
  }

  /**
   * Constructs without field injection, so mCsRtppManager stays null until injectMCsRtppManager is
   * called.
   */
  public static TcpManager newTcpManager(Application application) {
    return new TcpManager(application);
  }
}
