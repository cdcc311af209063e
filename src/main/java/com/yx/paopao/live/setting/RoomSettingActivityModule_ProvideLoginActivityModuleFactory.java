/*
 * Dagger Factory for the IModel binding of RoomSettingActivityModule. get() takes a
 * RoomSettingActivityModel from modelProvider and passes it through the module's
 * provideLoginActivityModule. The static proxy wraps that result in Preconditions.checkNotNull. A
 * null return therefore fails at once with a NullPointerException carrying the given message,
 * instead of putting null into the graph. The model provider is queried on every get().
 */
package com.yx.paopao.live.setting;

import com.yx.framework.main.mvvm.model.IModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomSettingActivityModule_ProvideLoginActivityModuleFactory implements Factory<IModel> {
  private final RoomSettingActivityModule module;

  private final Provider<RoomSettingActivityModel> modelProvider;

  public RoomSettingActivityModule_ProvideLoginActivityModuleFactory(
      RoomSettingActivityModule module, Provider<RoomSettingActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IModel get() {
    return provideInstance(module, modelProvider);
  }

  public static IModel provideInstance(RoomSettingActivityModule module,
      Provider<RoomSettingActivityModel> modelProvider) {
    return proxyProvideLoginActivityModule(module, modelProvider.get());
  }

  public static RoomSettingActivityModule_ProvideLoginActivityModuleFactory create(
      RoomSettingActivityModule module, Provider<RoomSettingActivityModel> modelProvider) {
    return new RoomSettingActivityModule_ProvideLoginActivityModuleFactory(module, modelProvider);
  }

  public static IModel proxyProvideLoginActivityModule(RoomSettingActivityModule instance,
      RoomSettingActivityModel model) {
    return Preconditions.checkNotNull(instance.provideLoginActivityModule(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
