/*
 * Supplies the Application from a MainModule to Dagger, calling the module's provideApplication on
 * every get and never returning null.
 */
package com.yx.framework.main.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_ProvideApplicationFactory implements Factory<Application> {
  private final MainModule module;

  public MainModule_ProvideApplicationFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideInstance(module);
  }

  /**
   * Nothing is cached here, so each call reaches the module again.
   */
  public static Application provideInstance(MainModule module) {
    return proxyProvideApplication(module);
  }

  public static MainModule_ProvideApplicationFactory create(MainModule module) {
    return new MainModule_ProvideApplicationFactory(module);
  }

  public static Application proxyProvideApplication(MainModule instance) {
    // A null result from the module throws a NullPointerException with this message instead of
    // being injected.
    return Preconditions.checkNotNull(
        instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
