/*
 * Produces an ActivityLifecycle by calling LifecycleModule.provideActivityLifecycle with the
 * AppManager and extras taken from their providers. get goes through provideInstance, which
 * resolves both providers and passes the values to proxyProvideActivityLifecycle. The static
 * create and proxy methods let callers build the factory, or call the module directly, without
 * going through get. A null result from the module is rejected.
 */
package com.yx.framework.lifecycle.di.module;

import com.yx.framework.lifecycle.AppManager;
import com.yx.framework.lifecycle.impls.ActivityLifecycle;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class LifecycleModule_ProvideActivityLifecycleFactory
    implements Factory<ActivityLifecycle> {
  private final LifecycleModule module;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<Map<String, Object>> extrasProvider;

  public LifecycleModule_ProvideActivityLifecycleFactory(
      LifecycleModule module,
      Provider<AppManager> appManagerProvider,
      Provider<Map<String, Object>> extrasProvider) {
    this.module = module;
    this.appManagerProvider = appManagerProvider;
    this.extrasProvider = extrasProvider;
  }

  @Override
  public ActivityLifecycle get() {
    return provideInstance(module, appManagerProvider, extrasProvider);
  }

  public static ActivityLifecycle provideInstance(
      LifecycleModule module,
      Provider<AppManager> appManagerProvider,
      Provider<Map<String, Object>> extrasProvider) {
    // Both providers are resolved again on every call and no result is kept here. Caching is left
    // to the wrapping provider, such as the component's DoubleCheck, which also makes the
    // AppManager and map the same each time.
    return proxyProvideActivityLifecycle(module, appManagerProvider.get(), extrasProvider.get());
  }

  public static LifecycleModule_ProvideActivityLifecycleFactory create(
      LifecycleModule module,
      Provider<AppManager> appManagerProvider,
      Provider<Map<String, Object>> extrasProvider) {
    return new LifecycleModule_ProvideActivityLifecycleFactory(
        module, appManagerProvider, extrasProvider);
  }

  public static ActivityLifecycle proxyProvideActivityLifecycle(
      LifecycleModule instance, AppManager appManager, Map<String, Object> extras) {
    // Throws with the quoted message when the module method returns null, so callers never receive
    // a null ActivityLifecycle.
    return Preconditions.checkNotNull(
        instance.provideActivityLifecycle(appManager, extras),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
