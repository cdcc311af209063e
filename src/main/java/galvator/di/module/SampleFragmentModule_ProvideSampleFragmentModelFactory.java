/*
 * Supplies an IModel by taking a SampleFragmetModel from modelProvider and passing it through
 * SampleFragmentModule.provideSampleFragmentModel. get() calls provideInstance, which resolves the
 * provider and hands the model to proxyProvideSampleFragmentModel, where a null result is
 * rejected.
 */
package galvator.di.module;

import com.yx.framework.main.mvvm.model.IModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import galvator.model.SampleFragmetModel;

public final class SampleFragmentModule_ProvideSampleFragmentModelFactory
    implements Factory<IModel> {
  private final SampleFragmentModule module;

  /**
   * Queried once per get() call; whether the same model comes back depends on the provider passed
   * to create.
   */
  private final Provider<SampleFragmetModel> modelProvider;

  public SampleFragmentModule_ProvideSampleFragmentModelFactory(
      SampleFragmentModule module, Provider<SampleFragmetModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public IModel get() {
    return provideInstance(module, modelProvider);
  }

  public static IModel provideInstance(
      SampleFragmentModule module, Provider<SampleFragmetModel> modelProvider) {
    // The provider is resolved before the module is called, so a failure while building the model
    // surfaces here rather than inside the module.
    return proxyProvideSampleFragmentModel(module, modelProvider.get());
  }

  public static SampleFragmentModule_ProvideSampleFragmentModelFactory create(
      SampleFragmentModule module, Provider<SampleFragmetModel> modelProvider) {
    return new SampleFragmentModule_ProvideSampleFragmentModelFactory(module, modelProvider);
  }

  public static IModel proxyProvideSampleFragmentModel(
      SampleFragmentModule instance, SampleFragmetModel model) {
    // For this module the result is the same object passed in, now typed as IModel; a null throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideSampleFragmentModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
