/*
 * Builds ItemAdapter instances by calling provideItemAdapter on the held SampleFragmentModule.
 * get() goes through provideInstance to proxyProvideItemAdapter. No instance is kept here, so each
 * get() returns whatever the module builds anew, which for this module is a fresh adapter.
 */
package galvator.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import galvator.adpter.ItemAdapter;

public final class SampleFragmentModule_ProvideItemAdapterFactory implements Factory<ItemAdapter> {
  private final SampleFragmentModule module;

  public SampleFragmentModule_ProvideItemAdapterFactory(SampleFragmentModule module) {
    this.module = module;
  }

  @Override
  public ItemAdapter get() {
    return provideInstance(module);
  }

  public static ItemAdapter provideInstance(SampleFragmentModule module) {
    return proxyProvideItemAdapter(module);
  }

  public static SampleFragmentModule_ProvideItemAdapterFactory create(SampleFragmentModule module) {
    return new SampleFragmentModule_ProvideItemAdapterFactory(module);
  }

  /**
   * Throws NullPointerException with the message below if the module returns null, so callers
   * never receive a null adapter.
   */
  public static ItemAdapter proxyProvideItemAdapter(SampleFragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideItemAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
