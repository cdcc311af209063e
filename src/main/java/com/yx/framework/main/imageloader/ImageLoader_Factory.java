/*
 * Dagger factory that builds a new ImageLoader around the strategy taken from its provider on
 * every get; single-instance behavior comes only from the caller wrapping it in DoubleCheck.
 */
package com.yx.framework.main.imageloader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageLoader_Factory implements Factory<ImageLoader> {
  private final Provider<BaseImageLoaderStrategy> strategyProvider;



  public ImageLoader_Factory(Provider<BaseImageLoaderStrategy> strategyProvider) {
    this.strategyProvider = strategyProvider;
  }

  @Override
  public ImageLoader get() {
    return provideInstance(strategyProvider);
  }

  public static ImageLoader provideInstance(Provider<BaseImageLoaderStrategy> strategyProvider) {
    return new ImageLoader(strategyProvider.get());
  }

  public static ImageLoader_Factory create(Provider<BaseImageLoaderStrategy> strategyProvider) {
    return new ImageLoader_Factory(strategyProvider);
  }

  /**
   * Skips the provider and wraps a strategy the caller already holds.
   */
  public static ImageLoader newImageLoader(BaseImageLoaderStrategy strategy) {
    return new ImageLoader(strategy);
  }
}
