/*
 * Supplies the AppManager from LifecycleModule.provideAppManager. get goes through provideInstance
 * to proxyProvideAppManager, which refuses a null result with the quoted message.
 */
package com.yx.framework.lifecycle.di.module;

import com.yx.framework.lifecycle.AppManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LifecycleModule_ProvideAppManagerFactory implements Factory<AppManager> {
  private final LifecycleModule module;

  public LifecycleModule_ProvideAppManagerFactory(LifecycleModule module) {
    this.module = module;
  }

  @Override
  public AppManager get() {
    return provideInstance(module);
  }

  /**
   * Nothing is cached here: each get calls the module again, so single-instance behavior depends
   * on the component wrapping this factory.
   */
  public static AppManager provideInstance(LifecycleModule module) {
    return proxyProvideAppManager(module);
  }

  public static LifecycleModule_ProvideAppManagerFactory create(LifecycleModule module) {
    return new LifecycleModule_ProvideAppManagerFactory(module);
  }

  public static AppManager proxyProvideAppManager(LifecycleModule instance) {
    return Preconditions.checkNotNull(
        instance.provideAppManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
