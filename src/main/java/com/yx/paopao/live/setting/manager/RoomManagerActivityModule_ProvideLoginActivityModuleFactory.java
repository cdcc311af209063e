/*
 * Supplies the IModel for the activity by taking a RoomManagerActivityModel from its provider and
 * passing it through the module's provideLoginActivityModule method.
 */
package com.yx.paopao.live.setting.manager;

import com.yx.framework.main.mvvm.model.IModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RoomManagerActivityModule_ProvideLoginActivityModuleFactory implements Factory<IModel> {
  private final RoomManagerActivityModule module;

  private final Provider<RoomManagerActivityModel> modelProvider;

  public RoomManagerActivityModule_ProvideLoginActivityModuleFactory(RoomManagerActivityModule module, Provider<RoomManagerActivityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IModel get() {
    return provideInstance(module, modelProvider);
  }

  public static IModel provideInstance(
      RoomManagerActivityModule module,
      Provider<RoomManagerActivityModel> modelProvider) {
    // The model is requested from modelProvider on each call, so any reuse of one instance comes
    // from that provider.
    return proxyProvideLoginActivityModule(module, modelProvider.get());
  }

  public static RoomManagerActivityModule_ProvideLoginActivityModuleFactory create(
      RoomManagerActivityModule module,
      Provider<RoomManagerActivityModel> modelProvider) {
    return new RoomManagerActivityModule_ProvideLoginActivityModuleFactory(module, modelProvider);
  }

  public static IModel proxyProvideLoginActivityModule(RoomManagerActivityModule instance,
      RoomManagerActivityModel model) {
    // Because the provides method is not marked nullable, a null return raises a
    // NullPointerException with this message instead of handing null to the injection site.
    return Preconditions.checkNotNull(
        instance.provideLoginActivityModule(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
