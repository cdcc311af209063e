/*
 * Supplies the IExceptionHandler returned by RepositoryConfigModule.provideExceptionHandler. Each
 * get calls the module again through provideInstance and proxyProvideExceptionHandler, with no
 * caching in between. The final step turns a null handler into a NullPointerException carrying the
 * @Provides message.
 */
package com.yx.framework.repository.di.module;

import com.yx.framework.repository.http.IExceptionHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryConfigModule_ProvideExceptionHandlerFactory
    implements Factory<IExceptionHandler> {
  private final RepositoryConfigModule module;

  public RepositoryConfigModule_ProvideExceptionHandlerFactory(RepositoryConfigModule module) {
    this.module = module;
  }

  @Override
  public IExceptionHandler get() {
    return provideInstance(module);
  }

  public static IExceptionHandler provideInstance(RepositoryConfigModule module) {
    return proxyProvideExceptionHandler(module);
  }

  public static RepositoryConfigModule_ProvideExceptionHandlerFactory create(
      RepositoryConfigModule module) {
    return new RepositoryConfigModule_ProvideExceptionHandlerFactory(module);
  }

  /**
   * A module with no handler must still return one, because null fails here.
   */
  public static IExceptionHandler proxyProvideExceptionHandler(RepositoryConfigModule instance) {
    return Preconditions.checkNotNull(
        instance.provideExceptionHandler(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
