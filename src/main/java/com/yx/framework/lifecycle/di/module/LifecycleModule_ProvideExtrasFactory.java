/*
 * Supplies the extras map from LifecycleModule.provideExtras, passing through provideInstance to
 * proxyProvideExtras, which rejects a null map with the quoted message.
 */
package com.yx.framework.lifecycle.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

public final class LifecycleModule_ProvideExtrasFactory implements Factory<Map<String, Object>> {
  private final LifecycleModule module;

  public LifecycleModule_ProvideExtrasFactory(LifecycleModule module) {
    this.module = module;
  }

  @Override
  public Map<String, Object> get() {
    return provideInstance(module);
  }

  /**
   * Each call asks the module again. Sharing one map across the graph relies on the component's
   * caching provider, not on this factory.
   */
  public static Map<String, Object> provideInstance(LifecycleModule module) {
    return proxyProvideExtras(module);
  }

  public static LifecycleModule_ProvideExtrasFactory create(LifecycleModule module) {
    return new LifecycleModule_ProvideExtrasFactory(module);
  }

  public static Map<String, Object> proxyProvideExtras(LifecycleModule instance) {
    return Preconditions.checkNotNull(
        instance.provideExtras(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
