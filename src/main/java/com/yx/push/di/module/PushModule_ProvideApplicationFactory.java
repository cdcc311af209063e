/*
 * Supplies the Application held by PushModule to the injector. Both get() and provideInstance()
 * end in proxyProvideApplication, which asks the module each time and throws a
 * NullPointerException with the given message if the module returns null; nothing is cached here.
 */
package com.yx.push.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PushModule_ProvideApplicationFactory implements Factory<Application> {
  private final PushModule module;

  public PushModule_ProvideApplicationFactory(PushModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideInstance(module);
  }

  public static Application provideInstance(PushModule module) {
    return proxyProvideApplication(module);
  }

  public static PushModule_ProvideApplicationFactory create(PushModule module) {
    return new PushModule_ProvideApplicationFactory(module);
  }

  public static Application proxyProvideApplication(PushModule instance) {
    return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
