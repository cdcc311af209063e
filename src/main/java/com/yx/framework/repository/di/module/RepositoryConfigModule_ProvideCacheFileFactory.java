/*
 * Supplies the cache directory File from RepositoryConfigModule.provideCacheFile. get passes
 * through provideInstance to proxyProvideCacheFile, and a null File becomes a
 * NullPointerException, unlike the nullable handler, configuration and logger factories beside it.
 */
package com.yx.framework.repository.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

public final class RepositoryConfigModule_ProvideCacheFileFactory implements Factory<File> {
  private final RepositoryConfigModule module;

  public RepositoryConfigModule_ProvideCacheFileFactory(RepositoryConfigModule module) {
    this.module = module;
  }

  @Override
  public File get() {
    return provideInstance(module);
  }

  public static File provideInstance(RepositoryConfigModule module) {
    return proxyProvideCacheFile(module);
  }

  public static RepositoryConfigModule_ProvideCacheFileFactory create(
      RepositoryConfigModule module) {
    return new RepositoryConfigModule_ProvideCacheFileFactory(module);
  }

  /**
   * Does not check whether the File exists or is writable; only null is rejected.
   */
  public static File proxyProvideCacheFile(RepositoryConfigModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCacheFile(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
