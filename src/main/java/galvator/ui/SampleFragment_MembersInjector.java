/*
 * Injects SampleFragment's members. The ViewModelProvider.Factory goes into the inherited field
 * through BaseMvvmFragment_MembersInjector, and the ItemAdapter goes into mItemAdapter. Each
 * provider is resolved once per injectMembers call, so whether fragments share an adapter depends
 * on the provider given to create.
 */
package galvator.ui;

import android.arch.lifecycle.ViewModelProvider;

import com.yx.framework.main.base.component.BaseMvvmFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

import galvator.adpter.ItemAdapter;

public final class SampleFragment_MembersInjector implements MembersInjector<SampleFragment> {
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<ItemAdapter> mItemAdapterProvider;

  public SampleFragment_MembersInjector(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider, Provider<ItemAdapter> mItemAdapterProvider) {
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mItemAdapterProvider = mItemAdapterProvider;
  }

  public static MembersInjector<SampleFragment> create(Provider<ViewModelProvider.Factory> mViewModelFactoryProvider, Provider<ItemAdapter> mItemAdapterProvider) {
    return new SampleFragment_MembersInjector(mViewModelFactoryProvider, mItemAdapterProvider);
  }

  @Override
  public void injectMembers(SampleFragment instance) {
    // Both values must be in place before SampleFragment.initView, which uses the factory and the
    // adapter.
    BaseMvvmFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider.get());
    injectMItemAdapter(instance, mItemAdapterProvider.get());
  }

  /**
   * Writes the field directly, which works because mItemAdapter is not private in SampleFragment.
   */
  public static void injectMItemAdapter(SampleFragment instance, ItemAdapter mItemAdapter) {
    instance.mItemAdapter = mItemAdapter;
  }
}
