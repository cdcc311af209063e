/*
 * Exposes NotifyModule's Application as a Factory. get and provideInstance both go through
 * proxyProvideApplication, which calls the module each time. If the module returns null,
 * checkNotNull throws a NullPointerException with the given message.
 */
package com.yx.paopao.notification.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the Application binding from NotifyModule.provideApplication.
 */
public final class NotifyModule_ProvideApplicationFactory implements Factory<Application> {
  /**
   * Held for every get(); no value is cached here, so each call asks the module again.
   */
  private final NotifyModule module;

  public NotifyModule_ProvideApplicationFactory(NotifyModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideInstance(module);
  }

  public static Application provideInstance(NotifyModule module) {
    return proxyProvideApplication(module);
  }

  public static NotifyModule_ProvideApplicationFactory create(NotifyModule module) {
    return new NotifyModule_ProvideApplicationFactory(module);
  }

  public static Application proxyProvideApplication(NotifyModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
