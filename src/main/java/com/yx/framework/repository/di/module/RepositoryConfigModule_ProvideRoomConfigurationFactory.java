/*
 * Supplies the Room database configuration by calling
 * RepositoryConfigModule.provideRoomConfiguration through provideInstance and the proxy method.
 * Unlike the network configurations, this binding is not nullable.
 */
package com.yx.framework.repository.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryConfigModule_ProvideRoomConfigurationFactory implements Factory<DataBaseModule.RoomConfiguration> {
  private final RepositoryConfigModule module;

  public RepositoryConfigModule_ProvideRoomConfigurationFactory(RepositoryConfigModule module) {
    this.module = module;
  }

  @Override
  public DataBaseModule.RoomConfiguration get() {
    return provideInstance(module);
  }

  public static DataBaseModule.RoomConfiguration provideInstance(RepositoryConfigModule module) {
    return proxyProvideRoomConfiguration(module);
  }

  public static RepositoryConfigModule_ProvideRoomConfigurationFactory create(RepositoryConfigModule module) {
    return new RepositoryConfigModule_ProvideRoomConfigurationFactory(module);
  }

  public static DataBaseModule.RoomConfiguration proxyProvideRoomConfiguration(RepositoryConfigModule instance) {
    // Preconditions.checkNotNull throws a NullPointerException with this message when the module
    // returns null, so a missing Room configuration fails here.
    return Preconditions.checkNotNull(instance.provideRoomConfiguration(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
