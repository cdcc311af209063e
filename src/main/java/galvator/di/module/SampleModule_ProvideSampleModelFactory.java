/*
 * Supplies an IModel for the activity graph by taking a SampleModel from sampleModelProvider and
 * passing it through SampleModule.provideSampleModel. get() delegates to provideInstance, which
 * resolves the provider and hands the result to proxyProvideSampleModel, where a null return is
 * rejected.
 */
package galvator.di.module;

import com.yx.framework.main.mvvm.model.IModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import galvator.model.SampleModel;

public final class SampleModule_ProvideSampleModelFactory implements Factory<IModel> {
  private final SampleModule module;

  private final Provider<SampleModel> sampleModelProvider;

  public SampleModule_ProvideSampleModelFactory(
      SampleModule module, Provider<SampleModel> sampleModelProvider) {
    this.module = module;
    this.sampleModelProvider = sampleModelProvider;
  }

  @Override
  public IModel get() {
    return provideInstance(module, sampleModelProvider);
  }

  public static IModel provideInstance(
      SampleModule module, Provider<SampleModel> sampleModelProvider) {
    // Resolves the provider on every call; the module then returns that same SampleModel, typed as
    // IModel.
    return proxyProvideSampleModel(module, sampleModelProvider.get());
  }

  public static SampleModule_ProvideSampleModelFactory create(
      SampleModule module, Provider<SampleModel> sampleModelProvider) {
    return new SampleModule_ProvideSampleModelFactory(module, sampleModelProvider);
  }

  public static IModel proxyProvideSampleModel(SampleModule instance, SampleModel sampleModel) {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideSampleModel(sampleModel),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
