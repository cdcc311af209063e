/*
 * Builds TxImDispatcher instances for Dagger from an Application provider. get and provideInstance
 * fetch the Application and call the constructor, so each call creates a new dispatcher that
 * starts its own IM login.
 */
package com.yx.paopao.live.im.controller;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TxImDispatcher_Factory implements Factory<TxImDispatcher> {
  private final Provider<Application> applicationProvider;

  public TxImDispatcher_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public TxImDispatcher get() {
    return provideInstance(applicationProvider);
  }

  public static TxImDispatcher provideInstance(Provider<Application> applicationProvider) {
    return new TxImDispatcher(applicationProvider.get());
  }

  public static TxImDispatcher_Factory create(Provider<Application> applicationProvider) {
    return new TxImDispatcher_Factory(applicationProvider);
  }

  /**
   * Takes the Application directly instead of reading it from a provider.
   */
  public static TxImDispatcher newTxImDispatcher(Application application) {
    return new TxImDispatcher(application);
  }
}
