/*
 * Dagger factory that asks MainConfigModule for its image-loader strategy on every get, keeping no
 * cache of its own; DaggerMainComponent gets once-only creation by wrapping this factory in
 * DoubleCheck.
 */
package com.yx.framework.main.di.module;

import com.yx.framework.main.imageloader.BaseImageLoaderStrategy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainConfigModule_ProvideImageLoaderStrategyFactory
    implements Factory<BaseImageLoaderStrategy> {

  private final MainConfigModule module;

  public MainConfigModule_ProvideImageLoaderStrategyFactory(MainConfigModule module) {
    this.module = module;
  }

  @Override
  public BaseImageLoaderStrategy get() {
    return provideInstance(module);
  }

  public static BaseImageLoaderStrategy provideInstance(MainConfigModule module) {
    return proxyProvideImageLoaderStrategy(module);
  }

  public static MainConfigModule_ProvideImageLoaderStrategyFactory create(MainConfigModule module) {
    return new MainConfigModule_ProvideImageLoaderStrategyFactory(module);
  }

  /**
   * If provideImageLoaderStrategy returns null, this throws a NullPointerException carrying the
   * message, because that provides method is not marked Nullable.
   */
  public static BaseImageLoaderStrategy proxyProvideImageLoaderStrategy(MainConfigModule instance) {
    return Preconditions.checkNotNull(
        instance.provideImageLoaderStrategy(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
