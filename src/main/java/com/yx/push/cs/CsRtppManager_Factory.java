/*
 * Dagger factory that builds a new CsRtppManager from the Application provider on each get().
 * Single-instance behaviour comes from the DoubleCheck wrapper that DaggerPushComponent puts
 * around this factory.
 */
package com.yx.push.cs;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CsRtppManager_Factory implements Factory<CsRtppManager> {
  private final Provider<Application> applicationProvider;

  public CsRtppManager_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CsRtppManager get() {
    return provideInstance(applicationProvider);
  }

  public static CsRtppManager provideInstance(Provider<Application> applicationProvider) {
    return new CsRtppManager(applicationProvider.get());
  }

  public static CsRtppManager_Factory create(Provider<Application> applicationProvider) {
    return new CsRtppManager_Factory(applicationProvider);
  }

  /**
   * Constructs directly from an Application already in hand, bypassing any provider.
   */
  public static CsRtppManager newCsRtppManager(Application application) {
    return new CsRtppManager(application);
  }
}
