/*
 * Builds the lifecycle dependency graph from one LifecycleModule. It creates three cached
 * providers: the extras map, the AppManager, and an ActivityLifecycle made from those two. Each
 * provider keeps its first result and returns it on later calls. Because of that, extras() and
 * appManager() hand back the same objects the ActivityLifecycle received. inject fills a
 * LifecycleInjector's activity lifecycle field from that same cached provider.
 */
package com.yx.framework.lifecycle.di.component;

import com.yx.framework.lifecycle.AppManager;
import com.yx.framework.lifecycle.LifecycleInjector;
import com.yx.framework.lifecycle.LifecycleInjector_MembersInjector;
import com.yx.framework.lifecycle.di.module.LifecycleModule;
import com.yx.framework.lifecycle.di.module.LifecycleModule_ProvideActivityLifecycleFactory;
import com.yx.framework.lifecycle.di.module.LifecycleModule_ProvideAppManagerFactory;
import com.yx.framework.lifecycle.di.module.LifecycleModule_ProvideExtrasFactory;
import com.yx.framework.lifecycle.impls.ActivityLifecycle;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class DaggerLifecycleComponent implements LifecycleComponent {
  private Provider<Map<String, Object>> provideExtrasProvider;

  private Provider<AppManager> provideAppManagerProvider;

  private Provider<ActivityLifecycle> provideActivityLifecycleProvider;

  private DaggerLifecycleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: the extras and AppManager providers must be assigned before the
   * ActivityLifecycle factory is created, because the factory captures those provider references;
   * if it were created first it would capture null fields.
   */
  private void initialize(final Builder builder) {
    this.provideExtrasProvider =
        DoubleCheck.provider(
            LifecycleModule_ProvideExtrasFactory.create(builder.lifecycleModule));
    this.provideAppManagerProvider =
        DoubleCheck.provider(
            LifecycleModule_ProvideAppManagerFactory.create(builder.lifecycleModule));
    this.provideActivityLifecycleProvider =
        DoubleCheck.provider(
            LifecycleModule_ProvideActivityLifecycleFactory.create(
                builder.lifecycleModule, provideAppManagerProvider, provideExtrasProvider));
  }

  @Override
  public Map<String, Object> extras() {
    return provideExtrasProvider.get();
  }

  @Override
  public AppManager appManager() {
    return provideAppManagerProvider.get();
  }

  @Override
  public void inject(LifecycleInjector injector) {
    injectLifecycleInjector(injector);
  }

  /**
   * Returns the instance it was given; the ActivityLifecycle written into it is the single cached
   * one, so every injected LifecycleInjector shares it.
   */
  private LifecycleInjector injectLifecycleInjector(LifecycleInjector instance) {
    LifecycleInjector_MembersInjector.injectMActivityLifecycle(
        instance, provideActivityLifecycleProvider.get());
    return instance;
  }

  public static final class Builder {
    private LifecycleModule lifecycleModule;

    private Builder() {}

    public LifecycleComponent build() {
      // Fails fast with IllegalStateException when lifecycleModule was never set, instead of
      // letting initialize pass a null module to every factory.
      if (lifecycleModule == null) {
        throw new IllegalStateException(LifecycleModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerLifecycleComponent(this);
    }

    public Builder lifecycleModule(LifecycleModule lifecycleModule) {
      // Rejects a null module at once, so build can only fail because the setter was never called.
      this.lifecycleModule = Preconditions.checkNotNull(lifecycleModule);
      return this;
    }
  }
}
